package brameno.library.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * A fluent builder over the AppCompat AlertDialog.
 */
public class BaseMaterialDialogBuilder {
    private final AlertDialog.Builder builder;
    private boolean canceledOnTouchOutside = true;
    private int positiveText;
    private int negativeText;
    private DialogInterface.OnClickListener onPositive;
    private DialogInterface.OnClickListener onNegative;

    private BaseMaterialDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static BaseMaterialDialogBuilder newInstance(Context context) {
        return new BaseMaterialDialogBuilder(context);
    }

    public BaseMaterialDialogBuilder iconRes(int iconRes) {
        builder.setIcon(iconRes);
        return this;
    }

    public BaseMaterialDialogBuilder title(@StringRes int title) {
        builder.setTitle(title);
        return this;
    }

    public BaseMaterialDialogBuilder content(@StringRes int content) {
        builder.setMessage(content);
        return this;
    }

    public BaseMaterialDialogBuilder content(CharSequence content) {
        builder.setMessage(content);
        return this;
    }

    public BaseMaterialDialogBuilder customView(View view) {
        builder.setView(view);
        return this;
    }

    public BaseMaterialDialogBuilder cancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public BaseMaterialDialogBuilder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public BaseMaterialDialogBuilder positiveText(@StringRes int positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public BaseMaterialDialogBuilder negativeText(@StringRes int negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public BaseMaterialDialogBuilder onPositive(DialogInterface.OnClickListener onPositive) {
        this.onPositive = onPositive;
        return this;
    }

    public BaseMaterialDialogBuilder onNegative(DialogInterface.OnClickListener onNegative) {
        this.onNegative = onNegative;
        return this;
    }

    public AlertDialog build() {
        if (positiveText != 0)
            builder.setPositiveButton(positiveText, onPositive);
        if (negativeText != 0)
            builder.setNegativeButton(negativeText, onNegative);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    public AlertDialog show() {
        AlertDialog dialog = build();
        dialog.show();
        return dialog;
    }
}
