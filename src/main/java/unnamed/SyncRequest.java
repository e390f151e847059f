/*
 * Groups a HabitRepository, a SettingsStore and a retry count in final fields that are set once at
 * construction.
 */
package unnamed;

public final class SyncRequest {
    public final HabitRepository repository;
    public final SettingsStore settings;
    public final int retryCount;

    public SyncRequest(final HabitRepository repository, final SettingsStore settings, final int retryCount) {
        this.repository = repository;
        this.settings = settings;
        this.retryCount = retryCount;
    }
}
