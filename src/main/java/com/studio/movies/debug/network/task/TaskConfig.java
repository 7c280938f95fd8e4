/*
 * Fetches configuration. The constructor creates a new RequestConfigPage and a header carrying the
 * current token. onExecute sends the request's toBase64WithInject payload to the service's config
 * call and blocks until the Retrofit response arrives. The overload that takes a BaseParam and a
 * body throws AbstractMethodError, so only the request-based path works.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestConfigPage;
import com.studio.movies.debug.network.response.ResponseConfig;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskConfig extends BaseTask<RequestConfigPage, Response, ResponseConfig> {
    public TaskConfig() {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestConfigPage());
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestConfigPage request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // Pretty JSON is logged only when the logger's debug flag is on. The payload actually sent
        // is the Base64 string, not this JSON.
        if (BuildConfig.DEBUG_MODE)
            Log.i("LOG >> " + request.toPrettyJson());
        return service.config(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
