/*
 * Gson model of a group of TV series: the entries under "data" and a TvSeriesNext object under
 * "next".
 */
package com.tv.series.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class TvSeriesGroupDetail extends BaseGson {
    public static final String EXTRA = "TvSeriesGroupDetail";

    @SerializedName("next")
    private TvSeriesNext next;
    
    @SerializedName("data")
    private List<TvSeriesDetail> data = new ArrayList<>();
}
