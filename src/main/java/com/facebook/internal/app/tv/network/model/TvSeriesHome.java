/*
 * Data model for a TV series listing that Gson fills from the JSON keys named in each
 * @SerializedName, with Lombok generating the accessors, equals, hashCode and toString. It carries
 * fixed series groups, maps of groups keyed by string, and plain string lists and
 * string-to-integer maps.
 */
package com.facebook.internal.app.tv.network.model;

import com.google.gson.annotations.SerializedName;
import com.tv.series.network.model.TvSeriesGroupDetail;

import java.util.List;
import java.util.Map;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TvSeriesHome extends BaseGson {
    public static final String EXTRA = "TvSeriesHome";

    @SerializedName("ongoing")
    private TvSeriesGroupDetail ongoing;

    @SerializedName("mostWatch")
    private TvSeriesGroupDetail mostWatch;

    @SerializedName("newest")
    private TvSeriesGroupDetail newest;

    @SerializedName("lastUpdated")
    private TvSeriesGroupDetail lastUpdated;

    @SerializedName("randomTvSeries")
    private TvSeriesGroupDetail randomTvSeries;

    /**
     * Each entry pairs a string key with its own group detail, so one response can carry any
     * number of keyed groups.
     */
    @SerializedName("years")
    private Map<String, TvSeriesGroupDetail> years;

    @SerializedName("series")
    private Map<String, TvSeriesGroupDetail> series;

    @SerializedName("genres")
    private List<String> genres;

    /**
     * Values are boxed Integers, so looking up an absent key gives null, and unboxing that null
     * throws.
     */
    @SerializedName("types")
    private Map<String, Integer> types;

    @SerializedName("countries")
    private Map<String, Integer> countries;

    @SerializedName("languages")
    private List<String> languages;

    @SerializedName("seasons")
    private List<String> seasons;
}
