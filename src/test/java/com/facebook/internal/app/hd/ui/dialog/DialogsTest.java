package com.facebook.internal.app.hd.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.eventbus.ClickedDownloadEventBus;
import com.facebook.internal.app.hd.ui.activities.ActivityHelper;
import com.google.gson.Gson;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.network.model.Movix;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import brameno.library.ad.view.AdBannerView;
import brameno.library.base.MyApplication;
import megicia.hd.movie.R;
import permissions.dispatcher.PermissionRequest;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * One fragment shared by host() and the later direct uses of fragment.
     */
    private final BasePlayerFragment fragment = new BasePlayerFragment();
    /**
     * Its title and year render as "The Silent Sea (2021)" in dialog titles.
     */
    private final Movix movix = new Gson().fromJson("{\"id\":\"m1\",\"title\":\"The Silent Sea\",\"year\":2021}", Movix.class);

    private BasePlayerFragment host() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "player").commitNow();
        return fragment;
    }

    private static Dialog shown() {
        // Dialogs show through posted work, so idle first or the latest dialog may be a stale one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the click posted, such as dismissals and started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aboutShowsVersionAndCachedAboutTextAndSavesTheFlag() {
        // First open: the version shows, and the about text is hidden because no config is cached.
        new DialogAboutApp(host().requireContext()).show();
        Dialog dialog = shown();
        assertEquals("Version 1.0", text(dialog, R.id.version));
        assertEquals(View.GONE, dialog.findViewById(R.id.aboutApp).getVisibility());
        // Opening the about dialog also saves clickedWatchFirstTime in the settings.
        assertTrue(MyApplication.mContext.getSharedPreferences("SettingApp", 0).getString("SettingApp", "").contains("\"clickedWatchFirstTime\":true"));

        // Once a config with about text is cached, that text shows with its tags dropped:
        // "<b>Films</b> to watch" reads "Films to watch".
        new Gson().fromJson("{\"app\":{\"aboutApp\":\"<b>Films</b> to watch\"}}", Config.class).saveToCache(MyApplication.mContext);
        new DialogAboutApp(fragment.requireContext()).show();
        assertEquals("Films to watch", text(shown(), R.id.aboutApp));
    }

    @Test
    public void dataCostWarningShowsBeforeTheFirstWatchOnly() {
        AdBannerView banner = new AdBannerView(host().requireContext(), null);
        // The first watch is blocked by the data-cost warning.
        assertFalse(ActivityHelper.checkRightBeforePlayMovies(fragment, movix, banner));
        Dialog warning = shown();
        // The flag is set when the warning shows, not when it is dismissed.
        assertTrue(MyApplication.getSettingApp().isClickedWatchFirstTime());
        click(warning.findViewById(R.id.action));
        assertFalse(warning.isShowing());
        // The second check passes and the warning is not shown again.
        assertTrue(ActivityHelper.checkRightBeforePlayMovies(fragment, movix, banner));
    }

    private Dialog selectPlayer(String players) {
        // Marked as watched beforehand so the data-cost warning does not cover this dialog.
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        AdBannerView banner = new AdBannerView(fragment.requireContext(), null);
        new DialogSelectPlayer(fragment, movix, banner).show(new Gson().fromJson(players, ContentPlayer.class));
        return shown();
    }

    private static String snackbar(Dialog dialog) {
        return text(dialog, com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void selectPlayerPlaysCastsAndDownloads() {
        host();
        // Two direct players: play starts the first one's URL.
        Dialog dialog = selectPlayer("{\"players\":[{\"url\":\"http://h/a.mp4\"},{\"url\":\"http://h/b.mp4\"}]}");
        assertEquals("The Silent Sea (2021)", text(dialog, R.id.title));
        click(dialog.findViewById(R.id.play));
        assertEquals("http://h/a.mp4", started().getDataString());
        // For this content, cast and download only show a coming-soon snackbar.
        click(dialog.findViewById(R.id.cast));
        assertEquals("Coming soon: cast", snackbar(dialog));
        click(dialog.findViewById(R.id.download));
        assertEquals("Coming soon: download", snackbar(dialog));

        // A single web player plays straight away, with no chooser.
        click(selectPlayer("{\"webPlayers\":[{\"name\":\"One\",\"url\":\"http://w/1\"}]}").findViewById(R.id.play));
        assertEquals("http://w/1", started().getDataString());

        // Two web players: play opens a chooser, and a pick starts that URL and closes both
        // dialogs.
        dialog = selectPlayer("{\"webPlayers\":[{\"name\":\"One\",\"url\":\"http://w/1\"},{\"name\":\"Two\",\"url\":\"http://w/2\"}]}");
        click(dialog.findViewById(R.id.play));
        Dialog chooser = shown();
        RecyclerView list = chooser.findViewById(R.id.recyclerView);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("http://w/2", started().getDataString());
        assertFalse(chooser.isShowing());
        assertFalse(dialog.isShowing());
    }

    private FilePlayer picked;

    @Subscribe(sticky = true)
    public void onClickedDownload(ClickedDownloadEventBus event) {
        picked = event.getFilePlayer();
    }

    @Test
    public void downloadMenuListsTheDownloadableSortedAndPostsThePick() {
        host();
        // The 360p file is not downloadable and is left out, and the menu titles are the labelSize
        // values.
        click(selectPlayer("{\"downloads\":["
                + "{\"url\":\"http://h/720.mp4\",\"labelResolution\":\"HD 720p\",\"labelSize\":\"720p\",\"downloadable\":true},"
                + "{\"url\":\"http://h/360.mp4\",\"labelResolution\":\"SD 360p\",\"labelSize\":\"360p\",\"downloadable\":false},"
                + "{\"url\":\"http://h/1080.mp4\",\"labelResolution\":\"full HD 1080p\",\"labelSize\":\"1080p\",\"downloadable\":true}]}")
                .findViewById(R.id.download));
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            titles.add(menu.getAdapter().getItem(i).toString());
        assertEquals(List.of("720p", "1080p"), titles);
        // Registered only around the click, so this object receives just that pick.
        EventBus.getDefault().register(this);
        // Position 1 is the 1080p file, and the pick carries the movie it belongs to.
        menu.performItemClick(null, 1, 0);
        EventBus.getDefault().unregister(this);
        assertEquals("http://h/1080.mp4", picked.getUrl());
        assertEquals("m1", picked.getMovix().getId());
    }

    @Test
    public void storageDialogsProceedCancelAndOpenTheSettings() {
        List<String> calls = new ArrayList<>();
        PermissionRequest request = new PermissionRequest() {
            public void proceed() {
                calls.add("proceed");
            }

            public void cancel() {
                calls.add("cancel");
            }
        };
        // Each button on a fresh rationale dialog: positive proceeds and negative cancels.
        for (int button : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            DialogShowRationaleStorage.show(host().requireContext(), request);
            click(((AlertDialog) shown()).getButton(button));
        }
        assertEquals(List.of("proceed", "cancel"), calls);

        // The positive button of the ask dialog opens this app's details in the system settings.
        DialogAskProvideStorage.show(fragment.requireContext());
        AlertDialog ask = (AlertDialog) shown();
        assertTrue(text(ask, android.R.id.message).startsWith("HD Movies needs"));
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = started();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + RuntimeEnvironment.getApplication().getPackageName(), settings.getDataString());
    }
}
