package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.utils.ApplicationUtil;

import megicia.hd.movie.R;

public class DialogAskProvideStorage {

    public static void show(Context context) {
        // Asks the user to grant storage in system settings; the message names the app, and the
        // dialog can be dismissed without acting.
        BaseMaterialDialogBuilder.newInstance(context)
                .iconRes(R.mipmap.ic_launcher_round)
                .title(brameno.library.R.string.required_permission)
                .content(context.getString(brameno.library.R.string.ask_to_provide_storage_permission, context.getString(com.hzn.lib.R.string.app_name)))
                .cancelable(true)
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> ApplicationUtil.openSystemPermission(context))
                .negativeText(R.string.no)
                .show();
    }
}
