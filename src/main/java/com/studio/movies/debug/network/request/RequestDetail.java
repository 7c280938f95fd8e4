package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Movix;

public class RequestDetail extends BaseParam {
    @SerializedName("id")
    private final String id;

    /**
     * Sends only the movie's id under "id", read once here.
     */
    public RequestDetail(Movix movix) {
        id = movix.getId();
    }
}
