package brameno.library.network.task;

import java.lang.reflect.ParameterizedType;

import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.request.BaseParam;
import retrofit2.Retrofit;

public abstract class BaseTask<T extends BaseParam, R, O> extends BaseNetwork<T, R, O> {
    public BaseTask(HttpHeader header) {
        super(header);
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The third type argument of the task, e.g. ResponseConfig for TaskConfig.
     */
    @Override
    public Class<?> clazzResponse() {
        return (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[2];
    }

    @Override
    protected R onExecute(Retrofit retrofit, T data) throws Exception {
        return onExecute(retrofit, data, data.toBase64WithInject());
    }

    protected abstract R onExecute(Retrofit retrofit, BaseParam data, String body) throws Exception;
}
