package com.studio.movies.debug.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import brameno.library.ad.view.AdBannerView;
import brameno.library.databinding.BaseBinding;
import megicia.hd.movie.R;

public class DialogSelectPlayerBinding extends BaseBinding {
    public final Button close;
    public final TextView title;
    public final Button play;
    public final Button cast;
    public final Button download;
    public final FrameLayout layoutAdView;
    public final AdBannerView adBannerView;

    /**
     * Each view is found by id once. A missing id leaves its field null, and a view of another
     * type fails the assignment.
     */
    public DialogSelectPlayerBinding(DataBindingComponent component, View root) {
        super(component, root);
        close = root.findViewById(R.id.close);
        title = root.findViewById(R.id.title);
        play = root.findViewById(R.id.play);
        cast = root.findViewById(R.id.cast);
        download = root.findViewById(R.id.download);
        layoutAdView = root.findViewById(R.id.layoutAdView);
        adBannerView = root.findViewById(R.id.adBannerView);
    }
}
