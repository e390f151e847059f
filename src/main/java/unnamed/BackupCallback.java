/*
 * One class plays several callback roles for ActivityBackup, chosen by `kind` at construction. For
 * a picked document URI it opens an import confirmation (kind 0), starts a restore from the chosen
 * backup source (kind 5) or starts an export (other kinds). Restore and export run on a new thread
 * stored in PremiumManager. Error codes go to the activity's progress state, and onCancelled runs
 * a clear-data or account-deletion action through the view model.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.habitnow.R;

public final class BackupCallback implements CacheEntry, ErrorCallback {
  public final ActivityBackup activity;
  /**
   * The same kind value drives onErrorCode, onActivityResult and onCancelled, so one instance
   * keeps a single role for all three.
   */
  public final int kind;
  public BackupCallback(final ActivityBackup activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  public void onErrorCode(final int errorCode) {
    switch (this.kind) {
      case 2:
        // With kind 2 the code is forwarded only once the activity lifecycle is STARTED or later,
        // so codes that arrive before that are dropped.
        if (this.activity.lifecycleRegistry.state.compareTo(LifecycleState.STARTED) >= 0) {
          this.activity.updateProgressState(errorCode);
        }
        break;
      default:
        this.activity.updateProgressState(errorCode);
        break;
    }
  }

  @Override
  public void onActivityResult(final Object result) {
    switch (this.kind) {
      case 0:
        // The cast sits outside the try, so a result that is not an ActivityResult throws out of
        // this method instead of being reported.
        final ActivityResult activityResult = (ActivityResult) result;
        try {
          if (activityResult.resultCode == Activity.RESULT_OK) {
            final Intent data = activityResult.data;
            if (data != null) {
              final Uri uri = data.getData();
              if (uri != null && uri.getPath() != null) {
                // Any earlier confirmation dialog is dismissed before the new one replaces it in
                // destroyDialog, so only one stays open.
                final Dialog previousDialog = this.activity.destroyDialog;
                if (previousDialog != null) {
                  previousDialog.dismiss();
                }
                this.activity.destroyDialog = new AlertDialogBuilder(
                    this.activity,
                    R.string.dialogConfirmImport,
                    R.string.backup_import,
                    new ListDialogCallback(0,
                        this.activity, uri));
                this.activity.destroyDialog.show();
              }
            }
          }
        } catch (final Exception ex) {
          // Any exception while reading the result or building the dialog is reported as code -13
          // instead of propagating.
          this.activity.showMessageForCode(-13);
        }
        break;
      case 5:
        final ActivityResult activityResult2 = (ActivityResult) result;
        try {
          if (activityResult2.resultCode == Activity.RESULT_OK) {
            final Intent data = activityResult2.data;
            if (data != null) {
              final Uri uri = data.getData();
              // A restore needs both a returned URI and a backupSource already chosen on the
              // activity; if either is missing, nothing happens.
              if (uri != null && this.activity.backupSource != null) {
                final PremiumManager premiumManager2 = PremiumManager
                    .getInstanceBlocking();
                final BackupSource source = this.activity.backupSource;
                final RestoreResultHandler handler2 = new RestoreResultHandler(
                    this.activity, 2);
                // When isPremium reports true, the handler receives -9 and no worker starts.
                // Otherwise the restore thread is stored in premiumManager.worker before it
                // starts.
                if (premiumManager2.isPremium()) {
                  handler2.onError(-9);
                } else {
                  final Thread workerThread = new Thread(
                      new RestoreRunnable(this.activity, handler2, uri,
                          source, 0));
                  premiumManager2.worker = workerThread;
                  workerThread.start();
                }
              }
            }
          }
        } catch (final Exception ex) {
          this.activity.updateProgressState(-1);
        }
        break;
      default:
        final ActivityResult activityResult3 = (ActivityResult) result;
        try {
          if (activityResult3.resultCode == Activity.RESULT_OK) {
            final Intent data = activityResult3.data;
            if (data != null) {
              final Uri uri = data.getData();
              if (uri != null) {
                // The progress state moves to 2 before the premium check, so it is set even when
                // the export is then refused with -9.
                this.activity.updateProgressState(2);
                final PremiumManager premiumManager = PremiumManager
                    .getInstanceBlocking();
                final ExportResultHandler handler = new ExportResultHandler(
                    this.activity, 4);
                // This follows the same split as the restore branch: -9 goes to the handler when
                // isPremium is true, and otherwise a new export thread is stored and started.
                if (premiumManager.isPremium()) {
                  handler.onStateChanged(-9);
                } else {
                  final Thread workerThread = new Thread(
                      new ExportRunnable(this.activity, handler,
                          uri, 0));
                  premiumManager.worker = workerThread;
                  workerThread.start();
                }
              }
            }
          }
        } catch (final Exception ex) {
          this.activity.updateProgressState(-1);
        }
        break;
    }
  }

  @Override
  public void onCancelled() {
    // Both branches update the progress state and refresh views before the action reaches the view
    // model. They differ only in the code and the action sent.
    switch (this.kind) {
      case 3:
        this.activity.updateProgressState(7);
        this.activity.refreshViews();
        this.activity.viewModel.handleAction(
            ClearDataAction.INSTANCE);
        break;
      default:
        this.activity.updateProgressState(70);
        this.activity.refreshViews();
        this.activity.viewModel.handleAction(
            RequestAccountDeletion.INSTANCE);
        break;
    }
  }
}
