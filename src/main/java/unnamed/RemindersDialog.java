/*
 * Dialog that lists reminders in a RecyclerView, shows a notice when notification permission is
 * missing, and offers a frame for adding a reminder. The constructor sorts the given list, builds
 * the adapter over it and wires the click listeners. showReminders optionally reloads the adapter,
 * then updateEmptyState sets the placeholder, advice and add-frame visibility from the adapter's
 * item count before the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.habitnow.R;

import java.util.ArrayList;

public final class RemindersDialog extends Dialog {
    public static final int NONE = 0;
    public final MultiTypeAdapter adapter;
    public final ArrayList reminders;
    public final View noRemindersView;
    public final View adviceView;
    public final View newReminderFrame;
    public final View divider;
    public ReminderState listener;

    public RemindersDialog(Context context, ArrayList reminderList, DataEventListener dataEventListener, FragmentManagerHost fragmentManagerHost) {
        super(context);

        TimeFormatter.setupDialog(this, R.layout.dialog_recycler_reminders);
        this.noRemindersView = findViewById(R.id.placeholerNoReminders);
        this.adviceView = findViewById(R.id.mainReminderAdvice);
        this.reminders = reminderList;
        context.getClass();
        boolean hasPermission = true;
        // Below API 33 no check runs and hasPermission stays true. A result of 0 is
        // PackageManager.PERMISSION_GRANTED, and a granted permission is recorded in shared
        // preferences.
        if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = Checks.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
            if (hasPermission) {
                context.getSharedPreferences("com.pritedor.now.apps", 0).edit().putBoolean("com.habitnow.notification.permission.validated", true).apply();
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the notice appears only when the permission is
        // missing.
        findViewById(R.id.tvNoPermissions).setVisibility(hasPermission ? 8 : 0);

        // The list is sorted in place before the adapter is built over it.
        HabitReminder.sortByRingtone(reminderList);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvAlarmas);
        this.adapter = new MultiTypeAdapter(context, reminderList, new SharedStateHolder(this, context, dataEventListener, fragmentManagerHost, 6));
        recyclerView.setItemAnimator(null);
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        View newReminderView = findViewById(R.id.frameview_new_reminder);
        this.newReminderFrame = newReminderView;
        this.divider = findViewById(R.id.dividerNewReminder);
        newReminderView.setOnClickListener(new NewReminderClickListener(this, context, reminderList, dataEventListener, fragmentManagerHost));
        findViewById(R.id.botonCerrar).setOnClickListener(new StartClickListener(this, 1));
    }

    public final void updateEmptyState() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;

        int i = 0;
        // The placeholder shows only for zero items and the advice only for two or more. The add
        // frame and divider hide at 60 or more, so 59 items keep the frame and 60 hide it.
        this.noRemindersView.setVisibility(multiTypeAdapter.items.size() != 0 ? 8 : 0);
        this.adviceView.setVisibility(multiTypeAdapter.items.size() > 1 ? 0 : 8);
        boolean full = multiTypeAdapter.items.size() >= 60;
        this.newReminderFrame.setVisibility(full ? 8 : 0);
        View view = this.divider;
        if (full) {
            i = 8;
        }
        view.setVisibility(i);
    }

    public final void showReminders(boolean reload) {
        if (reload) {
            this.adapter.reload();
        }
        updateEmptyState();
        super.show();
    }
}
