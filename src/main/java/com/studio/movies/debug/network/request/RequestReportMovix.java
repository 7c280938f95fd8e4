package com.studio.movies.debug.network.request;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.model.Movix;

public class RequestReportMovix extends BaseParam {
    @SerializedName("id")
    private final String id;

    /**
     * Only the movie's id goes into the report, under key "id".
     */
    public RequestReportMovix(Movix movix) {
        id = movix.getId();
    }
}
