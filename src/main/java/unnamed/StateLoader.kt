/*
 * Suspending job on a StateHolder, chosen by kind. Kind 0 observes unseen entries and feeds them
 * to a callback, kind 1 syncs with false, and any other kind loads content with a null argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateLoader(private val repo: StateHolder, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadFirst()
            1 -> loadSecond()
            else -> loadThird()
        }
    }

    suspend fun loadFirst(): Unit {
        val source = repo.entryStore
        val c2 = Request2(
            null, tc0.z(SeenStatus.UNSEEN), null, null, 507
        )
        // The results of this flow reach StateCallback(repo, 6) through a CollectorAdapter built
        // with kind 3.
        val k = (source.repository as EntryRepository).observeEntries(c2)
        val stage1 = StateCallback(repo, 6)
        val stage2 = CollectorAdapter(stage1, 3)
        k.a(stage2)
    }

    suspend fun loadSecond(): Unit {
        repo.syncService.sync(false)
    }

    suspend fun loadThird(): Unit {
        repo.contentLoader.load(null, false)
    }
}
