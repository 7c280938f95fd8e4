/*
 * Gson model for the TV series home payload: five fixed series groups, two string-keyed maps of
 * groups, count maps for types and countries, and plain string lists for genres, languages and
 * seasons. Lombok generates accessors, equals and hashCode.
 */
package com.tv.series.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import brameno.library.network.model.BaseGson;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equality compares only the fields declared here, not any state
 * inherited from BaseGson.
 */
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
     * Each map key names its own group, so these groups vary in number.
     */
    @SerializedName("years")
    private Map<String, TvSeriesGroupDetail> years;

    @SerializedName("series")
    private Map<String, TvSeriesGroupDetail> series;

    @SerializedName("genres")
    private List<String> genres;

    @SerializedName("types")
    private Map<String, Integer> types;

    @SerializedName("countries")
    private Map<String, Integer> countries;

    @SerializedName("languages")
    private List<String> languages;

    @SerializedName("seasons")
    private List<String> seasons;

}
