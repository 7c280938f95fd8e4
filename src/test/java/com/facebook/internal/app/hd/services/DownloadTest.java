package com.facebook.internal.app.hd.services;

import static megicia.hd.movie.ApiRule.run;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.internal.DropPlayUtil;
import com.facebook.ads.model.ContentPlayer;
import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.base.BasePlayerFragment;
import com.facebook.internal.app.hd.eventbus.ClickedDownloadEventBus;
import com.facebook.internal.app.hd.ui.dialog.DialogSelectPlayer;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.internal.app.hd.utils.DownloadImageViewUtil;
import com.facebook.internal.app.hd.utils.DownloadNotification;
import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownload;
import com.studio.movies.debug.network.model.Movix;
import com.studio.movies.debug.network.request.RequestDownloadMovie;
import com.studio.movies.debug.network.request.RequestMovixByIds;
import com.studio.movies.debug.network.task.TaskDownloadMovie;
import com.studio.movies.debug.network.task.TaskMovixByIds;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import brameno.library.ad.view.AdBannerView;
import megicia.hd.movie.ApiRule;
import megicia.hd.movie.R;
import stubapi.StubApi;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    @Rule
    public ApiRule api = new ApiRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    /**
     * Each distinct notification state in order, filled in by follow.
     */
    private final List<String> states = new ArrayList<>();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // okdownload keeps its instance for the process; each test's app gets a new one.
        ReflectionHelpers.setStaticField(OkDownload.class, "singleton", null);
        // Progress is shown once a second at most: start the clock past that.
        looper.idleFor(Duration.ofSeconds(2));
    }

    private BasePlayerFragment host() {
        // A real activity is needed for the fragment, the dialogs and the permission requests.
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        BasePlayerFragment fragment = new BasePlayerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "player").commitNow();
        return fragment;
    }

    /**
     * Creates the service and delivers the intent as start id 1, so later commands use higher ids.
     */
    private DownloadService service(android.content.Intent intent) {
        return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
    }

    /**
     * The ongoing notification's text, with its progress line when it shows one.
     */
    private String state() {
        Notification notification = shadowOf(manager).getNotification(DownloadNotification.NOTIFICATION_DOWNLOADING_ID);
        // When there is no ongoing notification, the state reads "none", for example after the
        // service stops or is told to stop.
        if (notification == null)
            return "none";
        // Inflates the custom view to read the progress line, which exists only there.
        TextView progress = notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.downloadProgressStatus);
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT) + (progress.getVisibility() == View.VISIBLE ? " " + progress.getText() : "");
    }

    /**
     * Runs the main looper a task at a time, keeping each new state, until the condition holds.
     */
    private void follow(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 1000 rounds of 10 ms, about 10 seconds, and then fails the assertion
        // below.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            // The download runs on its own thread, and sleeping lets it post work to the main
            // looper.
            Thread.sleep(10);
            while (!looper.isIdle()) {
                // Runs one task at a time so that short-lived states between tasks are recorded
                // too.
                looper.runOneTask();
                // Only changes are kept, so a repeated state appears once.
                if (states.isEmpty() || !states.get(states.size() - 1).equals(state()))
                    states.add(state());
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Lets the download thread go on, then runs what it handed to the main thread.
     */
    private void settle() throws InterruptedException {
        // Gives the download thread 300 ms to post its work before the main looper drains it.
        Thread.sleep(300);
        looper.idle();
    }

    private ListView downloadMenu() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking download in the dialog opens a popup list of the files.
        dialog.findViewById(R.id.download).performClick();
        return (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aDownloadPickedInTheDialogArrivesWithItsNotifications() throws Exception {
        // Granted first, so the pick goes straight to the service without a permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BasePlayerFragment fragment = host();
        // Real tasks against the stub API: first movie m1, then its download files.
        Movix movix = run(new TaskMovixByIds(new RequestMovixByIds(List.of("m1")))).body.getResult().get(0);
        ContentPlayer players = run(new TaskDownloadMovie(new RequestDownloadMovie(movix))).body.getResult();
        new DialogSelectPlayer(fragment, movix, new AdBannerView(activity, null)).show(players);
        // Lets the dialog show before its download button is clicked.
        looper.idle();
        // Menu item 0 matches download 1 below, so the first download is not in the menu.
        downloadMenu().performItemClick(null, 0, 0);
        // The dialog only starts the service; the test creates the service from that intent and
        // runs it.
        DownloadService service = service(shadowOf(app).getNextStartedService());
        // The service stops itself once the file is in, which ends the loop.
        follow(() -> shadowOf(service).isStoppedBySelf());

        FilePlayer picked = players.getDownloads().get(1); // sorted: SD 360p, HD 720p, Full HD 1080p
        // The saved file must match the stub's 720p file byte for byte.
        assertArrayEquals(StubApi.class.getResourceAsStream("files/m1-720.mp4").readAllBytes(), Files.readAllBytes(DropPlayUtil.getDownloadFile(picked).toPath()));
        // The first state is preparing, a progress line out of 16 KB shows at some point, and at
        // the end the ongoing notification is gone.
        assertEquals("Preparing download", states.get(0));
        assertTrue(states.toString(), states.stream().anyMatch(s -> s.matches("Downloading [\\d.]+ KB / 16 KB")));
        assertEquals("none", states.get(states.size() - 1));
        // The finished download is a separate notification that carries the title and the
        // resolution.
        Notification done = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("The Silent Sea (2021)", done.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Video downloaded (720p)", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        assertTrue(DropPlayUtil.isAlreadyDownloaded(picked));
        // Once the file is downloaded, its menu item gains an image span.
        Spanned title = (Spanned) ((MenuItem) downloadMenu().getAdapter().getItem(0)).getTitle();
        assertEquals(1, title.getSpans(0, title.length(), ImageSpan.class).length);
    }

    @Test
    public void withoutThePermissionTheRationaleOrTheAskDialogShows() {
        host();
        // A bare file with only a URL is enough to start the permission flow.
        FilePlayer file = new Gson().fromJson("{\"url\":\"http://localhost/x.mp4\"}", FilePlayer.class);
        // First round: the rationale dialog shows, and declining it starts no service.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Sticky, so a subscriber that registers later still receives it.
        EventBus.getDefault().postSticky(new ClickedDownloadEventBus(file));
        looper.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        looper.idle();
        assertNull(shadowOf(app).getNextStartedService());

        // Second round: there is no rationale, so the system asks, and a denial then shows the
        // settings dialog.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        EventBus.getDefault().postSticky(new ClickedDownloadEventBus(file));
        looper.idle();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // -1 is the denied grant result.
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        looper.idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("HD Movies needs"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void pauseResumeStopAndFailure() throws Exception {
        // The 1080p stub file, which is 32 KB according to the length check below.
        FilePlayer file = new Gson().fromJson("{\"url\":\"" + app.getString(R.string.base_url) + "files/m1-1080.mp4\",\"resolution\":\"1080p\"}", FilePlayer.class);
        DownloadService service = service(DownloadService.getIntent(app, file));
        // Pause arrives before any progress, so the notification shows paused.
        service.onStartCommand(DownloadService.getIntentPause(app), 0, 2);
        assertEquals("Download paused", state());
        // Gives the paused thread time to settle before resuming.
        settle();
        service.onStartCommand(DownloadService.getIntentResume(app), 0, 3);
        follow(() -> shadowOf(service).isStoppedBySelf());
        // The resumed download still ends with the full 32 KB, which is 32768 bytes.
        assertEquals(32 * 1024, DropPlayUtil.getDownloadFile(file).length());

        // A new service on the same file, stopped right away.
        DownloadService stopped = service(DownloadService.getIntent(app, file));
        // Stop removes the notification and ends the service.
        stopped.onStartCommand(DownloadService.getIntentStop(app), 0, 2);
        settle();
        assertEquals("none", state());
        assertTrue(shadowOf(stopped).isStoppedBySelf());

        // A file the stub lacks; the failure leaves a "Download failed" notification.
        FilePlayer unknown = new Gson().fromJson("{\"url\":\"" + app.getString(R.string.base_url) + "files/none.mp4\"}", FilePlayer.class);
        DownloadService failed = service(DownloadService.getIntent(app, unknown));
        follow(() -> shadowOf(failed).isStoppedBySelf());
        assertEquals("Download failed", state());

        // Both sizes are past the int range: 3,000,000,000 of 4,000,000,000 bytes must still show
        // 75%.
        DownloadNotification large = new DownloadNotification(app, null);
        large.progress(3_000_000_000L, 4_000_000_000L, null);
        ProgressBar bar = large.getBuilder().build().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.progressBar);
        // Checked as a ratio, so any scaling to fit an int passes; 3e9 / 4e9 gives 75.
        assertEquals(75, 100L * bar.getProgress() / bar.getMax());
    }

    @Test
    public void posterControllerTakesTheViewSizeOrThePairedDimension() {
        host();
        FrameLayout root = new FrameLayout(activity);
        SimpleDraweeView unmeasured = new SimpleDraweeView(activity);
        // GONE keeps the view at 0x0, so its size tells nothing.
        unmeasured.setVisibility(View.GONE);
        SimpleDraweeView measured = new SimpleDraweeView(activity);
        root.addView(unmeasured);
        // Laid out at 70x90 px, which is the size the controller should carry.
        root.addView(measured, new FrameLayout.LayoutParams(70, 90));
        activity.setContentView(root);
        String url = app.getString(R.string.base_url) + "files/m1.png";

        DownloadImageViewUtil.executeImageViewPosterImages(unmeasured, url, R.dimen.movix_width_big);
        DownloadImageViewUtil.executeImageViewPosterImages(measured, url, R.dimen.movix_width_big);
        looper.idle();
        // An unmeasured view given a width dimension gets no controller.
        assertNull(unmeasured.getController());
        assertTrue(measured.getController().toString().contains("70x90"));

        // Given the height dimension instead, the width and height dimensions together give the
        // size.
        DownloadImageViewUtil.executeImageViewPosterImages(unmeasured, url, R.dimen.movix_height_big);
        looper.idle();
        Resources resources = app.getResources();
        // For example "<width>x<height>" in pixels, taken from the two big poster dimensions.
        String size = resources.getDimensionPixelSize(R.dimen.movix_width_big) + "x" + resources.getDimensionPixelSize(R.dimen.movix_height_big);
        assertTrue(unmeasured.getController().toString(), unmeasured.getController().toString().contains(size));
    }
}
