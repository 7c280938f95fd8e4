package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestMovixFavorite extends BaseParam {
    @SerializedName("ids")
    private final List<String> ids;

    /**
     * Holds the given list itself, not a copy, under key "ids".
     */
    public RequestMovixFavorite(List<String> ids) {
        this.ids = ids;
    }
}
