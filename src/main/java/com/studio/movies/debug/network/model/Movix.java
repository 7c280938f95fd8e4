package com.studio.movies.debug.network.model;

import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

@Getter
public class Movix extends BaseGson {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * If the JSON has no year, it stays 0 and shows as "(0)".
     */
    @SerializedName("year")
    private int year;

    @SerializedName("poster")
    private String poster;

    /**
     * The title in bold, then the year, e.g. "<b>Title</b> (2001)".
     */
    public Spanned getTitleWithYearInHtml() {
        // The title is HTML-escaped so characters like < or & in it show as text, not markup. For
        // example, title "A&B" and year 2001 give a bold "A&B" followed by " (2001)".
        return HtmlCompat.fromHtml("<b>" + TextUtils.htmlEncode(title) + "</b> (" + year + ")", HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Fetches the decoded poster with Fresco; null when the title has no poster.
     */
    public DataSource<CloseableReference<CloseableImage>> getPosterImageDataSource() {
        if (TextUtils.isEmpty(poster))
            return null;
        // The caller owns the returned Fresco data source and must close it, or the fetched image
        // stays held.
        return Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(poster), null);
    }
}
