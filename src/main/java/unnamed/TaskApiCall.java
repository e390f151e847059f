/*
 * Wraps one listener register or unregister call so that its outcome is delivered through a
 * TaskCompletionSource. The two typed constructors set callType to 0 (register, feature id 3) or 1
 * (unregister, feature id 4) and store the request. dispatch then runs execute against a client
 * connection and turns failures into exceptions on the task. Registering adds the request to the
 * connection's listeners map and unregistering removes it, and getFeatures, isAvailable and
 * getAvailabilityCode consult that map for unregister calls.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall extends BaseApiCall {
    public final TaskCompletionSource completionSource;
    /**
     * Defaults to 0, so an instance made through the plain constructor is handled as a register
     * call.
     */
    public int callType;
    public Object argument;

    public TaskApiCall(int featureId, TaskCompletionSource completionSource) {
        super(featureId);
        this.completionSource = completionSource;
    }

    public TaskApiCall(ListenerRegistration registrationRequest, TaskCompletionSource completionSource) {
        this(3, completionSource);
        this.callType = 0;
        this.argument = registrationRequest;
    }

    public TaskApiCall(ListenerKey unregisterRequest, TaskCompletionSource completionSource) {
        this(4, completionSource);
        this.callType = 1;
        this.argument = unregisterRequest;
    }


    @Override
    public final void notifyListener(CallResultTracker listener, boolean success) {
        int type = this.callType;
    }

    private final void notifyOnSuccess(CallResultTracker listener, boolean success) {
    }

    private final void notifyOnFailure(CallResultTracker listener, boolean success) {
    }

    @Override
    public final void failWithStatus(Status status) {
        // trySetException leaves the task unchanged if it has already completed, so repeated
        // failure reports do not throw.
        ApiException exception = new ApiException(status);
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.completionSource.trySetException(exception);
    }

    @Override
    public final void dispatch(ApiClientConnection context) throws DeadObjectException {
        try {
            // Lets the remote exception handlers below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            execute(context);
        } catch (DeadObjectException e) {
            failWithStatus(StatusMapping.fromException(e));
            throw e;
        } catch (RemoteException e) {
            failWithStatus(StatusMapping.fromException(e));
        } catch (RuntimeException e) {
            this.completionSource.trySetException(e);
        }
    }

    public final void execute(ApiClientConnection context) {
        switch(this.callType){
            case(0): {
                ListenerRegistration registrationRequest = (ListenerRegistration) this.argument;

                BillingParams listenerHolder = registrationRequest.registerParams;
                ApiClient registrar = context.client;
                TaskCompletionSource completionSource = this.completionSource;

                RegistrationCalls calls = (RegistrationCalls) listenerHolder.calls;
                RegisterCall registered = (RegisterCall) calls.register;

                // The register call runs first; the listener key is read afterwards, and the
                // request is stored only when that key is non-null.
                registered.accept(registrar, completionSource);

                ListenerKey key = (ListenerKey) ((MutableRef) listenerHolder.listenerRef).value;
                if (key != null) {
                    context.listeners.put(key, registrationRequest);
                }
                return;
            }
            default: {
                ListenerKey listenerKey = (ListenerKey) this.argument;

                // The entry is removed before the unregister call runs, so a second unregister
                // with the same key finds nothing and completes the task with false.
                ListenerRegistration registrationRequest = (ListenerRegistration) context.listeners.remove(listenerKey);
                if (registrationRequest != null) {
                    ApiClient registrar = context.client;
                    TaskCompletionSource completionSource = this.completionSource;

                    RegistrationCalls calls = (RegistrationCalls) registrationRequest.unregisterParams.calls;

                    UnregisterCall unregistrar = (UnregisterCall) calls.unregister;

                    // The listener reference in the register params is cleared only after the
                    // unregister call has been made.
                    unregistrar.accept(registrar, completionSource);

                    ((MutableRef) registrationRequest.registerParams.listenerRef).value = null;
                } else {
                    // An unknown key is not an error: the task succeeds with false.
                    this.completionSource.trySetResult(Boolean.FALSE);
                }
            }
        }
    }

    @Override
    public final ApiFeature[] getFeatures(ApiClientConnection context) {
        switch(this.callType){
            case(0): {
                ListenerRegistration registrationRequest = (ListenerRegistration) this.argument;

                BillingParams listenerHolder = registrationRequest.registerParams;
                return (ApiFeature[]) listenerHolder.features;
            }
            default:
                // Unregister calls report the features of the original registration, or null when
                // the key is no longer registered.
                ListenerKey register = (ListenerKey) this.argument;
                ListenerRegistration registration = (ListenerRegistration) context.listeners.get(register);
                return registration == null ? null : (ApiFeature[]) registration.registerParams.features;
        }
    }

    @Override
    public final boolean isAvailable(ApiClientConnection context) {
        switch(this.callType){
            case(0): {
                ListenerRegistration registrationRequest = (ListenerRegistration) this.argument;

                BillingParams listenerHolder = registrationRequest.registerParams;

                // Register calls use the params' autoResolve flag; unregister calls also require
                // the key to still be registered.
                return listenerHolder.autoResolve;
            }
            default: {
                ListenerKey unregisterKey = (ListenerKey) this.argument;

                ListenerRegistration registration = (ListenerRegistration) context.listeners.get(unregisterKey);

                return registration != null && registration.registerParams.autoResolve;
            }
        }
    }

    @Override
    public final int getAvailabilityCode(ApiClientConnection context) {
        switch(this.callType){
            case(0): {
                return 0;
            }
            default: {
                ListenerKey unregisterKey = (ListenerKey) this.argument;

                ListenerRegistration registration = (ListenerRegistration) context.listeners.get(unregisterKey);

                // -1 marks an unregister call for a key absent from listeners; register calls
                // report 0 in every case.
                return registration == null ? -1 : 0;
            }
        }
    }

}
