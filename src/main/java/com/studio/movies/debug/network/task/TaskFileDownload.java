/*
 * Fetches a file from a URL carried by the request and returns the raw Retrofit response. The
 * header holds the token read at construction time. No Base64 payload is built here: only
 * request.getUrl() is passed to the service's dynamic-URL call, and the call blocks until the
 * server answers. The BaseParam-and-body overload throws AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestFileDownload;
import com.studio.movies.debug.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskFileDownload extends BaseTask<RequestFileDownload, Response, ResponseMovix> {
    public TaskFileDownload(RequestFileDownload request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestFileDownload request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // The JSON is logged only in debug mode; none of it is sent except the URL field.
        if (BuildConfig.DEBUG_MODE)
            Log.i("LOG >> " + request.toPrettyJson());
        return service.downloadFileWithDynamicUrlSync(request.getUrl()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
