package com.facebook.internal.app.hd.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.eventbus.ClickedDownloadEventBus;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.studio.movies.debug.databinding.DialogSelectPlayerBinding;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import brameno.library.ad.util.AdPlaceUtil;
import brameno.library.ad.view.AdBannerView;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.utils.Log;
import brameno.library.utils.ViewUtils;

import megicia.hd.movie.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the play, cast and download actions for one title, with an optional ad banner; it is built
 * once and shown again for each new player payload.
 */
public class DialogSelectPlayer extends BaseMaterialDialogBindView<DialogSelectPlayerBinding> {

    private BasePlayerFragment fragment;
    private Movix movix;
    private AdBannerView adBanner;
    /**
     * Stays false until the first show, so the banner is reloaded only on later shows and not on
     * the first load.
     */
    private boolean hasShown = false;

    public DialogSelectPlayer(@Nonnull BasePlayerFragment fragment,
                              @Nonnull Movix movix,
                              @Nonnull AdBannerView adBanner) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.movix = movix;
        this.adBanner = adBanner;
        // The constructor calls initUI itself, so fields must be assigned before this line.
        initUI();
    }

    private boolean shouldShowAd() {
        // The ad is shown only when the banner does not need a forced click.
        boolean isNeedToShowAd = !ActivityHelper.isNeedToForceClick(adBanner);
        Log.i("isNeedToShowAd : " + isNeedToShowAd);
        return isNeedToShowAd;
    }


    private void showDownloadMenu(List<FilePlayer> downloads) {
        // sort players before showing
        Collections.sort(downloads, (file1, file2) -> file2.getLabelResolution().compareToIgnoreCase(file1.getLabelResolution()));

        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(themedContext, mBinding.download, Gravity.TOP | Gravity.END);
        // add item
        for (FilePlayer filePlayer : downloads) {
            // indexOf returns the first equal entry, so duplicate players share an id; the id is
            // also used as the menu order that the click handler reads back.
            int id = downloads.indexOf(filePlayer);
            if (filePlayer.isDownloadable()) {
                // add label
                String title = filePlayer.getLabelSize();

                int textViewHeaderColor = ContextCompat.getColor(context, R.color.textViewHeaderColor);
                ForegroundColorSpan spannableTitle = new ForegroundColorSpan(textViewHeaderColor);

                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(title);

                if (DropPlayUtil.isAlreadyDownloaded(filePlayer)) {
                    ssb.append(ViewUtils.getFilterWithIcon(context, brameno.library.R.drawable.ic_done_black_24dp, R.color.textViewHeaderColor));
                }
                // The span covers the whole builder, including the appended done icon, so both use
                // the header color.
                ssb.setSpan(spannableTitle, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                popupMenu.getMenu().add(Menu.NONE, id, id, ssb);
            }
        }

        // set callback menu
        final PopupMenu.OnMenuItemClickListener callback = item -> {
            // The order equals the index into the sorted list, so the list must not change while
            // the menu is open.
            int selectId = item.getOrder();
            // The download is handed on with the title it belongs to.
            downloads.get(selectId).setMovix(movix);
            EventBus.getDefault().postSticky(new ClickedDownloadEventBus(downloads.get(selectId)));
            // Returning false leaves the click unconsumed by this listener.
            return false;
        };
        popupMenu.setOnMenuItemClickListener(callback);

        // If no entry is downloadable the menu is empty, and the same coming-soon message as for
        // no downloads is shown.
        if (popupMenu.getMenu().size() == 0) {
            ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
        } else {
            popupMenu.show();
        }
    }


    /**
     * Listeners are set again on every show, replacing the previous ones so they use the current
     * payload.
     */
    private void bindPlayerActions(@Nonnull ContentPlayer playerData) {
        // bind watch action
        mBinding.play.setOnClickListener(view -> {
            List<FilePlayer> nativePlayers = playerData.getPlayers();
            List<WebPlayer> webPlayers = playerData.getWebPlayers();

            // Native players take priority; web players are used only when there are no native
            // ones.
            if (nativePlayers != null && nativePlayers.size() > 0) {
                ActivityHelper.checkNativePlayer(playerData, movix);
            } else if (webPlayers != null && webPlayers.size() > 0) {
                // check WebView Player
                boolean hasRightToPlay = ActivityHelper.checkRightBeforePlayMovies(fragment, movix, adBanner);
                if (hasRightToPlay) {
                    Log.i("Size WebView player : " + webPlayers.size());
                    // A single web player opens directly; two or more open a chooser, which also
                    // closes this dialog on selection.
                    if (webPlayers.size() == 1) {
                        WebPlayer webPlayer = webPlayers.get(0);
                        ActivityHelper.watchWithWebView(fragment, movix, webPlayer, adBanner);
                    } else {
                        Log.i("show dialog select webview");
                        DialogWebViewSelectPlayer dialog = new DialogWebViewSelectPlayer(fragment.getBaseActivity(), webPlayers, movix, item -> {
                            Log.i(item);
                            DialogSelectPlayer.this.dismiss();
                            ActivityHelper.watchWithWebView(fragment, movix, item, adBanner);

                        });
                        dialog.show();
                    }
                }
            }
        });
        // cast action
        mBinding.cast.setOnClickListener(view -> ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "cast"));

        // download action
        mBinding.download.setOnClickListener(view -> {
            List<FilePlayer> downloads = playerData.getDownloads();
            if (downloads == null || downloads.size() == 0) {
                ActivityHelper.showSnackBarComingSoon(mBinding.getRoot(), "download");
            } else {
                showDownloadMenu(downloads);
            }
        });
    }

    @Override
    protected void initBuilder() {
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(view -> dismiss());
        mBinding.title.setText(movix.getTitleWithYearInHtml());

        // config ad banner
        AdPlaceUtil.loadAdInDialog(mBinding.adBannerView, Config.getAdPlacesInstance());
    }

    /**
     * Must be called by the owner to release the banner, as the dialog does not do it on dismiss.
     */
    public void onDestroy() {
        mBinding.adBannerView.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_select_player;
    }

    public void show(@Nonnull ContentPlayer playerData) {
        // check need show Ad
        boolean needShowAd = shouldShowAd();
        // The visibility is set before super.show so the layout appears in its final state.
        if (hasShown && needShowAd) {
            mBinding.adBannerView.reload();
        }
        mBinding.layoutAdView.setVisibility(needShowAd ? View.VISIBLE : View.GONE);
        bindPlayerActions(playerData);

        hasShown = true;
        super.show();
    }
}
