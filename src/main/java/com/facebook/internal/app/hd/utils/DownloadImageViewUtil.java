/*
 * Loads a remote image into a Fresco drawee and asks the pipeline to decode it at a given pixel
 * size instead of full resolution. The poster variant waits for the view to be laid out and uses
 * its real size. When the view still measures zero, it falls back to a width and height pair of
 * dimension resources, with the width resource looked up from the height resource.
 */
package com.facebook.internal.app.hd.utils;

import android.net.Uri;

import androidx.annotation.DimenRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import brameno.library.utils.Log;

import megicia.hd.movie.R;

public class DownloadImageViewUtil {

    /**
     * Passing the view's current controller to the builder lets Fresco reuse it rather than
     * allocate a new one for each image.
     */
    public static void executeImageView(SimpleDraweeView simpleDraweeView, String url, int width, int height) {
        ResizeOptions resizeOptions = new ResizeOptions(width, height);
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(resizeOptions).build();
        simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController())
                .setImageRequest(imageRequest)
                .build());
    }

    public static void executeImageViewPosterImages(SimpleDraweeView simpleDraweeView, String url, @DimenRes int entryHeight) {
        // Posting runs the block after pending layout, so getWidth and getHeight normally hold
        // measured sizes instead of 0.
        simpleDraweeView.post(() -> {
            int width = simpleDraweeView.getWidth();
            int height = simpleDraweeView.getHeight();
            if (width == 0 || height == 0) {
                int widthDimenForHeight = getWidthDimenForHeight(entryHeight);
                // With no width resource paired to this height, no size can be derived, so the
                // method returns without requesting any image.
                if (widthDimenForHeight == -1)
                    return;
                width = simpleDraweeView.getResources().getDimensionPixelSize(widthDimenForHeight);
                height = simpleDraweeView.getResources().getDimensionPixelSize(entryHeight);
            }
            Log.i("Width : " + width + "   Height : " + height);
            DownloadImageViewUtil.executeImageView(simpleDraweeView, url, width, height);
        });
    }

    /**
     * Maps each of four known height resources to its matching width resource, and returns -1 for
     * any other id.
     */
    @DimenRes
    private static int getWidthDimenForHeight(@DimenRes int height) {
        switch (height) {
            case R.dimen.movix_height_big:
                return R.dimen.movix_width_big;
            case R.dimen.media_height_poster:
                return R.dimen.media_width_poster;
            case R.dimen.movix_height_small:
                return R.dimen.movix_width_small;
            case R.dimen.movix_downloaded_height:
                return R.dimen.movix_downloaded_width;
            default:
                return -1;
        }
    }
}
