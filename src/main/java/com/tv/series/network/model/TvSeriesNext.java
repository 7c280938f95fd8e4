/*
 * Gson model for the paging cursor sent with next-page requests.
 */
package com.tv.series.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TvSeriesNext extends BaseGson {

    /**
     * Starts at 1, so a freshly built cursor asks for the first page.
     */
    @SerializedName("page")
    private int page = 1;

    @SerializedName("method")
    private String method;

    @SerializedName("query")
    private String query;

}
