/*
 * Reports a purchase to the service. The constructor stores the caller's request with a header
 * carrying the current token. onExecute posts the request's toBase64WithInject payload to the
 * purchased call, blocking until the reply arrives. The result type is the library's BaseResponse,
 * since no app-specific data is expected. The BaseParam-and-body overload throws
 * AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestPurchased;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.response.BaseResponse;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskPurchased extends BaseTask<RequestPurchased, Response, BaseResponse> {
    public TaskPurchased(RequestPurchased request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestPurchased request) throws Exception {
        return retrofit.create(MoviesService.class).purchased(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
