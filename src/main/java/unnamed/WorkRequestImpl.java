/*
 * Concrete fl3 that passes its id, request and tag set straight to fl3.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class WorkRequestImpl extends fl3 {
   public WorkRequestImpl(UUID id, ActionRequest request, LinkedHashSet tags) {
      super(id, request, tags);
   }
}
