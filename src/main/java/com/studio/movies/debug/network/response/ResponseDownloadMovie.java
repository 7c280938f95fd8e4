package com.studio.movies.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.facebook.ads.model.ContentPlayer;

import brameno.library.network.response.BaseResponse;
import lombok.Getter;

/**
 * Same result type as ResponsePlay; the download list is read from it here.
 */
public class ResponseDownloadMovie extends BaseResponse {
    /**
     * The payload sits under the JSON key "$r".
     */
    @Getter
    @SerializedName("$r")
    private ContentPlayer result;
}
