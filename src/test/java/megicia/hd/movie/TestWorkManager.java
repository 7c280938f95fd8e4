package megicia.hd.movie;

import android.content.Context;
import android.util.Log;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.work:work-testing's WorkManagerTestInitHelper (not on the registry):
 * synchronous executors + in-memory Room DB with main-thread queries allowed (useTestDatabase=true).
 */
public final class TestWorkManager {
  private TestWorkManager() {}

  public static WorkManagerImpl init(Context context) {
    // Work runs on the thread that enqueues it, so getResult().get() returns only after the worker
    // has run.
    Executor sync = Runnable::run;
    Configuration configuration = new Configuration.Builder()
        .setMinimumLoggingLevel(Log.DEBUG)
        .setExecutor(sync)
        .setTaskExecutor(sync)
        .build();
    SerialExecutor serial = new SerialExecutor(sync);
    TaskExecutor taskExecutor = new TaskExecutor() {
      // Main-thread posts run inline on the calling thread, not on the main looper.
      @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
      @Override public Executor getMainThreadExecutor() { return sync; }
      @Override public void executeOnBackgroundThread(Runnable runnable) { serial.execute(runnable); }
      @Override public SerialExecutor getBackgroundExecutor() { return serial; }
    };
    // The last argument selects the in-memory database. Once setDelegate runs,
    // WorkManager.getInstance returns this instance, so work enqueued on the earlier one is not
    // seen here.
    WorkManagerImpl workManager = new WorkManagerImpl(context.getApplicationContext(), configuration, taskExecutor, true);
    WorkManagerImpl.setDelegate(workManager);
    return workManager;
  }
}
