/*
 * Runs a backup screen that offers local file export and import, CSV export, and cloud upload and
 * download, gated by premium status, sign-in, a backup limit and a network check. onCreate builds
 * the view model, binds views to listener objects that each receive this activity and an action
 * number, and observes the view model's LiveData. Progress and results travel as integer status
 * codes: showMessageForCode turns negative codes into toasts, and updateProgressState also decides
 * which progress indicator or row is visible. The PremiumManager singleton is consulted before
 * cloud work, so a second upload or download is refused while it reports busy.
 */
package com.pritedor.now.apps.presentation.activities.backupActivity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ZjE.Krhy;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Calendar;

import unnamed.BackupViewModel;
import unnamed.DeviceChecks;
import unnamed.Logger;
import unnamed.ActionClickListener;
import unnamed.ContextHolder;
import unnamed.InjectedDependencies;
import unnamed.ClickHandler;
import unnamed.BackupCallback;
import unnamed.CalendarUtils;
import unnamed.ActionHandler;
import unnamed.BackupTask;
import unnamed.RoomQueryTask;
import unnamed.ActivityRef;
import unnamed.SharedStateHolder;
import unnamed.LiveDataObserver;
import unnamed.NetworkChecker;
import unnamed.OptimizerCallback;
import unnamed.MultiTypeHandler;
import unnamed.BackCallbackDispatcher;
import unnamed.ThemeFeature;
import unnamed.ActionSheet;
import unnamed.ConfigProvider;
import unnamed.ResultContract;
import unnamed.SettingsSource;
import unnamed.ProviderHolder;
import unnamed.ViewModelExtras;
import unnamed.HabitUtils;
import unnamed.CloseableUtils;
import unnamed.OptimizerController;
import unnamed.ContextListener;
import unnamed.ProgressObserver;
import unnamed.BlockingRunner;
import unnamed.BaseActivity;
import unnamed.ActivityUtils;
import unnamed.ModelStore;
import unnamed.CacheHandle;
import unnamed.LayoutObserver;
import unnamed.ResultLauncher;
import unnamed.ChoiceDialog;
import unnamed.LayoutDecorator;
import unnamed.AppSettingsWrapper;
import unnamed.SuspendAction;
import unnamed.Module;
import unnamed.HabitUtils2;
import unnamed.ResumableCoroutineTask;
import unnamed.ProfileFormat;
import unnamed.ViewModelKeys;
import unnamed.SignInAction;
import unnamed.PremiumManager;
import unnamed.TimeFormatter;
import unnamed.AlertDialogBuilder;
import unnamed.MainContainerConfig;
import unnamed.SignedInAccount;
import unnamed.BackupHost;
import unnamed.BillingSession;
import unnamed.TypeHolder;
import unnamed.ViewHolderState2;
import unnamed.MultiPurposeHolder;
import unnamed.BackupComponent;
import unnamed.PendingWork;

/**
 * View and dialog fields are assigned in onCreate and stay null before it runs, so the update
 * methods below must not be called earlier.
 */
public class ActivityBackup extends BaseActivity implements BackupHost {
    /**
     * Status 0 is the idle state: updateProgressState hides every task indicator and shows the
     * last-backup row for it.
     */
    public static final int INITIAL_STATE = 0;
    public TextView viewLastTime;
    public View llLastBackupParent;
    public View llProgressIndicatorParent;
    public View progressSignIn;
    public View progressImport;
    public View progressExportBackup;
    public View progressExportCSV;
    public MaterialSwitch switchAutoBackup;
    public TextView tvAutoBackup;
    public AlertDialogBuilder destroyDialog;
    public BackupViewModel viewModel;
    public boolean initialized = false;

    public final ResultLauncher exportFileLauncher = registerLauncher(
            new BackupCallback(this, 5), new ResultContract(2));

    public final ResultLauncher importFileLauncher = registerLauncher(
            new BackupCallback(this, 6), new ResultContract(2));

    public MultiPurposeHolder activityHelper;

    public final ActionClickListener exportClickListener = new ActionClickListener(this, 1);

