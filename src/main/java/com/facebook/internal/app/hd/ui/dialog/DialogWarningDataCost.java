package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.studio.movies.debug.databinding.DialogBurnUserDataBinding;

import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;

import megicia.hd.movie.R;

public class DialogWarningDataCost extends BaseMaterialDialogBindView<DialogBurnUserDataBinding> {

    public DialogWarningDataCost(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initBuilder() {
        // The click listener and the saved first-watch flag are set when the dialog is built,
        // before the user sees it.
        mBinding.action.setOnClickListener(view -> dismiss());
        // set flag is clicked watch first time
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        // The flag is saved when the dialog is built, not when the action is tapped.
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    public void initUI() {
        // Touching outside does not close this warning; only the action button dismisses it.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_burn_user_data;
    }
}
