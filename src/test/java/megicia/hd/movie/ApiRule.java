package megicia.hd.movie;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import brameno.library.network.base.BaseNetwork;
import retrofit2.Response;
import stubapi.StubApi;

/**
 * Runs the stub API at the app's base URL for each test, and runs tasks as the app does.
 */
public class ApiRule extends ExternalResource {
    private StubApi api;

    @Override
    protected void before() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        // Each test binds the port of base_url, and binding fails while another server holds it.
        // after therefore always stops the server.
        api = StubApi.start(context.getString(R.string.base_url), context.getString(R.string.mobile_api));
    }

    @Override
    protected void after() {
        stop();
    }

    /**
     * Calling this twice is harmless. Tests call it early to make requests fail.
     */
    public void stop() {
        if (api != null)
            api.stop();
        api = null;
    }

    public static class Answer<O> {
        public Response<?> response;
        public O body;
        public Throwable error;
    }

    /**
     * Starts the task with a SimpleObserver and waits until its answer reaches the main thread.
     */
    public static <T, O> Answer<O> run(BaseNetwork<T, Response, O> task) {
        // response is set before body, and until stops once either response or error is set. A
        // task that reports neither fails the test after about ten seconds.
        Answer<O> answer = new Answer<>();
        task.start(task.new SimpleObserver() {
            @Override
            public void onNext(Response response) {
                answer.response = response;
                answer.body = getResponseObject();
            }

            @Override
            public void onError(Throwable throwable) {
                answer.error = throwable;
            }
        });
        until(() -> answer.response != null || answer.error != null);
        return answer;
    }

    /**
     * Idles the main looper until the condition holds, for ten seconds at most.
     */
    public static void until(BooleanSupplier condition) {
        // The condition is checked before each sleep. One that already holds returns without
        // idling, and one that never holds fails after 1000 × 10 ms = 10 s of sleeping.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Idling runs the callbacks posted to the main looper, which is where task answers
            // arrive.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }
}
