package brameno.library.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog whose view is a bound layout. The constructor inflates the layout and calls
 * initBuilder(); subclasses call initUI() themselves once their own fields are set.
 */
public abstract class BaseMaterialDialogBindView<B extends ViewDataBinding> {
    protected Context context;
    protected B mBinding;
    protected BaseMaterialDialogBuilder builder;
    private AlertDialog dialog;

    public BaseMaterialDialogBindView(Context context) {
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false);
        builder = BaseMaterialDialogBuilder.newInstance(context).customView(mBinding.getRoot());
        initBuilder();
    }

    protected abstract void initBuilder();

    public abstract void initUI();

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Builds the dialog on the first show; later shows reuse it.
     */
    public void show() {
        if (dialog == null)
            dialog = builder.build();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}
