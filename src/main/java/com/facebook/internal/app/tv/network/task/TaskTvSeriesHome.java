/*
 * Network task that fetches the TV series home data through the Retrofit TvSeriesService and hands
 * back a ResponseTvSeriesHome. It sends an auth header, an empty BaseParam and the given body.
 */
package com.facebook.internal.app.tv.network.task;

import com.studio.movies.debug.network.request.BaseParam;
import com.studio.movies.debug.network.request.RequestTrailer;
import com.tv.series.network.adapter.TvSeriesService;
import com.facebook.internal.app.tv.network.response.ResponseTvSeriesHome;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTvSeriesHome extends BaseTask<BaseParam, Response, ResponseTvSeriesHome> {
    public TaskTvSeriesHome(RequestTrailer requestTrailer) {
        // The token is read once, here, so a token that changes later does not reach this task.
        super(new HttpHeader(BaseNetwork.getToken()));

        // An empty BaseParam is sent, so nothing from the constructor argument reaches the
        // request.
        this.setData(new BaseParam());
    }

    @Override
    public Class<?> clazzResponse() {
        return ResponseTvSeriesHome.class;
    }

    @Override
    protected Response onExecute(Retrofit retrofit, brameno.library.network.request.BaseParam data, String body) throws Exception {
        // execute() runs synchronously and blocks the calling thread; the raw Response is returned
        // without unwrapping.
        return retrofit.create(TvSeriesService.class).home(body).execute();
    }
}
