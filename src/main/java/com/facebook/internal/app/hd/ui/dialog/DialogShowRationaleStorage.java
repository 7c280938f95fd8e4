package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBuilder;

import permissions.dispatcher.PermissionRequest;

public class DialogShowRationaleStorage {

    /**
     * Proceeds with the pending permission request on allow and cancels it on deny.
     */
    public static void show(Context context, PermissionRequest request) {
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(megicia.hd.movie.R.mipmap.ic_launcher_round)
                .title(R.string.required_permission)
                .content(megicia.hd.movie.R.string.storage_permission_desc)
                .positiveText(R.string.allow)
                .negativeText(R.string.deny)
                .onPositive((dialog, which) -> request.proceed())
                .onNegative((dialog, which) -> request.cancel())
                .show();
    }
}
