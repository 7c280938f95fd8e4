/*
 * Sends a favourite request. The constructor keeps the caller's request with a header containing
 * the token current at construction. onExecute posts the request's toBase64WithInject payload to
 * the favorite call, waits for the reply, and returns the raw response, whose body is typed as
 * ResponseMovix. The overload taking a BaseParam and a body throws AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestMovixFavorite;
import com.studio.movies.debug.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixFavorite extends BaseTask<RequestMovixFavorite, Response, ResponseMovix> {
    public TaskMovixFavorite(RequestMovixFavorite request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestMovixFavorite request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // The readable JSON is logged only in debug mode; the encoded string is what gets sent.
        if (BuildConfig.DEBUG_MODE)
            Log.i("LOG >> " + request.toPrettyJson());
        return service.favorite(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
