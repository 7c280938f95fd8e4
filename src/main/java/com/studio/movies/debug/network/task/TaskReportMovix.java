/*
 * Reports an item to the service. The constructor keeps the caller's request and a header carrying
 * the current token. onExecute posts the request's toBase64WithInject payload to the reportMovix
 * call and waits for the reply. The result uses the library's BaseResponse, so only base fields
 * are read. The BaseParam-and-body overload throws AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestReportMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.response.BaseResponse;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskReportMovix extends BaseTask<RequestReportMovix, Response, BaseResponse> {
    public TaskReportMovix(RequestReportMovix request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestReportMovix request) throws Exception {
        return retrofit.create(MoviesService.class).reportMovix(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
