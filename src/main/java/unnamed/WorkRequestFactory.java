/*
 * Builds a work request from the id, spec and tags held by the base class, choosing the type by
 * kind: 0 yields a WorkRequestImpl, and any other value a PeriodicWorkRequest.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestFactory extends RequestFactoryBase {
    public final int kind;

    public WorkRequestFactory(int kind, Class workerClass) {
        super(workerClass);
        this.kind = kind;
    }

    @Override
    public final WorkRequest build() {
        switch (this.kind) {
            case 0:
                return new WorkRequestImpl((UUID) this.id, (ActionRequest) this.spec, (LinkedHashSet) this.tags);
            default: {
                ActionRequest actionRequest = (ActionRequest) this.spec;
                PeriodicWorkRequest request;
                // The periodic path refuses an expedited spec: Checks.throwIllegalArgument is
                // called, and null is the fallback result.
                if (!actionRequest.expedited) {
                    request = new PeriodicWorkRequest((UUID) this.id, actionRequest, (LinkedHashSet) this.tags);
                } else {
                    Checks.throwIllegalArgument("PeriodicWorkRequests cannot be expedited");
                    request = null;
                }
                return request;
            }
        }
    }
}
