package brameno.library.network.base;

import com.google.gson.Gson;

import java.util.UUID;

import brameno.library.base.MyApplication;
import brameno.library.base.SettingApp;
import brameno.library.utils.Log;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Runs one call of the API on an io thread and delivers its answer, with the String body parsed
 * into the response class, on the main thread.
 *
 * @param <T> the request
 * @param <R> what the call returns (a retrofit2.Response)
 * @param <O> the response class the body is parsed into
 */
public abstract class BaseNetwork<T, R, O> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final HttpHeader header;
    protected T data;
    private volatile O responseObject;

    protected BaseNetwork(HttpHeader header) {
        this.header = header;
    }

    /**
     * A token made once and kept in the library settings.
     */
    public static String getToken() {
        SettingApp setting = MyApplication.getSettingApp();
        if (setting.getToken() == null) {
            setting.setToken(UUID.randomUUID().toString());
            setting.saveToCache(MyApplication.mContext);
        }
        return setting.getToken();
    }

    public abstract Class<?> clazzResponse();

    protected abstract R onExecute(Retrofit retrofit, T data) throws Exception;

    public Disposable start(SimpleObserver observer) {
        return Observable.fromCallable(this::execute)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    @SuppressWarnings("unchecked")
    private R execute() throws Exception {
        OkHttpClient client = CLIENT.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("token", header.getToken()).build()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.mContext.getString(brameno.library.R.string.base_url))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        R result = onExecute(retrofit, data);
        if (result instanceof Response && ((Response<?>) result).body() instanceof String)
            responseObject = (O) new Gson().fromJson((String) ((Response<?>) result).body(), clazzResponse());
        return result;
    }

    public class SimpleObserver extends DisposableObserver<R> {
        @Override
        public void onNext(R response) {
        }

        @Override
        public void onError(Throwable throwable) {
            Log.e(throwable);
        }

        @Override
        public void onComplete() {
        }

        public O getResponseObject() {
            return responseObject;
        }
    }
}
