/*
 * Runnable that does one of many unrelated jobs, chosen in run by the integer kind, with target
 * and argument cast to the types that branch expects. Branches update purchase-state and price
 * views on the offer and premium screens, forward work to loaders, scopes and sync stores, and
 * route credential results to callbacks. Others restore a stored Firebase App Check token, show a
 * backup-found dialog, complete futures, and set thread priority before running a command. Nothing
 * is kept between runs besides the three final fields, so a dispatcher always takes the same
 * branch. Kinds 0 to 28 each have a case; every other value falls to a default that captures a
 * dialog's shareable view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.bumptech.glide.load.Dq.CTYMEaoe;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.offerActivity.ActivityOffer;
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;
import com.habitnow.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value takes
     * the default dialog-capture branch.
     */
    public final int kind;
    /**
     * target and argument are typed only by the branch that reads them; pairing a kind with
     * objects of other types fails with ClassCastException in run.
     */
    public final Object target;
    public final Object argument;

    public TaskDispatcher(int kind, Object receiverTarget, Object task) {
        this.kind = kind;
        this.target = receiverTarget;
        this.argument = task;
    }

    /**
     * Fixes kind 4, so run passes connectionRequest to loader.onFutureReady. The int parameter is
     * not stored.
     */
    public TaskDispatcher(ResourceLoader2 loader, int ignored, ListenableFuture connectionRequest) {
        this.kind = 4;
        this.target = loader;
        this.argument = connectionRequest;
    }

    @Override
    public final void run() {
        int taskKind = kind;
        // Starts null so case 2 skips the discount updates when no view gets picked.
        TextView discountText = null;

        switch (taskKind) {
            case 0: {
                PurchaseState PROCESSING = PurchaseState.PROCESSING;
                PurchaseState FAILED = PurchaseState.FAILED;
                ActivityOffer offerActivity = (ActivityOffer) target;
                PurchaseState newState = (PurchaseState) argument;
                // Each layout here is tied to one state: premium to PURCHASED, become-premium
                // (also enabled) to FAILED, processing to PROCESSING. Hidden ones use INVISIBLE,
                // so they keep their space in the layout.
                if (offerActivity.premiumLayout != null) {
                    offerActivity.premiumLayout.setVisibility(newState == PurchaseState.PURCHASED ? View.VISIBLE : View.INVISIBLE);
                }
                if (offerActivity.becomePremiumLayout != null) {
                    offerActivity.becomePremiumLayout.setVisibility(newState == FAILED ? View.VISIBLE : View.INVISIBLE);
                }
                if (offerActivity.becomePremiumLayout != null) {
                    offerActivity.becomePremiumLayout.setEnabled(newState == FAILED);
                }
                if (offerActivity.processingLayout != null) {
                    offerActivity.processingLayout.setVisibility(newState == PROCESSING ? View.VISIBLE : View.INVISIBLE);
                }
                // The failure toast needs the previous state, which still sits in
                // offerStateHolder, so this check must run before the assignment below. For
                // example, PROCESSING then FAILED shows it, but FAILED then FAILED does not.
                if (offerActivity.offerStateHolder == PROCESSING && newState == FAILED) {
                    Toast.makeText(offerActivity, R.string.toast_purchase_failed, Toast.LENGTH_SHORT).show();
                }
                offerActivity.offerStateHolder = newState;
                break;
            }
            case 1: {
                PurchaseState PROCESSING2 = PurchaseState.PROCESSING;
                PurchaseState PURCHASED = PurchaseState.PURCHASED;
                ActivityPremium premiumActivity = (ActivityPremium) target;
                PurchaseState newState2 = (PurchaseState) argument;
                int defaultIndex = ActivityPremium.DEFAULT_PREMIUM_INDEX;
                // getClass() on the new state makes a null state fail with NullPointerException
                // before any view is touched.
                newState2.getClass();
                PurchaseState FAILED2 = PurchaseState.FAILED;

                // On FAILED, taps and long presses on the parent layout are forwarded to the
                // go-premium button. Other states clear only the click listener.
                if (newState2 == FAILED2) {
                    if (premiumActivity.premiumParentLayout != null && premiumActivity.goPremiumButton != null) {
                        premiumActivity.premiumParentLayout.setOnClickListener(new ClickForwarder(premiumActivity.goPremiumButton, 1));
                        premiumActivity.premiumParentLayout.setOnLongClickListener(new LongClickForwarder(premiumActivity.goPremiumButton, 4));
                    }
                } else if (premiumActivity.premiumParentLayout != null) {
                    premiumActivity.premiumParentLayout.setOnClickListener(null);
                }
                // Unlike case 0 these use GONE, so hidden layouts give up their space.
                // pricesLayout is the inverse of premiumLayout and is visible in every state
                // except PURCHASED.
                if (premiumActivity.premiumLayout != null) {
                    premiumActivity.premiumLayout.setVisibility(newState2 == PURCHASED ? View.VISIBLE : View.GONE);
                }
                if (premiumActivity.becomePremiumLayout != null) {
                    premiumActivity.becomePremiumLayout.setVisibility(newState2 == FAILED2 ? View.VISIBLE : View.GONE);
                }
                if (premiumActivity.pricesLayout != null) {
                    premiumActivity.pricesLayout.setVisibility(newState2 == PURCHASED ? View.GONE : View.VISIBLE);
                }
                if (premiumActivity.processingLayout != null) {
                    premiumActivity.processingLayout.setVisibility(newState2 == PROCESSING2 ? View.VISIBLE : View.GONE);
                }
                if (premiumActivity.purchaseStateLayout != null) {
                    // Measured after the visibility changes above, so its measured height matches
                    // the children now shown. That height becomes the scroll view's bottom padding
                    // below.
                    premiumActivity.purchaseStateLayout.measure(0, 0);
                }
                // The countdown is only hidden here, on PURCHASED; this branch never shows it
                // again for other states.
                if (newState2 == PURCHASED && premiumActivity.countdownLayout != null) {
                    premiumActivity.countdownLayout.setVisibility(View.GONE);
                }
                if (premiumActivity.scrollView != null) {
                    View scrollView = premiumActivity.scrollView;
                    int paddingLeft = scrollView.getPaddingLeft();
                    int paddingTop = scrollView.getPaddingTop();
                    int paddingRight = scrollView.getPaddingRight();
                    View stateLayout = premiumActivity.purchaseStateLayout;
                    // Without a state layout the bottom padding falls back to 0. Left, top and
                    // right padding keep their current values.
                    int paddingBottom = stateLayout != null ? stateLayout.getMeasuredHeight() : 0;
                    scrollView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
                // As in case 0, this compares against the stored old state and must run before
                // premiumStateHolder is overwritten.
                if (premiumActivity.premiumStateHolder == PROCESSING2 && newState2 == FAILED2) {
                    Toast.makeText(premiumActivity, R.string.toast_purchase_failed, Toast.LENGTH_SHORT).show();
                }
                premiumActivity.premiumStateHolder = newState2;
                break;
            }
            case 2: {
                ActivityPremium premiumActivity = (ActivityPremium) target;
                OfferTexts texts = (OfferTexts) argument;
                // Each view is null-checked, so views the activity has not bound are skipped
                // without error.
                if (premiumActivity.priceText != null) {
                    premiumActivity.priceText.setText(texts.price);
                }

                // Any failure while picking the discount view leaves it unset
                try {
                    // With no priceInfo, CollectionUtils.first picks from discountViews; otherwise
                    // CollectionUtils.last does.
                    PriceInfo priceInfo = ((PremiumViewModel) premiumActivity.viewModel.getValue()).priceInfo;
                    List<TextView> discountViews = premiumActivity.discountViews;
                    if (priceInfo == null) {
                        discountText = (TextView) CollectionUtils.first(discountViews);
                    } else {
                        discountText = (TextView) CollectionUtils.last(discountViews);
                    }
                } catch (Exception ignored) {}

                if (discountText != null) {
                    // The watcher is added before setText, so the discount text set next passes
                    // through it.
                    discountText.addTextChangedListener(new TextChangeWatcher(discountText, 3));
                }
                if (discountText != null) {
                    discountText.setText(texts.discount);
                }
                if (premiumActivity.fullPriceText != null) {
                    premiumActivity.fullPriceText.setText(texts.fullPrice);
                }
                if (premiumActivity.fullPriceText != null) {
                    // ORs bit 16 into the current paint flags, keeping every flag already set.
                    premiumActivity.fullPriceText.setPaintFlags(premiumActivity.fullPriceText.getPaintFlags() | 16);
                }
                break;
            }
            case 3: {
                ProgressViewHolder viewHolder = (ProgressViewHolder) target;
                ProgressData data = (ProgressData) argument;
                // The (int) cast drops any fraction or high bits of progress before setProgress
                // gets it.
                viewHolder.progressBar.setProgress((int) data.progress);
                break;
            }
            case 4: {
                ResourceLoader2 loader = (ResourceLoader2) target;
                ListenableFuture future = (ListenableFuture) argument;
                loader.onFutureReady(future);
                break;
            }
            case 5: {
                ResourceLoader2 loader = (ResourceLoader2) target;
                PreloadRequest preloadRequest = (PreloadRequest) argument;
                loader.onPreloadRequest(preloadRequest);
                break;
            }
            case 6: {
                ScopedResource scope = (ScopedResource) target;
                Runnable command = (Runnable) argument;
                // The finally block reports completion to the scope even when command throws; any
                // exception still propagates after onTaskFinished.
                try {
                    command.run();
                } finally {
                    scope.onTaskFinished();
                }
                break;
            }
            case 7: {
                AppSettingsWrapper settingsWrapper = (AppSettingsWrapper) target;
                byte[] content = (byte[]) argument;
                ActivityBackup backupActivity = (ActivityBackup) settingsWrapper.target;
                // Proceeds only when backupActivity.a.i compares at or above
                // LifecycleState.STARTED. Otherwise the backup content is dropped with no UI at
                // all.
                if (backupActivity.a.i.compareTo(LifecycleState.STARTED) >= 0) {
                    int initialState = ActivityBackup.INITIAL_STATE;
                    // Resets the progress state to 0 and dismisses any dialog still held in
                    // backupLimitDialog, because the new dialog replaces it in that field.
                    backupActivity.updateProgressState(0);
                    if (backupActivity.backupLimitDialog != null) {
                        backupActivity.backupLimitDialog.dismiss();
                    }
                    ActivityRef activityRef = backupActivity.lifecycleObserver;
                    AlertDialogBuilder dialog = new AlertDialogBuilder(backupActivity, 1, (byte) 0);
                    TimeFormatter.setDialogLayout(dialog, R.layout.dialog_backup_found);
                    // The header is parsed from the raw backup bytes, and its date and sizeKb fill
                    // the two text rows.
                    FileHeader header = new FileHeader(content);
                    String metaText = "";
                    Calendar backupDate = header.date;
                    // Without a date in the header, the date row gets no date text.
                    if (backupDate != null) {
                        StringBuilder dateBuilder = new StringBuilder(dialog.getContext().getString(R.string.backup_created_on));
                        Context context = dialog.getContext();
                        int firstDay = CalendarUtils.firstDayOfWeek;
                        String datePart = CalendarUtils.formatDateLong(backupDate);
                        String timePart = HabitUtils2.formatCalendarTime(context, backupDate);
                        // The text is the backup_created_on string, then the long date, a period
                        // and a space, then the time.
                        dateBuilder.append(datePart).append(". ").append(timePart);
                        metaText = dateBuilder.toString();
                    }
                    ActivityBackup activity = (ActivityBackup) activityRef.activity;
                    // The lifecycle check is repeated on the activity held by lifecycleObserver
                    // before the backup date is recorded and the last backup date refreshed.
                    if (activity.a.i.compareTo(LifecycleState.STARTED) >= 0) {
                        HabitUtils2.recordBackupOperation(-1, activity, backupDate);
                        activity.updateLastBackupDate();
                    }
                    TextView dateTextView = dialog.findViewById(R.id.tvDate);
                    dateTextView.setText(metaText);
                    DecimalFormat decimalFormat = new DecimalFormat();
                    // At most two fraction digits with the locale's separators. For example, a
                    // sizeKb of 12.3456 becomes 12.35, followed by " KB" after the size prefix.
                    decimalFormat.setMaximumFractionDigits(2);
                    String sizePrefix = dialog.getContext().getString(R.string.backup_size_on);
                    String sizeString = decimalFormat.format(header.sizeKb);
                    StringBuilder sizeBuilder = new StringBuilder(sizePrefix);
                    sizeBuilder.append(sizeString).append(" KB");
                    String fullSizeText = sizeBuilder.toString();
                    TextView sizeTextView = dialog.findViewById(R.id.tvSize);
                    sizeTextView.setText(fullSizeText);
                    View yesButton = dialog.findViewById(R.id.button_yes);
                    // Yes passes the dialog, lifecycleObserver and parsed header to
                    // HabitClickHandler; cancel gets a CancelClickListener on the same dialog.
                    yesButton.setOnClickListener(new HabitClickHandler(dialog, activityRef, header, 5));
                    View cancelButton = dialog.findViewById(R.id.button_cancel);
                    cancelButton.setOnClickListener(new CancelClickListener(dialog, 17));
                    // Kept so the next run of this case can dismiss it before building another.
                    backupActivity.backupLimitDialog = dialog;
                    dialog.show();
                }
                break;
            }
            case 8: {
                SyncHost syncHost = (SyncHost) target;
                SyncRequest2 newRequest = (SyncRequest2) argument;
                StorageHolder storage = syncHost.storageHolder;
                // The store is created on the first request; after that, each request is added to
                // the same store.
                if (storage.store == null) {
                    storage.store = new SyncStore();
                }
                storage.store.add(newRequest);
                break;
            }
            case 9: {
                ContextHolder4 contextHolder = (ContextHolder4) target;
                UUID id = (UUID) argument;
                String tag = id.toString();
                tag.getClass();
                Preconditions.handleId(contextHolder, tag);
                break;
            }
            case 10: {
                Dispatcher dispatcher = (Dispatcher) target;
                ListenerArg listenerArg = (ListenerArg) argument;
                // The lambda captures listenerArg and dispatcher and forwards both values a
                // listener receives to Dispatcher.handleResult.
                ResultListener annotatedListener = (first, second) -> Dispatcher.handleResult(listenerArg, dispatcher, first, second);
                dispatcher.registry.register(annotatedListener);
                break;
            }
            case 11: {
                LazyValue holder = (LazyValue) target;
                FutureResult result = (FutureResult) argument;
                // The result is stored only while holder.value is still LazyValue.ALREADY_SET. Any
                // later call reaches Logger.throwIllegalState with the once-only message.
                if (holder.value == LazyValue.ALREADY_SET) {
                    ResultCallback3 listener;
                    // Swapping out pendingListeners and storing the result happen under the
                    // holder's lock. The listener is called after the lock is released, so its
                    // code never runs while holding it.
                    synchronized (holder) {
                        listener = holder.pendingListeners;
                        holder.pendingListeners = null;
                        holder.value = result;
                    }
                    listener.onProvided(result);
                } else {
                    Logger.throwIllegalState("provide() can be called only once.");
                }
                break;
            }
            case 12: {
                PendingResults holder = (PendingResults) target;
                FutureResult futureResult = (FutureResult) argument;
                // Under the holder's lock, a null results list means the future is queued in
                // pendingFutures. Once results exists, the future's value is read with get() and
                // appended directly.
                synchronized (holder) {
                    if (holder.results == null) {
                        holder.pendingFutures.add(futureResult);
                    } else {
                        holder.results.add(futureResult.get());
                    }
                }
                break;
            }
            case 13: {
                Iterable views = (List) target;
                BaseBackupManager backupState = (BaseBackupManager) argument;
                Iterator iterator = views.iterator();

                // Each entry's producer tests the backup state, which is re-read for every entry.
                // Acceptance emits a GrantedOutcome carrying the producer's capacity; rejection
                // emits the shared DeniedOutcome.INSTANCE.
                while (iterator.hasNext()) {
                    PermissionEntry entry = (PermissionEntry) iterator.next();
                    Object stateObject = backupState.state;
                    AbstractFlowProducer producer = entry.producer;
                    PermissionOutcome outcomeResult;
                    if (producer.accept(stateObject)) {
                        int capacity = producer.getCapacity();
                        outcomeResult = new GrantedOutcome(capacity);
                    } else {
                        outcomeResult = DeniedOutcome.INSTANCE;
                    }
                    OutcomeSink sink = entry.sink;
                    // getClass() makes a null sink fail with NullPointerException before emit is
                    // reached.
                    sink.getClass();
                    sink.emit(outcomeResult);
                }
                break;
            }
            case 14: {
                String key = (String) argument;
                ConfigSetter configSetter = (ConfigSetter) target;
                // Writes false under the key passed as argument.
                configSetter.set(key, false);
                break;
            }
            case 15: {
                // Cases 15 to 22 pass credential responses to onResult and failures to onError of
                // a callback cast to ContextHolder. Cases 15 to 17 get that callback from a
                // CredentialHolder, 19 to 22 from a CredentialHolderAlt, and 18 takes it directly
                // as target.
                CredentialHolder credentialHolder = (CredentialHolder) target;
                CredentialResponse response = (CredentialResponse) argument;
                ((ContextHolder) credentialHolder.getCallback()).onResult(response);
                break;
            }
            case 16: {
                CredentialHolder credentialHolder = (CredentialHolder) target;
                CredentialResult result2 = (CredentialResult) argument;
                CredentialCallback callback = credentialHolder.getCallback();
                // For a CredentialResult failure, only its value field is passed to onError, not
                // the result object.
                Object value = result2.value;
                ((ContextHolder) callback).onError(value);
                break;
            }
            case 17: {
                CredentialHolder credentialHolder = (CredentialHolder) target;
                GetCredentialUnknownException exception = (GetCredentialUnknownException) argument;
                ((ContextHolder) credentialHolder.getCallback()).onError(exception);
                break;
            }
            case 18: {
                CredentialCallback callback = (CredentialCallback) target;
                Object errorObj = argument;
                ((ContextHolder) callback).onError(errorObj);
                break;
            }
            case 19: {
                CredentialHolderAlt credentialHolder = (CredentialHolderAlt) target;
                CredentialResult result3 = (CredentialResult) argument;
                CredentialCallback callback = credentialHolder.getCallback();
                Object value = result3.value;
                ((ContextHolder) callback).onError(value);
                break;
            }
            case 20: {
                CredentialHolderAlt credentialHolder = (CredentialHolderAlt) target;
                CredentialResponse response = (CredentialResponse) argument;
                ((ContextHolder) credentialHolder.getCallback()).onResult(response);
                break;
            }
            case 21: {
                CredentialHolderAlt credentialHolder = (CredentialHolderAlt) target;
                GetCredentialUnsupportedException exception = (GetCredentialUnsupportedException) argument;
                ((ContextHolder) credentialHolder.getCallback()).onError(exception);
                break;
            }
            case 22: {
                CredentialHolderAlt credentialHolder = (CredentialHolderAlt) target;
                GetCredentialUnknownException exception = (GetCredentialUnknownException) argument;
                ((ContextHolder) credentialHolder.getCallback()).onError(exception);
                break;
            }
            case 23: {
                CredentialCallback callback = (CredentialCallback) target;
                CredentialResult result4 = (CredentialResult) argument;
                // Cases 23 and 24 hand the callback, with either the result or the exception, to
                // static helpers of CredentialProviderPlayServicesImpl.
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(callback, result4);
                break;
            }
            case 24: {
                CredentialCallback callback = (CredentialCallback) target;
                Exception exception = (Exception) argument;
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(callback, exception);
                break;
            }
            case 25: {
                ThreadConfig config = (ThreadConfig) target;
                Runnable command = (Runnable) argument;
                // Priority and, when set, the StrictMode thread policy are applied to the current
                // thread before command runs, and nothing here restores them afterwards.
                android.os.Process.setThreadPriority(config.priority);
                if (config.threadPolicy != null) {
                    StrictMode.setThreadPolicy(config.threadPolicy);
                }
                command.run();
                break;
            }
            case 26: {
                EditText timeField = (EditText) argument;
                Context context = (Context) target;
                // Here the context comes from target and the field from argument.
                TimeFormatter.showKeyboard(context, timeField);
                break;
            }
            case 27: {
                TokenRetrieval tokenRetrieval = (TokenRetrieval) target;
                TaskCompletionSource setAppCheckToken = (TaskCompletionSource) argument;
                AppCheckStorage storageHelper = tokenRetrieval.storageHelper;
                String logTag = AppCheckStorage.logger.tag;
                LazyProvider preferencesProvider = storageHelper.preferences;
                Object prefs = preferencesProvider.get();
                SharedPreferences preferences = (SharedPreferences) prefs;
                // Both the token type and the token are read from preferences under their App
                // Check keys. A token is rebuilt only when both are present.
                String strType = preferences.getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                Object prefs2 = preferencesProvider.get();
                preferences = (SharedPreferences) prefs2;
                String nullableToken = preferences.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                AppCheckToken appCheckToken = null;
                if (strType != null && nullableToken != null) {
                    Object firebaseAppCheckToken;
                    int tokenType;
                    try {
                        if (strType != null) {
                            // The stored name maps to 1 when it equals the constant in
                            // CTYMEaoe.adMDsRNqwRlDbs and to 2 for UNKNOWN_APP_CHECK_TOKEN. Any
                            // other name goes to Logger.throwIllegalArgument with the full name in
                            // the message.
                            if (strType.equals(CTYMEaoe.adMDsRNqwRlDbs)) {
                                tokenType = 1;
                            } else if (strType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                tokenType = 2;
                            } else {
                                StringBuilder message = new StringBuilder();
                                String missingTokenMessage = "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.";
                                message.append(missingTokenMessage).append(strType);
                                // An IllegalArgumentException from here or from the token
                                // factories lands in the catch below, which deletes both stored
                                // keys so later reads find no token.
                                Logger.throwIllegalArgument(message.toString());
                                tokenType = 0;
                            }
                        } else {
                            String nullNameMessage = "Name is null";
                            NameValidator.reportNull(nullNameMessage);
                            tokenType = 0;
                        }
                        // QueryStrings.ordinalOf turns tokenType into a switch index: 0 builds a
                        // default token, 1 an unknown token, and anything else logs an error and
                        // yields null.
                        switch (QueryStrings.ordinalOf(tokenType)) {
                            case 0:
                                firebaseAppCheckToken = AppCheckToken.createDefault(nullableToken);
                                break;
                            case 1:
                                firebaseAppCheckToken = AppCheckToken.createUnknown(nullableToken);
                                break;
                            default:
                                String message2 = "Reached unreachable section in #retrieveAppCheckToken()";
                                Log.e(logTag, message2, null);
                                firebaseAppCheckToken = null;
                                break;
                        }
                        appCheckToken = (AppCheckToken) firebaseAppCheckToken;
                    } catch (IllegalArgumentException e) {
                        String failureMessage = "Failed to parse TokenType of stored token ";
                        Log.e(logTag, failureMessage + " with type [" + strType + "] with exception: " + e.getMessage(), null);
                        Object prefs3 = preferencesProvider.get();
                        SharedPreferences storedPreferences = (SharedPreferences) prefs3;
                        storedPreferences.edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                // A null result leaves any cachedToken already held in place.
                if (appCheckToken != null) {
                    tokenRetrieval.cachedToken = appCheckToken;
                }
                // The task completes with null whether or not a token was restored; the token
                // itself is only stored in cachedToken.
                setAppCheckToken.setResult(null);
                break;
            }
            case 28: {
                // Completes the future taken from argument with the Callable's value, or with any
                // Exception it throws. Errors are not caught.
                DelegatingScheduledFuture delegatingFuture = (DelegatingScheduledFuture) ((ItemTimeListener) argument).future;
                Callable loader = (Callable) target;
                try {
                    delegatingFuture.set(loader.call());
                    break;
                } catch (Exception e) {
                    delegatingFuture.setException(e);
                    break;
                }
            }
            default: {
                // Every kind outside 0 to 28 lands here: target is a Dialog, argument a Context.
                // The shareableView is captured using the dialog's window, and any Exception is
                // swallowed.
                Context currentContext = (Context) argument;
                Dialog dialog = (Dialog) target;
                try {
                    NotificationCompatUtils.captureViewImage(dialog.findViewById(R.id.shareableView), dialog.getWindow(), currentContext);
                    break;
                } catch (Exception ignored) {}
            }
        }
    }
}
