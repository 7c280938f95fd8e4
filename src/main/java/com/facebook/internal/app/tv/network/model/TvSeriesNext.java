/*
 * Gson-bound model of a paging cursor: a page number, a method name and a query string.
 */
package com.facebook.internal.app.tv.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TvSeriesNext extends BaseGson {
    @SerializedName("page")
    private int page = 1;

    @SerializedName("method")
    private String method;

    @SerializedName("query")
    private String query;
}
