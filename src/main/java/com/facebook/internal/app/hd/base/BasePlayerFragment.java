package com.facebook.internal.app.hd.base;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.FilePlayer;
import com.facebook.internal.app.hd.eventbus.ClickedDownloadEventBus;
import com.facebook.internal.app.hd.services.DownloadService;
import com.facebook.internal.app.hd.ui.dialog.DialogAskProvideStorage;
import com.facebook.internal.app.hd.ui.dialog.DialogShowRationaleStorage;
import com.studio.movies.debug.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The fragment that hosts the player dialogs. A file picked for download is downloaded by
 * DownloadService once the storage permission is granted.
 */
@RuntimePermissions
public class BasePlayerFragment extends BaseFragment {
    public FragmentActivity getBaseActivity() {
        return requireActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only while started, so a file picked while stopped waits as a
        // sticky event and arrives at the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onClickedDownload(ClickedDownloadEventBus event) {
        // Removed first so the same pick isn't delivered again on a later onStart.
        EventBus.getDefault().removeStickyEvent(event);
        // The generated dispatcher calls download only once the permission is granted, otherwise
        // it shows the rationale or the never-ask dialog.
        BasePlayerFragmentPermissionsDispatcher.downloadWithPermissionCheck(this, event.getFilePlayer());
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void download(FilePlayer filePlayer) {
        // Started as a foreground service, since the service calls startForeground as soon as it
        // starts.
        ContextCompat.startForegroundService(requireContext(), DownloadService.getIntent(requireContext(), filePlayer));
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleStorage(PermissionRequest request) {
        DialogShowRationaleStorage.show(requireContext(), request);
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void askProvideStorage() {
        DialogAskProvideStorage.show(requireContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher either completes the pending download or drops it.
        BasePlayerFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
