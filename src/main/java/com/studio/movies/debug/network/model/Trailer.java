package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;
import com.uwetrottmann.tmdb2.entities.Videos;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

@Getter
public class Trailer extends BaseGson {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Copies only the id and name of a TMDB video into the app's own trailer type.
     */
    public Trailer(Videos.Video video) {
        id = video.id;
        name = video.name;
    }
}
