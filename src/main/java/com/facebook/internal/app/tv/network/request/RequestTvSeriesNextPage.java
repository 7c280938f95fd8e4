/*
 * Request parameters that wrap a paging cursor, which Gson writes under the "next" key.
 */
package com.facebook.internal.app.tv.network.request;

import com.studio.movies.debug.network.request.BaseParam;
import com.facebook.internal.app.tv.network.model.TvSeriesNext;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class RequestTvSeriesNextPage extends BaseParam {
    @SerializedName("next")
    private TvSeriesNext nextPage;

    public RequestTvSeriesNextPage(TvSeriesNext nextPage) {
        super();
        this.setNextPage(nextPage);

        // Runs after super(), so it replaces with null any device value the BaseParam constructor
        // set.
        this.setDevice(null);
    }
}
