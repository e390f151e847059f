/*
 * Single-method interface computing an Object result from a SubscriptionManager.
 */
package unnamed;

public interface Resolver
{
    Object apply2(final SubscriptionManager manager);
}
