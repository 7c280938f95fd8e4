/*
 * Request parameter that sends a TvSeriesNext cursor under the JSON key "next".
 */
package com.tv.series.network.request;

import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.network.request.BaseParam;
import com.tv.series.network.model.TvSeriesNext;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RequestTvSeriesNextPage extends BaseParam {

    @SerializedName("next")
    private TvSeriesNext nextPage;

    public RequestTvSeriesNextPage(TvSeriesNext nextPage) {
        setNextPage(nextPage);
        // Clears the device value inherited from BaseParam before the request is sent.
        setDevice(null);
    }

}
