/*
 * Requests item details. The constructor stores the caller's request with a header holding the
 * current token, and onExecute posts that request's Base64 payload to the service's detail call
 * and waits for the response. The overload that takes a BaseParam and a body throws
 * AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestDetail;
import com.studio.movies.debug.network.response.ResponseDetail;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDetail extends BaseTask<RequestDetail, Response, ResponseDetail> {
    public TaskDetail(RequestDetail request) {
        // BaseNetwork.getToken() is evaluated once, at construction time, not when the request is
        // executed.
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestDetail request) throws Exception {
        return retrofit.create(MoviesService.class).detail(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
