package brameno.library.ad.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner, which is not rebuilt here: a plain placeholder box.
 * Nothing is fetched and no ad click is ever forced.
 */
public class AdBannerView extends TextView {
    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }

    public boolean isNeedToForceClick() {
        return false;
    }

    public void reload() {
    }

    public void onDestroy() {
    }
}
