/*
 * Runs one of two suspending cloud jobs for a BackupController, chosen by kind: 0 deletes the
 * stored backup, and any other value exports local data and uploads it under the user's migration
 * path. Both jobs read owner.cloudSession and owner.context and carry on with a null FirebaseAuth
 * when it cannot be obtained. They turn callback-based storage tasks into suspension with
 * suspendCancellableCoroutine. The backup job is a chain of early exits, so the first failing
 * check decides which result object is returned.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class BackupRunner(private val owner: BackupController, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> runDeletion()
            else -> runBackup()
        }
    }

    suspend fun runDeletion(): Any? {
        val cloud = owner.cloudSession
        val context: Context = owner.context
        var auth: FirebaseAuth? = null
        // getInstance can throw when Firebase is not set up; the failure is swallowed, so auth
        // stays null and the reference lookup still runs without a user.
        try { auth = FirebaseAuth.getInstance() } catch (ignored: Throwable) {}
        // This call must come before reading backupReference; if that is still null afterwards,
        // the job returns ERROR_ON_BACKUP_DELETION without suspending.
        cloud.loadBackupReference(context, auth)
        val reference = cloud.backupReference ?: return BackupDeletionResult.ERROR_ON_BACKUP_DELETION
        // Deletes the stored backup and waits until one of the task listeners resumes
        suspendCancellableCoroutine<Unit> { continuation ->
            val source = TaskCompletionSource<Void>()
            val deleteTask = ti0(0)
            deleteTask.c = reference
            deleteTask.b = source
            val storage = reference.b
            val app = storage.a
            app.a()
            val appContext = app.a
            val authProvider = storage.b
            val authInterop = authProvider?.get()
            val appCheckProvider = storage.c
            val appCheckInterop = appCheckProvider?.get()
            deleteTask.d = by0(appContext, authInterop, appCheckInterop)
            s80.D.execute(deleteTask)
            val task: Task<Void> = source.task
            // Both listeners hold the same continuation, and the task's outcome decides which one
            // resumes it.
            task.addOnSuccessListener(OnSuccessAdapter(BackupDeletedCallback(0, owner, continuation), 0))
                .addOnFailureListener(FailureResumer(continuation, 0))
        }
        // Reached only after the continuation has resumed without an exception.
        return BackupDeletionResult.BACKUP_DELETED
    }

    suspend fun runBackup(): Any? {
        val cloud = owner.cloudSession
        val context = owner.context
        return when {
            // The checks run in this order: skip, then availability, then permission. A migration
            // that should be skipped is therefore reported as skipped even when the service is
            // unavailable.
            cloud.shouldSkipMigration() -> MigrationSkipped
            !owner.availability.isAvailable() -> MigrationUnavailable
            else -> {
                val session = owner.cloudSession
                var auth: FirebaseAuth? = null
                try { auth = FirebaseAuth.getInstance() } catch (ignored: Throwable) {}
                when {
                    !session.canMigrate(context, false, auth) -> MigrationNotAllowed
                    else -> {
                        var auth1: FirebaseAuth? = null
                        try { auth1 = FirebaseAuth.getInstance() } catch (ignored: Throwable) {}
                        // Resolves the upload target. A missing user or an empty id gives "User
                        // not logged", and a missing or throwing storage instance gives "Storage
                        // not initialized". Any other exception is logged and kept as the failure.
                        // For the id abc, the path is Migrations/abc.
                        val reference: Result<h03> = try {
                            val user: us3? = auth1?.f
                            if (user != null) {
                                val id: String = user.b.a
                                if (id.isEmpty()) {
                                    Result.failure(Exception("User not logged"))
                                } else {
                                    val path = "Migrations/".plus(id)
                                    var storage: s11? = null
                                    try {
                                        storage = s11.a()
                                    } catch (ignored: Throwable) {}
                                    if (storage != null) {
                                        Result.success(storage.c().a(path))
                                    } else {
                                        Result.failure(Exception("Storage not initialized"))
                                    }
                                }
                            } else {
                                Result.failure(Exception("User not logged"))
                            }
                        } catch (e: Exception) {
                            Log.e("com.sampleapp.error", "Get migration storage reference failed $e")
                            Result.failure(e)
                        }
                        // Every kind of failure becomes MigrationNoReference, and the failure
                        // message is not returned.
                        val storageReference = reference.getOrNull()
                            ?: return MigrationNoReference
                        val exporter = DataExporter(context, 1)
                        val stringBuilder = exporter.output
                        // The size is measured on the encoded bytes, which are what gets uploaded,
                        // not on the string length.
                        val bytes = stringBuilder.toString().toByteArray(ey.a)
                        val size = bytes.size.toLong()
                        // The check is inclusive: an export of exactly 3145728 bytes is rejected,
                        // while 3145727 bytes goes on to the upload.
                        when {
                            // Uploads are limited to 3 MB
                            size >= 3145728L -> MigrationTooLarge
                            else -> {
                                try {
                                    // The value passed to the continuation by whichever callback
                                    // fires becomes the result. An exception thrown out of the
                                    // suspension is turned into MigrationFailed.
                                    suspendCancellableCoroutine<MigrationResult> { continuation ->
                                        val metadata = y10.c(w01.v())
                                        val upload = vc3(storageReference, metadata, bytes)
                                        if (upload.j(2)) {
                                            upload.o()
                                        }
                                        upload.b.a(null, null, OnSuccessAdapter(UploadSuccessCallback(continuation, 0), 0))
                                        upload.c.a(null, null, FailureResumer(continuation, 1))
                                    }
                                } catch (e: Exception) {
                                    MigrationFailed
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
