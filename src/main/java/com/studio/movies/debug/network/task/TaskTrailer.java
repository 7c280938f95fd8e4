/*
 * Requests trailer data. The constructor stores the caller's request with a header holding the
 * token read at construction. onExecute posts the request's Base64 payload to the service's
 * trailer call synchronously and returns the raw Retrofit response, whose body is parsed as
 * ResponseTrailer. Calling the overload that takes a BaseParam and a body throws
 * AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestTrailer;
import com.studio.movies.debug.network.response.ResponseTrailer;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskTrailer extends BaseTask<RequestTrailer, Response, ResponseTrailer> {
    public TaskTrailer(RequestTrailer request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestTrailer request) throws Exception {
        return retrofit.create(MoviesService.class).trailer(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
