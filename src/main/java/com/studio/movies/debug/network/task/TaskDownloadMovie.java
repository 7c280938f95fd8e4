/*
 * Asks the service for a movie download. The constructor keeps the caller's request and a header
 * with the current token. onExecute sends the request's toBase64WithInject payload to the download
 * call synchronously and returns the raw response. Unlike the plain-file task, this task sends an
 * encoded request body rather than a bare URL. The BaseParam-and-body overload throws
 * AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestDownloadMovie;
import com.studio.movies.debug.network.response.ResponseDownloadMovie;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskDownloadMovie extends BaseTask<RequestDownloadMovie, Response, ResponseDownloadMovie> {
    public TaskDownloadMovie(RequestDownloadMovie request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestDownloadMovie request) throws Exception {
        return retrofit.create(MoviesService.class).download(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
