package com.facebook.internal.app.hd.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.ui.dialog.DialogWarningDataCost;
import com.google.android.material.snackbar.Snackbar;
import com.studio.movies.debug.network.model.Movix;

import brameno.library.ad.view.AdBannerView;
import brameno.library.base.MyApplication;

/**
 * What happens before and when a title is played. No player screen is in this app: a player's
 * URL is handed to a viewer.
 */
public class ActivityHelper {
    public static boolean isNeedToForceClick(AdBannerView adBanner) {
        return adBanner.isNeedToForceClick();
    }

    /**
     * False when the user is not yet warned about the data cost (the warning shows) or an ad click
     * is pending.
     */
    public static boolean checkRightBeforePlayMovies(BasePlayerFragment fragment, Movix movix, AdBannerView adBanner) {
        // Until the first watch is recorded, every call shows the warning and refuses play.
        if (!MyApplication.getSettingApp().isClickedWatchFirstTime()) {
            DialogWarningDataCost dialog = new DialogWarningDataCost(fragment.requireContext());
            dialog.initUI();
            dialog.show();
            return false;
        }
        // Play waits while the banner still needs a click.
        return !isNeedToForceClick(adBanner);
    }

    /**
     * Plays the first native player.
     */
    public static void checkNativePlayer(ContentPlayer playerData, Movix movix) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The list must hold at least one native player, or get(0) throws.
        intent.setDataAndType(Uri.parse(playerData.getPlayers().get(0).getUrl()), "video/*");
        // This is the application context, hence the NEW_TASK flag added in view.
        view(MyApplication.mContext, intent);
    }

    public static void watchWithWebView(BasePlayerFragment fragment, Movix movix, WebPlayer webPlayer, AdBannerView adBanner) {
        view(fragment.requireContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(webPlayer.getUrl())));
    }

    private static void view(Context context, Intent intent) {
        // NEW_TASK is needed when the context isn't an activity. startActivity throws when no app
        // handles the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showSnackBarComingSoon(View view, String feature) {
        Snackbar.make(view, "Coming soon: " + feature, Snackbar.LENGTH_SHORT).show();
    }
}
