package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

@Getter
public class Detail extends BaseGson {
    @SerializedName("imdb")
    private String imdb;

    /**
     * Empty by default, so a response without the key gives no trailers instead of null.
     */
    @SerializedName("trailers")
    private List<Trailer> trailers = new ArrayList<>();
}
