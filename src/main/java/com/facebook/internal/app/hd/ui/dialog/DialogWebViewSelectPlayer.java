package com.facebook.internal.app.hd.ui.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.WebPlayer;
import com.studio.movies.debug.network.model.Movix;
import com.facebook.internal.app.hd.ui.adapter.WebViewPlayerAdapter;
import com.studio.movies.debug.databinding.DialogWebviewSelectPlayerBinding;

import java.util.List;

import javax.annotation.Nonnull;

import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.ui.helper.LayoutManagerHelper;

import megicia.hd.movie.R;

/**
 * Lists the web players for one title, closes on a choice and reports the chosen one through the
 * callback.
 */
public class DialogWebViewSelectPlayer extends BaseMaterialDialogBindView<DialogWebviewSelectPlayerBinding> {

    private List<WebPlayer> webPlayers = null;
    private Callback callback = null;
    private WebViewPlayerAdapter adapter = null;
    private FragmentActivity activity = null;

    public DialogWebViewSelectPlayer(@Nonnull FragmentActivity activity,
                                     @Nonnull List<WebPlayer> webPlayers,
                                     @Nonnull Movix movix,
                                     @NonNull Callback callback) {
        super(activity);
        this.webPlayers = webPlayers;
        this.callback = callback;
        this.activity = activity;
        // The constructor calls initUI, so the list, callback and activity must be assigned first;
        // the adapter receives the list as passed in.
        initUI();
    }

    @Override
    protected void initBuilder() {
        // Touching outside does not close the chooser; it closes only through the close button or
        // the caller.
        builder.canceledOnTouchOutside(false);
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(view -> this.dismiss());
        adapter = new WebViewPlayerAdapter(activity, webPlayers, item -> {
            dismiss();
            callback.itemSelected(item);
        });
        mBinding.recyclerView.setLayoutManager(new LayoutManagerHelper(activity));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_webview_select_player;
    }

    /**
     * The callback receives the web player the user picked from the list.
     */
    public interface Callback {
        void itemSelected(WebPlayer item);
    }
}
