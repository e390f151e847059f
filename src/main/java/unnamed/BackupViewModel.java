/*
 * Backs the backup screen with observable status, message, loading and result holders and an
 * EventFlow created by EventFlows.create. Each user intent becomes a job launched through
 * BlockingRunner in this view model's scope. Every job receives this instance so it can read the
 * collaborators and update the holders. Construction logs an init message and launches
 * BackupSessionJob in mode 2. Later intents launch the start, restore, selection or session jobs.
 */
package unnamed;

public final class BackupViewModel extends BaseViewModel {
    public final BackupRepository repository;
    public final BackupSettings backupSettings;
    public final ClientProvider driveClient;
    public final IconAttrStyle fileStorage;
    public final BackupReminderNotifier notifier;
    public final HomePreferences preferences;
    public final ReminderScheduler scheduler;
    public final ImportProgressBus progressTracker;
    public final ClientProvider clock;

    public final UnitNumberPicker statusData;
    public final UnitNumberPicker statusLiveData;
    public final UnitNumberPicker lastBackupData;
    public final UnitNumberPicker messageData;
    public final UnitNumberPicker messageLiveData;
    public final UnitNumberPicker loadingData;
    public final UnitNumberPicker loadingLiveData;
    public final EventFlow uiStateFlow;
    public final EventFlow uiState;
    public final UnitNumberPicker resultData;
    public final UnitNumberPicker resultLiveData;

    public boolean isRunning;

    public BackupViewModel(BackupRepository repository, BackupSettings backupSettings, OfferSession session, ClientProvider driveClient, IconAttrStyle fileStorage, BackupReminderNotifier notifier, HomePreferences preferences, ReminderScheduler scheduler, ImportProgressBus progressTracker, ClientProvider clock) {
        this.repository = repository;
        this.backupSettings = backupSettings;
        this.driveClient = driveClient;
        this.fileStorage = fileStorage;
        this.notifier = notifier;
        this.preferences = preferences;
        this.scheduler = scheduler;
        this.progressTracker = progressTracker;
        this.clock = clock;
        this.statusData = new UnitNumberPicker();
        // Each ...LiveData field points at the same object as its ...Data field, so a value set
        // through one name is seen through the other.
        this.statusLiveData = this.statusData;
        // lastBackupData is not created here but taken from the session passed in, so it is the
        // same holder that session exposes.
        this.lastBackupData = session.lastBackup;
        this.messageData = new UnitNumberPicker();
        this.messageLiveData = this.messageData;
        // Loading starts as Boolean.FALSE, while the other holders are created without an initial
        // value.
        this.loadingData = new UnitNumberPicker(Boolean.FALSE);
        this.loadingLiveData = this.loadingData;
        this.uiStateFlow = EventFlows.create();
        this.uiState = this.uiStateFlow;
        log("Backup section init", false);
        BlockingRunner.launch(ViewModelScopes.scopeOf(this), null, null, new BackupSessionJob(this, null, 2), 3);
        this.resultData = new UnitNumberPicker();
        this.resultLiveData = this.resultData;
    }

    public final void log(String message, boolean isError) {
        // Logging is not done inline; it launches a BackupLogJob in the view model scope with the
        // isError flag.
        BlockingRunner.launch(ViewModelScopes.scopeOf(this), null, null, new BackupLogJob(this, isError, null), 3);
    }

    /**
     * The fixed intents are singletons matched with equals, while SelectBackup is matched by type
     * and the intent itself is handed to BackupSelectionJob. BackupSessionJob is reused with mode
     * 0 for account deletion and mode 1 for sign-out, besides mode 2 at construction.
     */
    public final void onEvent(HabitUtils2 intent) {
        if (intent.equals(StartBackup.INSTANCE)) {
            BlockingRunner.launch(ViewModelScopes.scopeOf(this), null, null, new BackupStartJob(this, null), 3);
            return;
        }
        if (intent.equals(RestoreBackup.INSTANCE)) {
            BlockingRunner.launch(ViewModelScopes.scopeOf(this), null, null, new BackupRestoreJob(this, null, 0), 3);
            return;
        }
        if (intent instanceof SelectBackup) {
            BlockingRunner.launch(ViewModelScopes.scopeOf(this), null, null, new BackupSelectionJob(this, intent, null, 0), 3);
            return;
        }
        if (intent.equals(RequestAccountDeletion.INSTANCE)) {
            BlockingRunner.launch(ViewModelScopes.scopeOf(this), null, null, new BackupSessionJob(this, null, 0), 3);
            return;
        }
        if (intent.equals(SignOut.INSTANCE)) {
            BlockingRunner.launch(ViewModelScopes.scopeOf(this), null, null, new BackupSessionJob(this, null, 1), 3);
        } else {
            // Any other intent type falls through to GroupAccumulator.noWhenBranchMatched.
            GroupAccumulator.noWhenBranchMatched();
        }
    }

}
