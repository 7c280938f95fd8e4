/*
 * Asks the service to play a video. Unlike most of these tasks, it builds its own RequestPlay from
 * a video id instead of taking a prepared request. onExecute posts that request's Base64 payload
 * to the play call synchronously and returns the raw response, parsed as ResponsePlay. The
 * BaseParam-and-body overload throws AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestPlay;
import com.studio.movies.debug.network.response.ResponsePlay;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskPlay extends BaseTask<RequestPlay, Response, ResponsePlay> {
    public TaskPlay(String videoId) {
        super(new HttpHeader(BaseNetwork.getToken()));
        // The token is read once, here. The request holds only the given video id plus whatever
        // the RequestPlay constructor adds.
        setData(new RequestPlay(videoId));
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestPlay request) throws Exception {
        return retrofit.create(MoviesService.class).play(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
