/*
 * Response envelope whose home payload arrives under the JSON key "$r".
 */
package com.tv.series.network.response;

import com.google.gson.annotations.SerializedName;
import com.tv.series.network.model.TvSeriesHome;

import brameno.library.network.response.BaseResponse;
import lombok.Getter;

public class ResponseTvSeriesHome extends BaseResponse {

    public static final String EXTRA = ResponseTvSeriesHome.class.getSimpleName();

    @Getter
    @SerializedName("$r")
    private TvSeriesHome result;
}
