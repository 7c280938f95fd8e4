package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;

public class RequestPlay extends BaseParam {
    @SerializedName("id")
    private final String id;

    /**
     * Takes a video id, not a movie, and sends it as "id".
     */
    public RequestPlay(String videoId) {
        id = videoId;
    }
}
