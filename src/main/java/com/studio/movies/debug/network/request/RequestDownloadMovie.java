package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Movix;

public class RequestDownloadMovie extends BaseParam {
    @SerializedName("id")
    private final String id;

    /**
     * Asks for the download files of one movie, identified by its id.
     */
    public RequestDownloadMovie(Movix movix) {
        id = movix.getId();
    }
}
