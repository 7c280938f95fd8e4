package brameno.library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ViewUtils {
    /**
     * The drawable, tinted with the colour, as an image span in a text.
     */
    public static CharSequence getFilterWithIcon(Context context, @DrawableRes int icon, @ColorRes int color) {
        // mutate() gives this drawable its own state, so the tint doesn't reach other users of the
        // same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, icon)).mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color));
        // An ImageSpan draws nothing without bounds. The intrinsic size keeps the icon's own
        // dimensions.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The single space is the character that the image replaces.
        SpannableString text = new SpannableString(" ");
        text.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
