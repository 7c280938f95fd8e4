package brameno.library.ad.util;

import android.view.View;

import java.util.List;

import brameno.library.ad.view.AdBannerView;

/**
 * Stand-in for the ad service's loader, which is not rebuilt here: the banner shows its
 * placeholder and nothing is fetched.
 */
public class AdPlaceUtil {
    public static void loadAdInDialog(AdBannerView adBannerView, List<String> adPlaces) {
        adBannerView.setVisibility(View.VISIBLE);
    }
}
