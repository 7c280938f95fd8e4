/*
 * Gson model of one TV series entry. Each field is read from the JSON key in its @SerializedName,
 * and Lombok's @Data generates the getters, setters, equals, hashCode and toString. Most values,
 * including scores, rating and duration, are kept as raw strings.
 */
package com.tv.series.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Data;

@Data
public class TvSeriesDetail extends BaseGson {
    public static final String EXTRA = "TvSeriesDetail";

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private String type;

    @SerializedName("studios")
    private String studios;

    @SerializedName("dateReleased")
    private String dateReleased;

    @SerializedName("status")
    private String status;

    @SerializedName("genres")
    private String genres;

    @SerializedName("country")
    private String country;

    @SerializedName("scores")
    private String scores;

    @SerializedName("rating")
    private String rating;

    @SerializedName("duration")
    private String duration;

    @SerializedName("quality")
    private String quality;

    /**
     * The int fields views and year stay 0 when their keys are missing, whereas the String fields
     * stay null.
     */
    @SerializedName("views")
    private int views;

    @SerializedName("year")
    private int year;

    @SerializedName("premiered")
    private String premiered;

    @SerializedName("keywords")
    private String keywords;
}
