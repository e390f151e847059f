/*
 * Calls fetchChallenges on the dispatcher with the given delay and true.
 */
package unnamed

private suspend fun ResponseDispatcher.delayedSync(delay: Long) {
    this.fetchChallenges(delay, true)
}
