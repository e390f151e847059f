/*
 * Defers one of three factory calls on an ActivityRemoteDailyInstanceHandler, picked by selector:
 * 0 calls createPrimary, 1 calls createSecondary, and any other value calls createFallback.
 */
package unnamed;

import com.pritedor.now.apps.presentation.activities.remoteActivityInstanceHandler.ActivityRemoteDailyInstanceHandler;

public final class RemoteHandlerSupplier implements ActionFunction {

    public final int selector;
    public final ActivityRemoteDailyInstanceHandler handler;

    public RemoteHandlerSupplier(ActivityRemoteDailyInstanceHandler handler, int selector) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (selector) {
            case 0: object = handler.createPrimary(); break;
            case 1: object = handler.createSecondary(); break;
            default: object = handler.createFallback(); break;
        }
        return object;
    }
}
