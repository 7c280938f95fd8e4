package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Movix;

import brameno.library.network.model.BaseGson;
import lombok.Getter;
import lombok.Setter;

/**
 * One video file of a title, e.g. resolution "720p", labelResolution "HD 720p", labelSize
 * "720p (350 MB)".
 */
@Getter
public class FilePlayer extends BaseGson {
    /**
     * The last path segment of this URL names the downloaded file.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("resolution")
    private String resolution;

    @SerializedName("labelResolution")
    private String labelResolution;

    @SerializedName("labelSize")
    private String labelSize;

    /**
     * False when absent from the JSON.
     */
    @SerializedName("downloadable")
    private boolean downloadable;

    /**
     * The title this file belongs to, set by whoever hands it to a download.
     */
    @Setter
    @SerializedName("movix")
    private Movix movix;
}
