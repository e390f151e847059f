/*
 * Copies both maps of a RegistrySource into new HashMaps, so later changes to the source maps
 * don't show here.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryCopy {
   public final HashMap primaryMap;
   public final HashMap secondaryMap;
   public RegistryCopy(RegistrySource source) {
      super();
      this.primaryMap = new HashMap<>(source.primaryMap);
      this.secondaryMap = new HashMap<>(source.secondaryMap);
   }
}
