package com.pritedor.now.apps.widgets.widgetList;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pritedor.now.apps.DB.DATABASE;
import com.habitnow.R;

import d9.ItemDetailDialog;
import e6.HabitoDao;
import e6.TaskDao;
import f9.Subtask;
import f9.Task;
import f9.WidgetItemState;
import n8.DialogFactory;
import p9.DateUtils;
import s9.ThemeHelper;
import s9.ThemeProvider;
import z9.BackgroundClickListener;
import z9.DialogDismissListener;
import z9.ItemDialogListener;

public class ActivityWidgetListItemHandler extends AppCompatActivity {

    private WidgetItemState currentItem;
    private Dialog activeDialog;

    public static void onBackgroundClick(ActivityWidgetListItemHandler activity, View view) {
        activity.goBack(view);
    }

    public static void onDialogDismissed(ActivityWidgetListItemHandler activity, DialogInterface dialogInterface) {
        activity.finishOnDismiss(dialogInterface);
    }

    public static void confirmDelete(ActivityWidgetListItemHandler activity, WidgetItemState currentItem, Context activityContext, Integer idItem, Integer nItems, TextView tvAviso) {
        activity.deleteAndFinish(currentItem, activityContext, idItem, nItems, tvAviso);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void deleteAndFinish(WidgetItemState currentItem, Context activityContext, Integer idItem, Integer nItems, TextView tvAviso) {
        // Only an existing subtask is saved; finishing happens either way.
        if (currentItem.getSubtask() != null) {
            DATABASE.getInstance(activityContext).dao().updateSubtask(currentItem.getSubtask());
        }
        finish();
    }

    private void finishOnDismiss(DialogInterface dialogInterface) {
        finish();
    }

    public static void launch(Context context, Subtask subtask, int themeHelper) {

        Intent widgetIntent = new Intent(context, ActivityWidgetListItemHandler.class);
        widgetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // de tasks van datos desesarios para obj state y encontrar subtasks
        widgetIntent.putExtra("DATE", subtask.getDate());
        widgetIntent.putExtra("ID", subtask.getId());
        // Any non-zero theme value selects the dark theme, applied as theme 2 in onCreate; zero
        // gives theme 1.
        widgetIntent.putExtra("DARK", (themeHelper != 0));
        context.startActivity(widgetIntent);
    }

    public static void processWidgetIntent(Intent i, Context context, int tame) {

        try {
            String fechaIntent = i.getStringExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_DATE");
            int id = i.getIntExtra("com.pritedor.now.apps.extra.EXTRA_ITEM_ID", -1);
            if (id != -1 && fechaIntent != null) {
                // Only dates up to today are acted on; a compare result of 1 is read as a future
                // date, and such taps are ignored.
                if (DateUtils.compare(fechaIntent, DateUtils.getToday()) != 1) {
                    TaskDao dao = DATABASE.getInstance(context).dao();
                    Task task = dao.getTaskById(id);
                    Subtask subtask = dao.getSubtask(id, fechaIntent);
                    boolean subCreated = false;
                    // With no subtask stored for this date, one is built from the task's default
                    // value and inserted below instead of updated.
                    if (subtask == null) {
                        subCreated = true;
                        subtask = new Subtask(id, task.getDefaultValue(), fechaIntent);
                    }
                    WidgetItemState s = new WidgetItemState(task, subtask);
                    // Only type 0 items are toggled in place; every other type opens this activity
                    // so the user can enter a value.
                    if (task.getType() != 0) {
                        launch(context, subtask, tame);
                    } else {
                        // toggle the item directly from the widget
                        if (!subtask.isChecked()) {
                            subtask.setChecked(true);
                            s.applyCompletion(true, dao, context, subtask.getValue());
                        } else {
                            // Unchecking leaves the item checked when it is partial and the
                            // completion mode is 0.
                            subtask.setChecked(subtask.isPartial() && (task.getCompletionMode() == 0));
                            s.applyCompletion(false, dao, context, subtask.getValue());
                        }

                        // The subtask must be written before the widgets refresh, or the widget
                        // would redraw the old state.
                        if (!subCreated)
                            dao.updateSubtask(subtask);
                        else
                            dao.insertSubtask(subtask);
                        WidgetListUpdater.updateWidgets(context);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("com.habitnow.debug", "Error en intent");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Transitions are turned off so only the dialog appears over the home screen, not an
        // activity animation.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);

        boolean dark = getIntent().getBooleanExtra("DARK", false);
        ThemeProvider tp = ThemeProvider.getInstance(this);
        ThemeHelper.applyTheme(tp,this,dark?2:1);
        // Both status bar and window are transparent, leaving the widget visible behind the
        // dialog.
        getWindow().setStatusBarColor(0x00FFFFFF);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        setContentView(R.layout.activity_widget_subtasks);

        int id = getIntent().getIntExtra("ID", 0);
        String date = getIntent().getStringExtra("DATE");

        HabitoDao dao = DATABASE.getInstance(this).dao();
        Task task = dao.getTaskById(id);
        Subtask subtask = dao.getSubtask(id, date);

        currentItem = new WidgetItemState(task, subtask);

        // A missing subtask is created and stored at once so the dialogs always work on a
        // persisted row; without a date nothing can be created and the activity closes.
        if (subtask == null) {
            if (date == null) {
                finish();
                return;
            }
            subtask = new Subtask(id, task.getDefaultValue(), date);
            currentItem = new WidgetItemState(task, subtask);
            dao.insertSubtask(subtask);
        }

        View bgView = findViewById(R.id.flBg);
        bgView.setOnClickListener(new BackgroundClickListener(this));
    }

    @Override
    protected void onPause() {
        // Leaving the screen dismisses the dialog and finishes, so a stale dialog is never
        // restored later.
        overridePendingTransition(0, 0);
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
        finish();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume can run more than once; the previous dialog is dismissed first so two never
        // stack.
        if (activeDialog != null) {
            activeDialog.dismiss();
        }

        Dialog dialog;

        int modo = currentItem.getTask().getType();
        // Type 0 needs no dialog, so reaching here just closes the activity.
        if (modo == 0) {
            finish();
        } else {
            if (modo == 4) {
                // For type 4, only closing the detail dialog finishes the activity; update and
                // delete callbacks do nothing here.
                dialog = new ItemDetailDialog(this, currentItem, new ItemDetailDialog.ItemActionListener() {
                    @Override
                    public void onItemUpdated(WidgetItemState updatedItem) {
                    }

                    @Override
                    public void onItemDeleted(WidgetItemState deletedItem) {
                    }

                    @Override
                    public void onItemClosed(WidgetItemState closedItem) {
                        finish();
                    }
                });
            } else {
                dialog = DialogFactory.createItemDialog(this, currentItem, new ItemDialogListener(this));
                // Dismissing the generic item dialog in any way finishes the activity.
                dialog.setOnDismissListener(new DialogDismissListener(this));
            }

            activeDialog = dialog;
            activeDialog.show();
        }
    }
}