    public final ActionClickListener importClickListener = new ActionClickListener(this, 2);
    public FirebaseAuth firebaseAuth;
    public ActionSheet progressDialog;
    public ChoiceDialog pendingDialog;
    public AlertDialogBuilder restoreDialog;
    public AlertDialogBuilder uploadConfirmDialog;
    public AlertDialogBuilder deleteDialog;
    public AlertDialogBuilder backupLimitDialog;
    public InjectedDependencies dependencies;
    public final ActionClickListener signInClickListener = new ActionClickListener(this, 9);
    public final ResultLauncher signInLauncher = registerLauncher(
            new BackupCallback(this, 0), new ResultContract(2));
    public final ActivityRef lifecycleObserver = new ActivityRef(this, 2);
    public final ClickHandler autoBackupClickListener = new ClickHandler(this, 1);
    public final AppSettingsWrapper errorReporter = new AppSettingsWrapper(this, 3);
    public final BackCallbackDispatcher backPressedCallback = new BackCallbackDispatcher(this, 0);
    public final Object lock = new Object();
    /**
     * Volatile so that a thread which sees a non-null value in getComponent's unlocked check also
     * sees a fully constructed component.
     */
    public volatile BackupComponent backupComponent;
    public PendingWork pendingWork = null;
    public Dialog premiumLockedDialog;
    /**
     * The listener is attached at construction, before any lifecycle callback of this instance.
     */
    public ActivityBackup() {
        addContextListener(new ContextListener(this, 1));
    }

