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

/**
 * Registers with the service using the same RequestConfigPage body that TaskConfig sends, but to
 * the register call. The constructor creates the request itself and a header holding the token
 * read at that moment. onExecute sends the Base64 payload synchronously, and the result is parsed
 * as ResponseConfig. The BaseParam-and-body overload throws AbstractMethodError.
 */
public class TaskRegisterToken extends BaseTask<RequestConfigPage, Response, ResponseConfig> {
    public TaskRegisterToken() {
        super(new HttpHeader(BaseNetwork.getToken()));
        setData(new RequestConfigPage());
    }

    @Override
    protected Response onExecute(Retrofit retrofit, RequestConfigPage request) throws Exception {
        MoviesService service = retrofit.create(MoviesService.class);
        // JSON is logged only when the logger's debug flag is on; the encoded form is what is
        // sent.
        if (BuildConfig.DEBUG_MODE)
            Log.i("LOG >> " + request.toPrettyJson());
        return service.register(request.toBase64WithInject()).execute();
    }

    @Override
    protected Response onExecute(Retrofit retrofit, BaseParam request, String body) {
        throw new AbstractMethodError();
    }
}
