package unnamed

import kotlinx.coroutines.delay

// Keeps the loading flag on for at least 150 ms
private suspend fun BackupViewModel.minimumDelay() {
    _loadingFlag.value = true
    val loadingUntil = System.currentTimeMillis()
    val syncResult = backupSettings.runSyncTask()
    _uiStateFlow.emit(syncResult)
    // A 40 ms sync waits 110 ms more; 150 ms or longer waits none.
    val substractTime: Long = 150L - (System.currentTimeMillis() - loadingUntil)
    if (substractTime > 0) delay(substractTime)
    _loadingFlag.value = false
}