    /**
     * super.onCreate runs before the component is told, and onCreate calls this before inflating
     * any layout.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().onCreated();
    }

    public final void performDestroy() {
        super.onDestroy();
        getComponent().onDestroyed();
    }

    /**
     * Checks run in a fixed order: premium, backup limit, sign-in, busy state, network, a second
     * sign-in check, and only then is the download thread started; each failure stops with one
     * status code.
     */
    public final void startDownload() {

        // Check if it is possible to download backup
        if (!CloseableUtils.isPremium(this)) {
            showPremiumLockedDialog();
            return;
        }

        // Called with -1 here and with 1 in startUpload; when it returns false, status -10 shows
        // the limit toast and resets the indicators to idle.
        if (HabitUtils2.isWithinBackupLimit(this, -1)) {

            // The user needs to sign in first
            if (!PremiumManager.getInstance().isSignedIn(this, false, firebaseAuth)) {
                // runSignInAction returns without signing in when offline, so a download tapped
                // while offline only produces the connection toast.
                runSignInAction(SignInAction.SIGN_IN_ACTION_DOWNLOAD);
                return;
            }

            PremiumManager premiumManager = PremiumManager.getInstance();

            // If a thread is running, can't start another one
            if (premiumManager.isBusy()) {
                // Status codes in this method go through errorReporter rather than straight to
                // updateProgressState.
                errorReporter.onResult(-9);
                return;
            }

            try {
                // Online means an active network whose capabilities include Wi-Fi, cellular or
                // Bluetooth transport; no network, null capabilities, a network with only other
                // transports such as Ethernet, or any exception all give status -5.
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    if (capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                        errorReporter.onResult(-5);
                        return;
                    }
                } else {
                    errorReporter.onResult(-5);
                    return;
                }
            } catch (Exception e) {
                Log.e("com.habitnow.error", "Error when checking connection");
                errorReporter.onResult(-5);
                return;
            }

            // This check passes true, while the earlier one passes false, and a failure here
            // reports -14 instead of starting sign-in.
            if (!PremiumManager.isSignedIn(this, true, firebaseAuth)) {
                errorReporter.onResult(-14);
                return;
            }

            // The thread is recorded on the PremiumManager singleton before it starts; the busy
            // checks in both start methods go through that same singleton.
            Thread thread = new Thread(new BackupTask(premiumManager, this, firebaseAuth, errorReporter, 2));
            premiumManager.thread = thread;
            thread.start();

        } else {
            // Backup limit reached
            updateProgressState(-10);
        }
    }

    /**
     * The order differs from startDownload: busy state is checked before sign-in, and the limit
     * check comes after the network check.
     */
    public final void startUpload() {

        // Check if it is possible to create backup
        if (!CloseableUtils.isPremium(this)) {
            showPremiumLockedDialog();
            return;
        }

        // If a thread is running, can't start another one
        if (PremiumManager.getInstance().isBusy()) {
            // Same visible result as updateProgressState(-9), which also shows this toast and
            // returns without touching the indicators.
            showMessageForCode(-9);
            return;
        }

        // The user needs to be signed in
        if (!PremiumManager.getInstance().isSignedIn(this, false, firebaseAuth)) {
            runSignInAction(SignInAction.SIGN_IN_ACTION_UPLOAD);
            return;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))) {
                    updateProgressState(-5);
                    return;
                }
            } else {
                updateProgressState(-5);
                return;
            }
        } catch (Exception e) {
            Log.e("com.habitnow.error", "Error when checking connection");
            updateProgressState(-5);
            return;
        }

        // Check if is possible to upload backup
        if (HabitUtils2.isWithinBackupLimit(this, 1)) {

            // Nothing is uploaded here; any earlier confirm dialog is dismissed before the new
            // one, built with a ContextHolder for this activity, replaces it, so only one stays
            // referenced.
            if (uploadConfirmDialog != null) uploadConfirmDialog.dismiss();
            uploadConfirmDialog = new AlertDialogBuilder(this,
                    new ContextHolder(this, 2),
                    com.habitnow.R.string.dialogConfirmExport, com.habitnow.R.string.backup_upload_confirm, com.habitnow.R.string.cancel);
            uploadConfirmDialog.show();
        } else {
            // Backup limit reached
            updateProgressState(-10);
        }
    }

    /**
     * Negative codes map to result or error strings; 6 maps to the signed-in text; 0 and the
     * positive progress codes reach the default, giving an empty message and no toast.
     */
    public final void showMessageForCode(int code) {

        String message;
        switch (code) {
            case -19:
                message = getString(com.habitnow.R.string.error_deleting_account);
                break;
            case -18:
                message = getString(com.habitnow.R.string.error_deleting_backup);
                break;
            case -17:
                message = getString(com.habitnow.R.string.file_created);
                // Besides the message, code -17 refreshes the premium labels, so the CSV free-use
                // label is updated after a file is created.
                updatePremiumViews();
                break;
            case -16:
                message = getString(com.habitnow.R.string.please_update_the_app);
                break;
            case -15:
                message = getString(com.habitnow.R.string.error_while_sign_in);
                break;
            case -13:
            case -3:
                message = getString(com.habitnow.R.string.unsupported_file);
                break;
            case -11:
                message = getString(com.habitnow.R.string.error_while_creating_backup);
                break;
            case -10:
                message = getString(com.habitnow.R.string.backup_limit_reached);
                break;
            case -9:
                message = getString(com.habitnow.R.string.please_wait);
                break;
            case -8:
                message = getString(com.habitnow.R.string.backup_loaded);
                break;
            case -7:
                message = getString(com.habitnow.R.string.backup_created);
                break;
            case -6:
                message = getString(com.habitnow.R.string.backup_uploaded);
                break;
            case -5:
                message = getString(com.habitnow.R.string.check_internet_connection);
                break;
            case -4:
                message = getString(com.habitnow.R.string.no_backups_found);
                break;
            case -2:
                message = getString(com.habitnow.R.string.backup_size_exceeded);
                break;
            case -1:
                message = getString(com.habitnow.R.string.error_while_uploading_backup);
                break;
            case 6:
                // When the returned value is non-null its profile email follows the label;
                // otherwise control falls into the default case.
                if (firebaseAuth.b() != null) {
                    message = getString(com.habitnow.R.string.logged_as) + " " + firebaseAuth.b().profile.email;
                    break;
                }
                // No signed-in user: show nothing
            default:
                message = "";
                break;
        }

        // An empty message means no toast, which keeps progress codes passed through
        // updateProgressState silent.
        if (message.isEmpty())
            return;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public final void showPremiumLockedDialog() {
        // The previous dialog is dismissed first so a repeated tap does not stack locked dialogs.
        if (premiumLockedDialog != null) premiumLockedDialog.dismiss();
        premiumLockedDialog = new AlertDialogBuilder(this,
                com.habitnow.R.string.get_premium_feature_locked, -1, -1,
                new MultiTypeHandler(this, 5));
        premiumLockedDialog.show();
    }

    /**
     * Example: -10 shows the limit toast, becomes 0, hides all three row indicators and the
     * progress row, and shows the last-backup row; 3 sets the loading text, shows the progress row
     * and hides the last-backup row; 2 shows only the export-backup indicator.
     */
    public final void updateProgressState(int statusCode) {

        showMessageForCode(statusCode);

        // Please-wait leaves the indicators of the task already running as they are.
        if (statusCode == -9) return;

        // Every other negative code is a finished outcome, so the screen returns to the idle
        // layout.
        if (statusCode < 0)
            statusCode = 0;

        // Codes 1, 3, 5, 7 and 70 share the progress row with a status text; codes 2, 4 and 8
        // instead light the indicator beside the export-backup, import or CSV row.
        boolean backupTaskInProgress = (statusCode == 3 ||
                statusCode == 70 ||
                statusCode == 5 ||
                statusCode == 1 ||
                statusCode == 7);

        if (backupTaskInProgress) {
            String status;
            switch (statusCode) {
                case 3:
                    status = getString(com.habitnow.R.string.loading_backup);
                    break;
                case 5:
                    status = getString(com.habitnow.R.string.backup_looking_for);
                    break;
                case 1:
                    status = getString(com.habitnow.R.string.backup_uploading);
                    break;
                case 7:
                    status = getString(com.habitnow.R.string.deleting_backup);
                    break;
                case 70:
                    status = getString(com.habitnow.R.string.deleting_account);
                    break;
                default:
                    status = "";
                    break;
            }
            TextView statusTextView = findViewById(com.habitnow.R.id.tvProgressStatus);
            statusTextView.setText(status);
        }

        progressExportBackup.setVisibility(statusCode == 2 ? View.VISIBLE : View.INVISIBLE);
        progressExportCSV.setVisibility(statusCode == 8 ? View.VISIBLE : View.INVISIBLE);
        progressImport.setVisibility(statusCode == 4 ? View.VISIBLE : View.INVISIBLE);

        // The two rows occupy alternating visibility, so exactly one of last-backup and progress
        // is visible after every non-please-wait call.
        llLastBackupParent.setVisibility(backupTaskInProgress ? View.INVISIBLE : View.VISIBLE);
        llProgressIndicatorParent.setVisibility(backupTaskInProgress ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null account shows the sign-in prompt, the login icon and the description, and hides the
     * more-backups icon; a non-null account shows its email and account icon.
     */
    public final void updateSignedInState(SignedInAccount user) {

        boolean userNotNull = user != null;

        TextView signedInTextView = findViewById(com.habitnow.R.id.signedInTextView);
        TextView signedInSubTextView = findViewById(com.habitnow.R.id.signedInDescriptionTextView);
        ImageView icon = findViewById(com.habitnow.R.id.signedInImageView);

        signedInSubTextView.setVisibility(userNotNull ? View.GONE : View.VISIBLE);

        String message = userNotNull ? user.profile.email : getString(com.habitnow.R.string.backups_cloud_click_to_sign);
        signedInTextView.setText(message);
        icon.setImageResource(userNotNull ? com.habitnow.R.drawable.ic_account_circle : com.habitnow.R.drawable.ic_login);
        View linkStoreImage = findViewById(com.habitnow.R.id.icon_more_backups);
        // The listener is attached only for a signed-in account; when signed out the icon is GONE,
        // so it cannot be tapped.
        if (userNotNull)
            linkStoreImage.setOnClickListener(new ActionClickListener(this, 8));
        linkStoreImage.setVisibility(userNotNull ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the stored value from the private preferences file named below; the default NO_INFO
     * and any parse or format exception both display the guion string.
     */
    public final void updateLastBackupDate() {

        // Load last backup date in UI
        String time;
        String lastBackupString = getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE).getString(Krhy.PNApNslv, "NO_INFO");
        try {
            if (lastBackupString.equals("NO_INFO"))
                time = getString(com.habitnow.R.string.guion);
            else {
                Calendar calendar = CalendarUtils.parseCalendar(lastBackupString);
                // A stored value becomes the formatted date, a period and a space, then the time
                // formatted by HabitUtils2.
                time = CalendarUtils.formatDate(calendar) + ". " + HabitUtils2.formatTime(this, calendar);
            }
        } catch (Exception e) {
            Log.e("com.habitnow.error", "Error when parsing date");
            time = getString(com.habitnow.R.string.guion);
        }

        viewLastTime.setText(time);
    }

    /**
     * Premium hides both only-premium labels and shows the auto-backup text; without premium the
     * CSV label reads one free use remaining while hasFreeUse is true, and premium feature after
     * that.
     */
    public final void updatePremiumViews() {

        boolean isPremium = CloseableUtils.isPremium(this);
        boolean csvAvailable = HabitUtils.hasFreeUse(ThemeFeature.CSV_EXPORTS, this);

        findViewById(com.habitnow.R.id.tvOnlyPremium2).setVisibility(isPremium ? View.GONE : View.VISIBLE);

        TextView onlyPremiumCSV = findViewById(com.habitnow.R.id.tvOnlyPremiumCsv);
        onlyPremiumCSV.setVisibility(isPremium ? View.GONE : View.VISIBLE);
        onlyPremiumCSV.setText(csvAvailable ? com.habitnow.R.string.one_free_use_remaining : com.habitnow.R.string.premium_feature);

        // Update auto backup text view
        tvAutoBackup.setVisibility(isPremium ? View.VISIBLE : View.GONE);
    }

    @Override
    public final Object getDelegateValue() {
        // Forces the lazily created component, so it works even before onCreate.
        return getComponent().getDelegateValue();
    }

    @Override
    public final ViewModelExtras getCreationExtras() {
        return Module.wrapExtras(this, super.getCreationExtras());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // performCreate must come first because it calls super.onCreate and notifies the component
        // before any view or view model work.
        performCreate(savedInstanceState);
        ActivityUtils.setupLayout(this, null, com.habitnow.R.layout.activity_backup,
                new LayoutDecorator[]{new MainContainerConfig(com.habitnow.R.id.mainContainer, false, false, false)});
        ModelStore viewModelStore = getModelStore();
        ViewModelExtras defaultCreationExtras = getCreationExtras();
        SettingsSource defaultFactory = TimeFormatter.getDefaultFactory(this);
        SharedStateHolder viewModelProvider = new SharedStateHolder(viewModelStore, defaultCreationExtras, defaultFactory);
        TypeHolder modelType = ViewModelKeys.forClass(BackupViewModel.class);
        String qualifiedName = modelType.getQualifiedName();
        // A null qualified name skips all view setup and only logs, leaving viewModel and the view
        // fields null.
        if (qualifiedName != null) {
            // The key prefix matches the default key AndroidX ViewModelProvider uses for a class,
            // so the same instance is returned to any code asking for this view model the default
            // way.
            viewModel = (BackupViewModel) viewModelProvider.getViewModel(modelType, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            // dependencies is only read in this class and must be non-null by this point, after
            // performCreate has run.
            ProviderHolder provider = (ProviderHolder) dependencies.activityComponent.retainedComponent.appComponent.exportHelperProvider.get();
            ViewHolderState2 callbackWrapper = new ViewHolderState2(provider);
            activityHelper = new MultiPurposeHolder(2, this, callbackWrapper);
            getBackDispatcher().addCallback(backPressedCallback);
            viewModel.lastBackupData.observe(this, new LiveDataObserver(this, 1));
            viewModel.resultLiveData.observe(this, new LiveDataObserver(this, 2));
            viewModel.messageLiveData.observe(this, new LiveDataObserver(this, 0));
            findViewById(com.habitnow.R.id.buttonBackToolbar).setOnClickListener(new ActionClickListener(this, 0));
            // onStart and showMessageForCode read firebaseAuth, which is safe there only because
            // onStart follows onCreate in the lifecycle.
            firebaseAuth = FirebaseAuth.getInstance();
            viewLastTime = findViewById(com.habitnow.R.id.tvLastBackup);
            PremiumManager premium = PremiumManager.getInstance();
            // The cached billing handle is released with any exception swallowed; both
            // PremiumManager fields are then cleared even if release threw, so the stale handle is
            // not kept.
            CacheHandle cachedHandle = (BillingSession) premium.cachedInstance;
            if (cachedHandle != null) {
                try {
                    cachedHandle.release(new int[]{256, 32}, true);
                } catch (Exception ignored) {
                }
            }

            premium.cachedInstance = null;
            premium.cache = null;

            findViewById(com.habitnow.R.id.tvExportBackup).setOnClickListener(exportClickListener);
            findViewById(com.habitnow.R.id.tvImportBackup).setOnClickListener(importClickListener);

            Button uploadBackup = findViewById(com.habitnow.R.id.upload);
            Button downloadBackup = findViewById(com.habitnow.R.id.download);
            uploadBackup.setOnClickListener(new ActionClickListener(this, 4));
            downloadBackup.setOnClickListener(new ActionClickListener(this, 5));

            switchAutoBackup = findViewById(com.habitnow.R.id.swAutoBackup);
            tvAutoBackup = findViewById(com.habitnow.R.id.tvAutoBackup);
            llProgressIndicatorParent = findViewById(com.habitnow.R.id.llProgressIndicatorParent);
            llLastBackupParent = findViewById(com.habitnow.R.id.llLastBackupParent);
            // Both rows start invisible; onResume's updateProgressState(0) reveals the last-backup
            // row, but when PremiumManager is busy that call is skipped and the rows stay hidden
            // until another status update.
            llProgressIndicatorParent.setVisibility(View.INVISIBLE);
            llLastBackupParent.setVisibility(View.INVISIBLE);

            progressSignIn = findViewById(com.habitnow.R.id.signInPI);
            // GONE removes the sign-in indicator from the layout, while the other indicators are
            // INVISIBLE and keep their space.
            progressSignIn.setVisibility(View.GONE);

            progressImport = findViewById(com.habitnow.R.id.importBackupPI);
            progressImport.setVisibility(View.INVISIBLE);

            progressExportBackup = findViewById(com.habitnow.R.id.exportBackupPI);
            progressExportBackup.setVisibility(View.INVISIBLE);
            progressExportCSV = findViewById(com.habitnow.R.id.exportCSVPI);
            progressExportCSV.setVisibility(View.INVISIBLE);

            findViewById(com.habitnow.R.id.viewAutoBackup).setOnClickListener(new ActionClickListener(this, 6));

            findViewById(com.habitnow.R.id.icon_info_backups).setOnClickListener(new ActionClickListener(this, 7));

            findViewById(com.habitnow.R.id.viewSignIn).setOnClickListener(signInClickListener);

            findViewById(com.habitnow.R.id.viewAutoBackup).setOnClickListener(autoBackupClickListener);
            // Must run after switchAutoBackup and tvAutoBackup are found above, since
            // updateAutoBackupUi writes to both.
            updateAutoBackupUi(HabitUtils2.getBackupFrequency(this));

            if (DeviceChecks.shouldRequestOptimization(this))
                new OptimizerController(this, true, new OptimizerCallback(this, 0)).show();

            findViewById(com.habitnow.R.id.tvExportCSV).setOnClickListener(new ActionClickListener(this, 3));

            MultiPurposeHolder helper = this.activityHelper;
            // activityHelper was built with this activity, so this cast yields the same instance.
            ActivityBackup context = (ActivityBackup) helper.activity;

            LinearLayout exportLayout = (LinearLayout) context.findViewById(com.habitnow.R.id.layoutExportToProductivityNow);
            // The export layout starts hidden; the LayoutObserver added below on statusLiveData
            // receives this layout and the helper.
            exportLayout.setVisibility(View.GONE);

            LinearProgressIndicator exportProgress = (LinearProgressIndicator) context.findViewById(com.habitnow.R.id.productivityExportPI);
            exportProgress.setVisibility(View.GONE);
            // From here the indicator's visibility follows loadingLiveData through the
            // ProgressObserver.
            context.viewModel.loadingLiveData.observe(context, new ProgressObserver(exportProgress, 0));
            // Starts a SuspendAction for the helper in the scope returned by
            // ProfileFormat.getScope.
            BlockingRunner.launch(ProfileFormat.getScope(context), null, null, new SuspendAction(helper, null, 1), 3);

            BackupViewModel viewModel2 = context.viewModel;
            if (viewModel2 != null) {
                ConfigProvider configProvider = viewModel2.statusLiveData;
                if (configProvider != null) {
                    configProvider.observe(context, new LayoutObserver(exportLayout, helper));
                }
            }
            return;
        }
        // Reached only when the view model type has no qualified name.
        Logger.error("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        // performDestroy calls super.onDestroy and notifies the component before the destroy
        // dialog, if any, is dismissed.
        performDestroy();
        if (destroyDialog != null)
            destroyDialog.dismiss();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == android.R.id.home)
            backPressedCallback.handleBack();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dialogs are dismissed whenever the screen pauses, so none stays open when the user comes
        // back.
        dismissDialogs();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The date, the idle layout and the premium labels are refreshed on every resume, so
        // results from other screens appear here.
        updateLastBackupDate();

        if (!PremiumManager.getInstance().isBusy())
            updateProgressState(0);

        updatePremiumViews();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The value read is passed unchanged to updateSignedInState, where null shows the sign-in
        // prompt.
        SignedInAccount user = firebaseAuth.f;
        updateSignedInState(user);
    }

    /**
     * Double-checked locking: the unlocked null check skips the lock after the first creation, and
     * the second check inside the lock stops two threads from each creating a component.
     */
    public final BackupComponent getComponent() {
        if (backupComponent == null) {
            synchronized (lock) {
                if (backupComponent == null) {
                    backupComponent = new BackupComponent(this);
                }
            }
        }
        return backupComponent;
    }

    /**
     * Only dialogs that were created are dismissed; destroyDialog is handled in onDestroy instead.
     */
    public final void dismissDialogs() {

        if (pendingDialog != null) {
            pendingDialog.dismiss();
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (backupLimitDialog != null) {
            backupLimitDialog.dismiss();
        }
        if (restoreDialog != null) {
            restoreDialog.dismiss();
        }
        if (uploadConfirmDialog != null) {
            uploadConfirmDialog.dismiss();
        }
        if (premiumLockedDialog != null) {
            premiumLockedDialog.dismiss();
        }
        if (progressDialog != null) {
            progressDialog.dismissInternal(false, false);
        }
    }

    /**
     * Runs a sign-in action. If there's no internet connection, informs the user and returns.
     *
     * @param signInAction The type of sign-in action to be executed.
     */
    public final void runSignInAction(SignInAction signInAction) {
        // viewModel is still null before onCreate reaches it or when its key could not be built,
        // and then the call does nothing.
        if (viewModel == null) return;

        // The connectivity check goes through the view model's progress tracker delegate; when
        // offline, only the -5 connection toast appears.
        if (!((NetworkChecker) viewModel.progressTracker.delegate).isConnected()) {
            showMessageForCode(-5);
            return;
        }

        MultiPurposeHolder helper = activityHelper;
        // The requested sign-in action travels in this ActionHandler, which the task below
        // receives together with the RoomQueryTask.
        ActionHandler onCompilationFinish = new ActionHandler(0, this, signInAction);
        RoomQueryTask compilerProvider = new RoomQueryTask(0);

        BlockingRunner.launch(ProfileFormat.getScope((ActivityBackup) helper.activity), null, null, new ResumableCoroutineTask(helper, onCompilationFinish, compilerProvider, null, 0), 3);
    }

    public final void updateAutoBackupUi(int frequency) {

        // Update UI; frequency 3 means no automatic backup
        if (!PremiumManager.getInstance().isSignedIn(this, false, firebaseAuth))
            frequency = 3;
        switchAutoBackup.setChecked(frequency != 3);
        String[] frequencies = getResources().getStringArray(com.habitnow.R.array.items_spinner_backup_frequency);
        // Example: a signed-in user with frequency 1 gets a checked switch and the array's item at
        // index 1; any value outside 0 to 3 leaves the text empty while the switch stays checked.
        tvAutoBackup.setText(frequency >= 0 && frequency <= 3 ? frequencies[frequency] : "");
    }
}
