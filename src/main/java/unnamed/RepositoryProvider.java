/*
 * Builds a new Repository on every get call from the identity stored in holder and fresh values
 * from the session, clock and settings providers. The providers are asked in that order on each
 * call, and nothing is cached here.
 */
package unnamed;

public final class RepositoryProvider implements ObjectFactory {

    public final InstanceHolder holder;
    public final ValueProvider sessionProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider settingsProvider;

    public RepositoryProvider(InstanceHolder holder, ValueProvider sessionProvider, ValueProvider clockProvider, ValueProvider settingsProvider) {
        this.holder = holder;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        AppIdentity identity = (AppIdentity) holder.value;
        SessionStore session = (SessionStore) sessionProvider.get();
        ClockSource clock = (ClockSource) clockProvider.get();
        SettingsSource settings = (SettingsSource) settingsProvider.get();
        return new Repository(identity, session, clock, settings);
    }
}
