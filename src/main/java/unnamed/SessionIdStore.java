/*
 * Keeps the current session id and its paired stored id in a PooledHolder, and synchronizes on
 * that holder. setSessionId persists only when the id changes. getSessionId answers from the cache
 * on a match, and otherwise reads the id from files under a per-session directory.
 */
package unnamed;

import android.util.Log;

import j$.util.Objects;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class SessionIdStore {
    public final PooledHolder cache;
    public final CrashTaskHolder crashlytics;

    public SessionIdStore(CrashTaskHolder crashlytics, SessionFileStore fileStore) {
        this.crashlytics = crashlytics;
        this.cache = new PooledHolder(fileStore);
    }

    public final void setSessionId(String sessionId) {
        PooledHolder pooledHolder = this.cache;
        synchronized (pooledHolder) {
            // Equal ids, including two nulls, skip the write, so repeated calls with the same id
            // touch no files.
            if (!Objects.equals((String) pooledHolder.second, sessionId)) {
                PooledHolder.persistSessionId((SessionFileStore) pooledHolder.first, sessionId, (String) pooledHolder.third);
                pooledHolder.second = sessionId;
            }
        }
    }

    public final String getSessionId(String sessionId) {
        PooledHolder pooledHolder = this.cache;
        synchronized (pooledHolder) {
            if (Objects.equals((String) pooledHolder.second, sessionId)) {
                // third holds the id paired with the cached session, so a matching lookup needs no
                // disk access.
                return (String) pooledHolder.third;
            }
            SessionFileStore fileStore = (SessionFileStore) pooledHolder.first;
            SessionFileFilter filter = PooledHolder.FIRST_FACTORY;
            File file = (File) fileStore.rootDir;
            File subDirectory = new File(file, sessionId);
            // The directory is created even on a read, so a lookup for an unknown session leaves
            // an empty directory behind.
            subDirectory.mkdirs();
            List files = SessionFileStore.toList(subDirectory.listFiles(filter));
            if (files.isEmpty()) {
                Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
                return null;
            }
            // When several files match the filter, the smallest under SECOND_FACTORY's ordering
            // wins.
            File file2 = (File) Collections.min(files, PooledHolder.SECOND_FACTORY);
            // the stored id follows a 4-character file name prefix
            return file2.getName().substring(4);
        }
    }
}
