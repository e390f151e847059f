/*
 * Builds one object per get() call according to kind: an empty set, whatever
 * ExecutorsRegistrar.a() gives, or a newly created executor. Kind 2 pairs a fixed thread pool with
 * the scheduled executor held in ExecutorsRegistrar.d, and kind 3 does the same with a cached
 * pool. Kind 4 returns a new single-thread scheduled executor, and any other kind yields null.
 * Kinds 2 to 4 create a new pool on every call, so callers should keep the result.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.internal.url.Lwar.vViagccnWBRdKD;

public final class ExecutorFactory implements Provider2 {
    public final int kind;

    public ExecutorFactory(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                PreferenceSupplier facadeKey2 = ExecutorsRegistrar.a;
                // At least two threads: a single-core device gets 2, an eight-core device gets 8.
                int iMax = Math.max(2, Runtime.getRuntime().availableProcessors());
                // This policy detects every StrictMode violation and only logs it; it is passed to
                // ThreadConfig with the thread name.
                StrictMode.ThreadPolicy threadPolicyBuild = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                ExecutorService executorServiceNewFixedThreadPool = Executors.newFixedThreadPool(iMax, new ThreadConfig("Firebase Lite", 0, threadPolicyBuild));
                // The scheduled executor is read from ExecutorsRegistrar.d on each call and paired
                // with the new pool.
                return new ScheduledExecutorWrapper(executorServiceNewFixedThreadPool, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 3:
                PreferenceSupplier facadeKey1 = ExecutorsRegistrar.a;
                ExecutorService executorServiceNewCachedThreadPool = Executors.newCachedThreadPool(new ThreadConfig(vViagccnWBRdKD.ZivutPD, 11, null));
                return new ScheduledExecutorWrapper(executorServiceNewCachedThreadPool, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 4:
                PreferenceSupplier facadeKey = ExecutorsRegistrar.a;
                return Executors.newSingleThreadScheduledExecutor(new ThreadConfig("Firebase Scheduler", 0, null));
            default:
                // An unknown kind gives null, not an exception.
                return null;
        }
    }
}
