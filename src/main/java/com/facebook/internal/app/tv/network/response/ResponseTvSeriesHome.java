/*
 * Response wrapper that reads the TvSeriesHome payload from the JSON "data" key.
 */
package com.facebook.internal.app.tv.network.response;

import com.facebook.internal.app.tv.network.model.TvSeriesHome;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.response.BaseResponse;
import lombok.Getter;

public class ResponseTvSeriesHome extends BaseResponse {
    public static final String EXTRA = ResponseTvSeriesHome.class.getSimpleName();

    /**
     * Lombok generates only a getter for this field, named getResult.
     */
    @SerializedName("data")
    @Getter
    private TvSeriesHome result;
}
