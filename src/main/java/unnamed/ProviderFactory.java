/*
 * Builds one view model per call, chosen by the fixed id given at construction (0 to 6).
 * Dependencies come from providers on the app component reached through activityComponent, from
 * factory methods on activityComponent, and for some pieces from parentComponent. Several helper
 * objects are created with no-argument constructors and then filled in field by field before being
 * passed on. Every get call constructs new view model and helper instances, and an unknown id
 * throws AssertionError.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements InstanceProvider {

    /**
     * Supplies the billing manager handed to view models, the timer repository, share helper,
     * start-up counter and one context. It is kept separate from activityComponent.appComponent.
     */
    public final AppComponent parentComponent;

    /**
     * Supplies the app component used for most providers, plus its own factories such as
     * dateProvider, multiRoleHelper and savedState.
     */
    public final ViewModelComponent activityComponent;

    public final int id;

    public ProviderFactory(AppComponent parentComponent, ViewModelComponent activityComponent, int id) {
        this.parentComponent = parentComponent;
        this.activityComponent = activityComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Read once up front so every case draws its repositories, stores and resource loader from
        // the same app component.
        AppComponent appComponent = activityComponent.appComponent;
        switch (id) {
            case 0: {
                Object statsCompanion = StatsCalculator.Companion;
                // Case 0 assembles a BackupViewModel.
                StatsCalculator statsCalculator = new StatsCalculator(activityComponent.appStateHolder(), (PreferenceStore) appComponent.preferenceStoreProvider.get());
                ComponentHolder componentHolder = new ComponentHolder(appComponent.resourceLoader.context, (AlarmScheduler) appComponent.alarmSchedulerProvider.get(), activityComponent.appStateHolder(), new HabitHelpers(), (PreferenceStore) appComponent.preferenceStoreProvider.get());
                BillingManager billingManager = (BillingManager) parentComponent.billingManagerProvider.get();
                // Two billing managers are fetched here. The parent's goes straight to the view
                // model, while this one is stored inside subscriptionState.
                BillingManager appBillingManager = (BillingManager) appComponent.billingManagerProvider.get();
                appComponent.habitRepositoryProvider.get();
                TaskRepository taskRepository = (TaskRepository) appComponent.taskRepositoryProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                CategoryRepository categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                SubscriptionManager subscriptionManager = activityComponent.subscriptionManager();
                // SubscriptionManager is built empty and its five slots are set before use. The
                // view model only sees it after all the assignments.
                SubscriptionManager subscriptionState = new SubscriptionManager();
                subscriptionState.second = appBillingManager;
                subscriptionState.third = taskRepository;
                subscriptionState.first = preferenceStore;
                subscriptionState.fourth = categoryRepository;
                subscriptionState.fifth = subscriptionManager;
                FilterState filterState = activityComponent.filterState();
                CategoryRepository premiumCategories = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                TaskRepository premiumTasks = (TaskRepository) appComponent.taskRepositoryProvider.get();
                PooledHolder premiumPool = activityComponent.pooledHolder();
                FilterState premiumFilter = activityComponent.filterState();
                // PremiumManager is filled the same way, with categories, tasks, a pooled holder
                // and a filter state.
                PremiumManager premiumManager = new PremiumManager();
                premiumManager.first = premiumCategories;
                premiumManager.second = premiumTasks;
                premiumManager.third = premiumPool;
                premiumManager.fourth = premiumFilter;
                PooledHolder pooledHolder = activityComponent.pooledHolder();
                ViewHolderState2 viewHolderState = new ViewHolderState2((TaskRepository) appComponent.taskRepositoryProvider.get());
                Object refCompanion = ActivityRef.Companion;
                ActivityRef activityRef = new ActivityRef((CategoryRepository) appComponent.categoryRepositoryProvider.get());
                return new BackupViewModel(statsCalculator, componentHolder, billingManager, subscriptionState, filterState, premiumManager, pooledHolder, viewHolderState, activityRef, activityComponent.subscriptionManager());
            }
            case 1: {
                // Case 1 builds a ChecklistViewModel from the params holder and a helper over
                // reminders and sync.
                ParamsHolder paramsHolder = activityComponent.paramsHolder();
                Object helperAttrs = MultiRoleHelper.progressDrawableAttrs;
                return new ChecklistViewModel(paramsHolder, new MultiRoleHelper((ReminderStore) appComponent.reminderStoreProvider.get(), (SyncManager) appComponent.syncManagerProvider.get()));
            }
            case 2:
                // Case 2 builds a StateHolder. It uses the app component's billing manager inside
                // TaggedHolder and the parent's billing manager as a separate argument.
                return new StateHolder(new TaggedHolder(appComponent.resourceLoader.context, (BillingManager) appComponent.billingManagerProvider.get()), (BillingManager) parentComponent.billingManagerProvider.get(), new LabelFormatter(activityComponent.resourceProvider()), new ThemeUtils(), activityComponent.subscriptionManager());
            case 3: {
                // Case 3 builds an OfferViewModel. Its last argument is the activity component's
                // saved state.
                MultiRoleHelper multiRoleHelper = activityComponent.multiRoleHelper();
                SyncManager syncManager = (SyncManager) appComponent.syncManagerProvider.get();
                HabitRepository habitRepository = (HabitRepository) appComponent.habitRepositoryProvider.get();
                Object dateCompanion = DateProvider.Companion;
                ComponentHolder componentHolder = new ComponentHolder(syncManager, habitRepository, new DateProvider(appComponent.databaseAccess(), 10));
                ParamsHolder paramsHolder = activityComponent.paramsHolder();
                // The timer repository comes from parentComponent, unlike the other repositories
                // in this case.
                TimerRepository timerRepository = (TimerRepository) parentComponent.timerRepositoryProvider.get();
                AppSettingsWrapper settingsWrapper = new AppSettingsWrapper((HabitRepository) appComponent.habitRepositoryProvider.get());
                ResourceProvider resourceProvider = activityComponent.extraResourceProvider();
                DateProvider dateProvider = activityComponent.dateProvider();
                ParamsHolder extraParams = activityComponent.extraParamsHolder();
                Object refCompanion = ActivityRef.Companion;
                ActivityRef activityRef = new ActivityRef((SyncManager) appComponent.syncManagerProvider.get());
                AppSettingsWrapper syncSettingsWrapper = new AppSettingsWrapper((SyncManager) appComponent.syncManagerProvider.get());
                return new OfferViewModel(multiRoleHelper, componentHolder, paramsHolder, timerRepository, settingsWrapper, resourceProvider, dateProvider, extraParams, activityRef, syncSettingsWrapper, activityComponent.savedState);
            }
            case 4:
                // Case 4 builds an ImportViewModel. multiRoleHelper is requested twice, once
                // directly and once wrapped with file storage in a TaggedHolder. The share helper
                // comes from parentComponent.
                return new ImportViewModel(
                        activityComponent.multiRoleHelper(),
                        new DelegatingCallback((FileStorage) appComponent.fileStorageProvider.get()),
                        parentComponent.shareHelper(),
                        new TaggedHolder(activityComponent.multiRoleHelper(), (FileStorage) appComponent.fileStorageProvider.get()),
                        activityComponent.dateProvider(),
                        new SettingsWriter((PreferenceStore) appComponent.preferenceStoreProvider.get(), 0));
            case 5: {
                // Case 5 builds the HomeViewModel, which has the most dependencies. Its context
                // and first billing manager come from parentComponent.
                Context context = parentComponent.resourceLoader.context;
                BillingManager billingManager = (BillingManager) parentComponent.billingManagerProvider.get();
                ContextHolder habitContextHolder = new ContextHolder((HabitRepository) appComponent.habitRepositoryProvider.get());
                AppSettingsWrapper settingsWrapper = new AppSettingsWrapper((HabitRepository) appComponent.habitRepositoryProvider.get());
                DrawableResourceLoader resourceLoader = appComponent.resourceLoader;
                Context loaderContext = resourceLoader.context;
                ResourceProvider pooledResources = activityComponent.extraResourceProvider();
                DateProvider pooledDates = activityComponent.dateProvider();
                PooledHolder pooledHolder = new PooledHolder(loaderContext, pooledResources, pooledDates, new DrawableResourceLoader(resourceLoader.context, 0));
                ComponentHolder componentHolder = new ComponentHolder(appComponent.resourceLoader.context, (PreferenceStore) appComponent.preferenceStoreProvider.get(), new SettingsWriter((PreferenceStore) appComponent.preferenceStoreProvider.get(), 1));
                DateProvider dateProvider = activityComponent.dateProvider();
                ResourceProvider resourceProvider = activityComponent.extraResourceProvider();
                // This is a new StartupCounter over the preference store. It is distinct from
                // appComponent.startupCounter(), which feeds appStateHolder, subscriptionState and
                // premiumManager.
                StartupCounter startupCounter = new StartupCounter((PreferenceStore) appComponent.preferenceStoreProvider.get(), 1);
                AppStateHolder appStateHolder = new AppStateHolder(13, appComponent.resourceLoader.context, appComponent.startupCounter());
                HabitRepository habitRepository = (HabitRepository) appComponent.habitRepositoryProvider.get();
                Object refCompanion = ActivityRef.Companion;
                ActivityRef activityRef = new ActivityRef(activityComponent.resourceProvider(), 17);
                Context holderContext = appComponent.resourceLoader.context;
                PreferenceStore holderStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                MultiPurposeHolder holderPurpose = new MultiPurposeHolder((PreferenceStore) appComponent.preferenceStoreProvider.get(), new SettingsWriter((PreferenceStore) appComponent.preferenceStoreProvider.get(), 1));
                ContextHolder resourceContextHolder = new ContextHolder(activityComponent.resourceProvider(), 19);
                StartupCounter holderCounter = appComponent.startupCounter();
                // This subscription state is later placed in outerParams.third rather than passed
                // directly.
                SubscriptionManager subscriptionState = new SubscriptionManager();
                subscriptionState.second = holderContext;
                subscriptionState.third = holderStore;
                subscriptionState.first = holderPurpose;
                subscriptionState.fourth = resourceContextHolder;
                subscriptionState.fifth = holderCounter;
                PreferenceStore paramsStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                CategoryRepository categoryRepository = (CategoryRepository) appComponent.categoryRepositoryProvider.get();
                ResourceProvider paramsResources = activityComponent.resourceProvider();
                LabelFormatter labelFormatter = new LabelFormatter(activityComponent.resourceProvider());
                Object helperAttrs = MultiRoleHelper.progressDrawableAttrs;
                MultiRoleHelper multiRoleHelper = new MultiRoleHelper(activityComponent.resourceProvider(), new MultiPurposeHolder((PreferenceStore) appComponent.preferenceStoreProvider.get(), new SettingsWriter((PreferenceStore) appComponent.preferenceStoreProvider.get(), 1)), 29, false);
                BillingManager paramsBilling = (BillingManager) appComponent.billingManagerProvider.get();
                // innerParams must be filled before outerParams below, which stores it in its
                // fourth slot.
                ParamsHolder innerParams = new ParamsHolder();
                innerParams.first = paramsStore;
                innerParams.second = categoryRepository;
                innerParams.third = paramsResources;
                innerParams.fourth = labelFormatter;
                innerParams.fifth = multiRoleHelper;
                innerParams.sixth = paramsBilling;
                BillingManager outerBilling = (BillingManager) appComponent.billingManagerProvider.get();
                DateProvider outerDates = activityComponent.dateProvider();
                // outerParams groups the habit repository, activity ref, subscription state, inner
                // params, a billing manager and dates into one view model argument.
                ParamsHolder outerParams = new ParamsHolder();
                outerParams.first = habitRepository;
                outerParams.second = activityRef;
                outerParams.third = subscriptionState;
                outerParams.fourth = innerParams;
                outerParams.fifth = outerBilling;
                outerParams.sixth = outerDates;
                MultiRoleHelper premiumHelper = activityComponent.multiRoleHelper();
                PreferenceStore premiumStore = (PreferenceStore) appComponent.preferenceStoreProvider.get();
                StartupCounter premiumCounter = appComponent.startupCounter();
                LocaleManager localeManager = (LocaleManager) appComponent.localeManagerProvider.get();
                PremiumManager premiumManager = new PremiumManager();
                premiumManager.first = premiumHelper;
                premiumManager.second = premiumStore;
                premiumManager.third = premiumCounter;
                premiumManager.fourth = localeManager;
                ShareHelper shareHelper = parentComponent.shareHelper();
                DelegatingCallback delegatingCallback = new DelegatingCallback(activityComponent.multiRoleHelper(), 19);
                ParamsHolder extraParams = activityComponent.extraParamsHolder();
                ResourceProvider taggedResources = activityComponent.extraResourceProvider();
                TaggedHolder taggedHolder = new TaggedHolder(2, taggedResources, new TaggedHolder(activityComponent.multiRoleHelper(), (FileStorage) appComponent.fileStorageProvider.get()));
                SubscriptionManager subscriptionManager = activityComponent.subscriptionManager();
                // The final argument is the parent component's start-up counter, a third counter
                // source besides the two above.
                return new HomeViewModel(context, billingManager, habitContextHolder, settingsWrapper, pooledHolder, componentHolder, dateProvider, resourceProvider, startupCounter, appStateHolder, outerParams, premiumManager, shareHelper, delegatingCallback, extraParams, taggedHolder, subscriptionManager, parentComponent.startupCounter());
            }
            case 6: {
                // Case 6 builds a SummaryViewModel from a sync and analytics helper and the saved
                // state.
                Object helperAttrs = MultiRoleHelper.progressDrawableAttrs;
                MultiRoleHelper multiRoleHelper = new MultiRoleHelper((SyncManager) appComponent.syncManagerProvider.get(), (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
                return new SummaryViewModel(multiRoleHelper, activityComponent.savedState);
            }
            default:
                // Any id outside 0 to 6 reaches this branch. The id is carried in the error
                // message.
                throw new AssertionError(this.id);
        }
    }
}
