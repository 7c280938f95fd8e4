/*
 * Looks up items by their ids. This is the task TaskGetMovixByIdHelper starts. The constructor
 * stores the caller's request and a header holding the current token. onExecute posts the
 * request's Base64 payload to the getMovix call synchronously, and the observer parses the result
 * as ResponseMovix. The BaseParam-and-body overload throws AbstractMethodError.
 */
package com.studio.movies.debug.network.task;

import com.studio.movies.debug.network.adapter.MoviesService;
import com.studio.movies.debug.network.request.RequestMovixByIds;
import com.studio.movies.debug.network.response.ResponseMovix;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;
import brameno.logger.BuildConfig;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskMovixByIds extends BaseTask<RequestMovixByIds, Response, ResponseMovix> {
    public TaskMovixByIds(RequestMovixByIds request) {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(request);
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestMovixByIds request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // The request JSON is logged only when the logger's debug flag is set; the Base64 form
        // below is what goes over the wire.
        if (BuildConfig.DEBUG_MODE)
            Log.i("LOG >> " + request.toPrettyJson());
        return service.getMovix(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
