package com.studio.movies.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Detail;

import brameno.library.network.response.BaseResponse;
import lombok.Getter;

/**
 * Carries one movie's detail, which is its imdb value and its trailers.
 */
public class ResponseDetail extends BaseResponse {
    /**
     * The payload sits under the JSON key "$r".
     */
    @Getter
    @SerializedName("$r")
    private Detail result;
}
