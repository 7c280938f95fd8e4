package brameno.library.ui.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list.
 */
public class LayoutManagerHelper extends LinearLayoutManager {
    public LayoutManagerHelper(Context context) {
        super(context, VERTICAL, false);
    }
}
