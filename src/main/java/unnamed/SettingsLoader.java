/*
 * Loads and caches settings for a namespace through a BackendClient. The namespace comes from the
 * options or, when those have none, from the options' resolver applied to the app context.
 * getSettings fetches once under the instance lock, post-processes the result and caches it in a
 * volatile field. fetchSettingsAsync starts a remote call for the same namespace and chains
 * backend and completion handlers on the client context's executor.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.tasks.Task;

public final class SettingsLoader {
    public static final StringSplitter GLOBAL_LOCK = new StringSplitter(14);
    public static final SettingsOptions DEFAULT_SETTINGS;
    public final BackendClient backendClient;
    public final boolean developerMode;
    public final String fallbackValue;
    public final ClientContext firebaseApp;
    public final SettingsListener listener;
    public final String namespace;
    /**
     * Volatile, so the unlocked read in getSettings sees a result published under the lock.
     */
    public volatile SettingsResult cachedResult;
    public final EventHolder sentinelLock;

    static {
        // Default options use the DEFAULT resolver, developer mode off, and a listener from
        // NoOpSettingsListener.
        GenericResolver resolver = GenericResolver.DEFAULT;
        int listenerFlags = SettingsListener.DEFAULT_FLAGS;
        NoOpSettingsListener noOpListener = NoOpSettingsListener.INSTANCE;
        DEFAULT_SETTINGS = new SettingsOptions(resolver, false, noOpListener);
    }

    public SettingsLoader(ClientContext firebaseApp, SettingsOptions settingOptions) {
        this.firebaseApp = firebaseApp;
        Context context = firebaseApp.context;
        // A resolved namespace is written back into the options, so sharing the same options
        // object resolves it only once.
        if (settingOptions.namespace == null) {
            settingOptions.namespace = (String) settingOptions.resolver.apply(context);
        }
        this.namespace = settingOptions.namespace;
        this.fallbackValue = "";
        this.developerMode = settingOptions.developerMode;
        this.listener = settingOptions.listener;
        this.cachedResult = null;
        this.sentinelLock = new EventHolder(9);
        this.backendClient = new BackendClient(firebaseApp, this.namespace);
    }

    public final SettingsResult getSettings() {
        // Double-checked locking: a cached result returns without locking. Otherwise the field is
        // read again under the lock so that only one thread fetches.
        SettingsResult settingsResult = this.cachedResult;
        if (settingsResult == null) {
            SettingsResult settingsResult2;
            synchronized (this) {
                settingsResult2 = this.cachedResult;
                if (settingsResult2 == null) {
                    // The fetch may write to disk on this thread, so disk writes are allowed for
                    // its duration. The finally block restores the previous policy even if the
                    // fetch throws.
                    StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        settingsResult2 = this.backendClient.fetch();
                    } finally {
                        StrictMode.setThreadPolicy(originalPolicy);
                    }
                    // Status codes 17 and 18, which make the switch value 15 or 16, skip all
                    // post-processing and are returned as fetched.
                    switch (((FetchStatus) settingsResult2.status).statusCode - 2) {
                        case 15:
                        case 16:
                            break;
                        default:
                            ClientContext firebaseApp = this.firebaseApp;
                            // Blocks until the client context's startup gate opens before any
                            // follow-up work is scheduled.
                            firebaseApp.startupGate.await();
                            // Outside developer mode, with no pending fetch and an empty config
                            // id, the caller gets the default config with the fetched status, and
                            // task kind 0 is scheduled.
                            if (!this.developerMode && !this.backendClient.hasPendingFetch() && ((String) settingsResult2.configId).isEmpty()) {
                                firebaseApp.getExecutor().execute(new SettingsTask(this, 0));
                                settingsResult2 = new SettingsResult(DefaultSettings.getDefaultConfig(), (FetchStatus) settingsResult2.status);
                            } else {
                                // Otherwise task kind 3 is queued, the fetched config is saved for
                                // this namespace with the listener, and task kind 2 is queued if a
                                // fetch is still pending.
                                firebaseApp.getExecutor().execute(new SettingsTask(this, 3));
                                firebaseApp.store.save((ConfigSnapshot) settingsResult2.config, this.listener, this.namespace);
                                if (!this.fallbackValue.equals("")) {
                                    firebaseApp.getExecutor().execute(new SettingsTask(this, 1));
                                }
                                if (this.backendClient.hasPendingFetch()) {
                                    firebaseApp.getExecutor().execute(new SettingsTask(this, 2));
                                }
                            }
                            break;
                    }
                    // Any result is cached except a status-17 result in developer mode, which is
                    // fetched again on the next call.
                    if (!this.developerMode || ((FetchStatus) settingsResult2.status).statusCode != 17) {
                        this.cachedResult = settingsResult2;
                    }
                }
            }
            return settingsResult2;
        }
        return settingsResult;
    }

    public final void fetchSettingsAsync() {
        BackendClient backendClient = this.backendClient;
        ClientContext clientContext = backendClient.clientContext;
        // The fetch client comes from the context's provider on every call, and the request is
        // keyed by this loader's namespace.
        FetchClient fetchClient = (FetchClient) clientContext.clientProvider.get();
        String namespace = backendClient.namespace;
        ApiClient apiClient = fetchClient.apiClient;
        ApiCallBuilder builder = ApiCallBuilder.builder();
        builder.runner = new NamespaceRequest(3, namespace);
        Task task = apiClient.doCall(0, builder.build());
        ResultContinuation continuation = new ResultContinuation(16);
        // The continuation runs on the direct executor, and the continued task is turned into a
        // listenable future.
        ListenableTask future = FetchClient.toFuture(task.continueWith(DirectExecutor.INSTANCE, continuation));
        GenericResolver passThrough = GenericResolver.PASS_THROUGH;
        TaskExecutor executor = clientContext.getExecutor();
        int initMarker = BaseFuture.INIT_MARKER;
        // The transform runs on the context executor when the future completes.
        TransformFuture transformed = new TransformFuture(future, passThrough);
        future.addListener(transformed, ExecutorUtil.wrap(executor, transformed));
        BackendCallback callback = new BackendCallback(backendClient, 1);
        ClientContext firebaseApp = this.firebaseApp;
        // The backend callback is chained after the transform, and FetchCompletionListener runs
        // with the transformed future once that chain finishes.
        FutureChains.chain(transformed, callback, firebaseApp.getExecutor()).addListener(new FetchCompletionListener(this, transformed), firebaseApp.getExecutor());
    }
}
