package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import brameno.library.databinding.BaseBinding;
import brameno.library.ui.views.HtmlTextView;
import megicia.hd.movie.R;

public class DialogAboutAppBinding extends BaseBinding {
    public final TextView version;
    public final HtmlTextView aboutApp;

    /**
     * Views are looked up once. An id missing from the layout leaves its field null.
     */
    public DialogAboutAppBinding(DataBindingComponent component, View root) {
        super(component, root);
        version = root.findViewById(R.id.version);
        aboutApp = root.findViewById(R.id.aboutApp);
    }
}
