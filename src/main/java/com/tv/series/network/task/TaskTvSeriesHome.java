/*
 * Network task that fetches the TV series home data and yields a ResponseTvSeriesHome. The headers
 * carry the current token.
 */
package com.tv.series.network.task;

import com.studio.movies.debug.network.request.BaseParam;
import com.studio.movies.debug.network.request.RequestTrailer;
import com.tv.series.network.adapter.TvSeriesService;
import com.tv.series.network.response.ResponseTvSeriesHome;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesHome extends BaseTask<BaseParam, Response, ResponseTvSeriesHome> {

    /**
     * The body is always a fresh BaseParam.
     */
    public TaskTvSeriesHome(RequestTrailer param) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new BaseParam());
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam param) throws Exception {

        // Builds the Retrofit service, encodes the parameter with toBase64WithInject and runs the
        // call synchronously on the calling thread.
        return retrofit.create(TvSeriesService.class)
                .home(param.toBase64WithInject())
                .execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, brameno.library.network.request.BaseParam data, String body) {
        // This overload with a separate body is not supported and always throws.
        throw new AbstractMethodError();
    }
}
