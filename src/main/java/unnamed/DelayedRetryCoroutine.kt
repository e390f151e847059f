/*
 * Forwards a retry request and the given function unchanged to executeRequest.
 */
package unnamed

suspend fun AppHost.delayedRetry(
    request: RetryRequest,
    scope: Function2<Any?, Any?, Any?>
) = executeRequest(request, scope)
