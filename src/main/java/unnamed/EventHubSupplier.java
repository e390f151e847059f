/*
 * Supplies a value from an ActivityEventHub on each invoke call, choosing the provider method by a
 * selector that is fixed at construction.
 */
package unnamed;

import com.pritedor.now.apps.presentation.activities.eventHubActivity.ActivityEventHub;

public final class EventHubSupplier implements ActionFunction {
    public final int selector;
    public final ActivityEventHub hub;

    public EventHubSupplier(ActivityEventHub hub, int selector) {
        this.selector = selector;
        this.hub = hub;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        ActivityEventHub hub = this.hub;
        switch (selector) {
            case 0:
                return hub.provideFirstValue();
            case 1:
                return hub.provideSecondValue();
            // Any selector other than 0 or 1, including negative ones, falls through to the
            // default provider.
            default:
                return hub.provideDefaultValue();
        }
    }
}
