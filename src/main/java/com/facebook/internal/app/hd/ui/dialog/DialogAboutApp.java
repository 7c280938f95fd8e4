package com.facebook.internal.app.hd.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.studio.movies.debug.network.model.App;
import com.studio.movies.debug.network.model.Config;
import com.studio.movies.debug.databinding.DialogAboutAppBinding;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.utils.ApplicationUtil;

public class DialogAboutApp extends BaseMaterialDialogBindView<DialogAboutAppBinding> {
    public DialogAboutApp(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initBuilder() {
        // The version line is rebuilt on every build of the dialog, so it always shows the running
        // app's version after the label.
        String version = context.getString(R.string.version) + " " + ApplicationUtil.getVersionApp(context);
        mBinding.version.setText(version);

        App app = Config.reload().getApp();
        // About text is shown only when the reloaded config has an app entry with non-empty text;
        // otherwise the view is hidden rather than left blank.
        if (app != null && !TextUtils.isEmpty(app.getAboutApp())) {
            mBinding.aboutApp.setVisibility(View.VISIBLE);
            mBinding.aboutApp.setTextHtml(app.getAboutApp());
        } else {
            mBinding.aboutApp.setVisibility(View.GONE);
        }

        // set flag is clicked watch first time
        MyApplication.getSettingApp().setClickedWatchFirstTime(true);
        // Opening this dialog also marks first watch as clicked, and the flag is saved right away
        // so it survives a restart.
        MyApplication.getSettingApp().saveToCache(context);
    }

    @Override
    protected int getLayoutRes() {
        return megicia.hd.movie.R.layout.dialog_about_app;
    }

    @Override
    public void initUI() {

    }
}
