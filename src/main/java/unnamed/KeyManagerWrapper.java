package unnamed;

import java.security.GeneralSecurityException;

/**
 * Converts keys through the global registry, falling back to a wrapped key
 * when no parser is registered for its type.
 */
public final class KeyManagerWrapper implements KeyManagerContract {
  /**
   * The registry is read from GLOBAL on every call, so later registrations take effect.
   */
  @Override
  public final SubscriptionManager createPrimitive(final BindUtil keyData) throws GeneralSecurityException {
    return ((SerializerRegistry) RegistryHolder.GLOBAL.registry.get()).serialize(keyData);
  }

  @Override
  public final BindUtil createKeyData(final SubscriptionManager key) throws GeneralSecurityException {
    AccessToken access = AccessToken.DEFAULT;
    RegistryHolder holder = RegistryHolder.GLOBAL;
    // A type without a registered parser is wrapped in a FallbackKey with the DEFAULT access token
    // instead of failing.
    if (!((SerializerRegistry) holder.registry.get()).parsers.containsKey((String) key.typeName)) {
      return new FallbackKey(key, access);
    }
    return ((SerializerRegistry) holder.registry.get()).parse(key);
  }
}
