package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

public class RequestTrailer extends BaseParam {
    @SerializedName("id")
    private final String id;

    /**
     * Takes the movie's id directly, not a Movix, and sends it as "id".
     */
    public RequestTrailer(String movixId) {
        id = movixId;
    }
}
