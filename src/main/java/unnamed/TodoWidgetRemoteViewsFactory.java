/*
 * Supplies the rows of a to-do collection widget through RemoteViews. reloadData builds a
 * locale-adjusted context, loads the widget's settings and builds a DayTasksViewModel; getCount
 * and getViewAt call it lazily when nothing is loaded yet, and onDataSetChanged calls it again.
 * Task and habit rows show a title, an optional time, a category colour and a status icon. In mode
 * 2 with items present, one extra footer row is appended that toggles completed items. Click
 * fill-in intents carry either the item id and date or a boolean footer flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.credentials.exceptions.efl.jtVKT;

import com.pritedor.now.apps.presentation.activities.newTaskActivity.strings.NewTaskTextEntries;
import com.habitnow.R;

import java.util.Locale;

public final class TodoWidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public Context context;
    public BoxedValue loadResult;
    public final int appWidgetId;
    public final WidgetDataSource dataSource;
    public DayTasksViewModel widgetState;

    public TodoWidgetRemoteViewsFactory(Context context, Intent intent, WidgetDataSource dataSource) {
        this.context = context;
        // Set to -1 when the launching intent has no widget id.
        this.appWidgetId = intent.getIntExtra("appWidgetId", -1);
        this.dataSource = dataSource;
    }

    public final void reloadData() {
        Context context = this.context;
        Configuration configuration = new Configuration();
        ContextHolder contextHolder = ContextHolder.instance;
        // Uses the locale from ContextHolder when one exists, else the default locale. Layout
        // direction follows the same locale, so right-to-left locales flip the rows.
        configuration.setLocale(contextHolder != null ? contextHolder.getLocale() : Locale.getDefault());
        ContextHolder contextHolder2 = ContextHolder.instance;
        configuration.setLayoutDirection(contextHolder2 != null ? contextHolder2.getLocale() : Locale.getDefault());
        // Replacing the context makes every later getString and resource lookup use this locale.
        // Each reload wraps the context produced by the previous one.
        this.context = context.createConfigurationContext(configuration);
        this.loadResult = Checks.loadWidgetSettings(this.context, this.appWidgetId, this.dataSource);
        // Defaults to 0 when the preference has never been written.
        int hideCompleted = CloseableUtils.getPreferences(this.context).getInt("com.habitnot.hide.completed.activities", 0);
        this.widgetState = new DayTasksViewModel(loadResult.listMode, this.context, hideCompleted, new TaskQuery(this.loadResult.filterId, 7));
        // toggleShowAll is called once when the settings are not expanded, flipping whatever
        // showAll state the view model starts with.
        if (!this.loadResult.expanded) {
            this.widgetState.toggleShowAll(this.context);
        }
    }

    @Override
    public final int getCount() {
        if (this.widgetState == null)
            this.reloadData();
        // Adds one slot for the footer. For example, 4 items give a count of 5, and position 4 is
        // the footer.
        if (this.widgetState.mode == 2 && this.widgetState.hasItems(false))
            return (this.widgetState.items.size() + 1);
        return (this.widgetState.items.size());
    }

    @Override
    public final long getItemId(int n) {
        // The position doubles as the id; hasStableIds reports true on that basis.
        return (long)n;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return (new RemoteViews(this.context.getPackageName(), R.layout.item_widget_todo_loading));
    }

    @Override
    public final int getViewTypeCount() {
        // Two row types, the item layout and the footer layout; the loading view is supplied
        // separately.
        return (2);
    }

    @Override
    public final boolean hasStableIds() {
        return (true);
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        this.reloadData();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final RemoteViews getViewAt(int n) {
        RemoteViews remoteViews;
        block11:
        {
            if (this.widgetState == null) {
                this.reloadData();
            }
            if (this.widgetState.mode == 2 && this.widgetState.hasItems(false)) {
                // The last position is the footer only in the same mode-2-with-items case that
                // made getCount add it.
                if (n == this.getCount() - 1) {
                    remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.footer_widget_todo_dark);
                    remoteViews.setTextViewText(R.id.buttonShowCompleted, (CharSequence)this.context.getString(this.widgetState.showAll ? R.string.hide_completed : R.string.show_completed));
                    // A count of 1 means the item list is empty, so the all-completed button is
                    // shown (0 is VISIBLE); otherwise it is hidden (8 is GONE).
                    if (this.getCount() == 1) {
                        remoteViews.setViewVisibility(R.id.buttonAllCompleted, 0);
                    } else {
                        remoteViews.setViewVisibility(R.id.buttonAllCompleted, 8);
                    }
                    Intent intent = new Intent();
                    // The boolean true extra marks a footer click in the fill-in intent merged
                    // into the widget's pending intent template.
                    intent.putExtra(NewTaskTextEntries.textEntry08, true);
                    remoteViews.setOnClickFillInIntent(R.id.layout_footer, intent);
                    break block11;
                }
            }
            remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.item_widget_todo);
            // The settings are reloaded for every row just to read the size, separately from the
            // cached loadResult.
            WidgetSize widgetSize = Checks.loadWidgetSettings(this.context, this.appWidgetId, this.dataSource).size;
            try {
                HabitWithDay habitWithDay = this.widgetState.getItem(n);
                // Dark applies when the theme is DARK, or when it is SYSTEM and the night bits of
                // uiMode (mask 0x30) equal 0x20, which is night mode on.
                boolean dark = (this.loadResult.theme == WidgetTheme.DARK || (this.loadResult.theme == WidgetTheme.SYSTEM && (this.context.getResources().getConfiguration().uiMode & 0x30) == 0x20));
                remoteViews.setTextViewText(R.id.tvNombreHabito, habitWithDay.buildTitle(this.context, !dark ? this.context.getColor(R.color.contrast_mid_emphasis_light) : this.context.getColor(R.color.contrast_mid_emphasis_dark), this.widgetState.dayStatus));
                String foundRingtone = HabitReminder.findRingtone(habitWithDay.habit, this.context, CalendarUtils.parseCalendar(habitWithDay.day.date).get(7));
                // This sentinel string means the habit has no time. In that case the time text is
                // hidden, and the secondary layout is hidden only at COMPACT size.
                boolean sinHora = foundRingtone.equals("com.habitnow.habito.sin.hora");
                WidgetSize grande = WidgetSize.COMPACT;
                if (!sinHora) {
                    remoteViews.setTextViewText(R.id.tvIdHorAct, (CharSequence)foundRingtone);
                    remoteViews.setViewVisibility(R.id.tvIdHorAct, 0);
                    remoteViews.setViewVisibility(R.id.secondaryLayout, 0);
                } else {
                    remoteViews.setViewVisibility(R.id.tvIdHorAct, 8);
                    remoteViews.setViewVisibility(R.id.secondaryLayout, (widgetSize == grande) ? 8 : 0);
                }
                int color = CategoryStyle.findByTask(habitWithDay.habit, this.context).findColorEntry().color;
                remoteViews.setInt(R.id.frame_color_categoria, jtVKT.oVdQyTuHiKpPU, color);
                remoteViews.setViewVisibility(R.id.widNomHab, (widgetSize != grande) ? 0 : 8);
                // Unit 2 is scaled pixels (sp). COMPACT uses 11 and 13.5, every other size 12 and
                // 14.
                remoteViews.setTextViewTextSize(R.id.tvIdHorAct, 2, (float)((widgetSize == grande) ? 11 : 12));
                remoteViews.setTextViewTextSize(R.id.tvNombreHabito, 2, (float)((widgetSize == grande) ? 13.5 : 14));
                remoteViews.setTextViewText(R.id.widNomHab, (CharSequence)this.context.getString((habitWithDay.habit.parentKind != 0) ? R.string.task : R.string.habit));
                remoteViews.setTextColor(R.id.widNomHab, color);
                // Padding in dp converted to pixels and truncated: 3 for COMPACT, otherwise 1.5.
                // At density 2.0 that gives 6 px or 3 px; at density 1.5, 1.5 × 1.5 = 2.25
                // truncates to 2.
                int n2 = (int) ((float)((widgetSize == grande) ? 3 : 1.5) * Resources.getSystem().getDisplayMetrics().density);
                remoteViews.setViewPadding(R.id.ivCheck, n2, n2, n2, n2);
                DayStatus status = habitWithDay.getStatus(this.widgetState.dayStatus);
                // Maps the status ordinal to an icon. Ordinals outside 0 to 5 leave the layout's
                // own image unchanged.
                switch (status.ordinal()) {
                    case 5:
                        remoteViews.setImageViewResource(R.id.ivCheck, R.drawable.ic_skipped);
                        break;
                    case 4:
                        remoteViews.setImageViewResource(R.id.ivCheck, R.drawable.ic_progress_circle);
                        break;
                    case 3:
                        // A failed status shows the cancel icon only when the habit's checker is a
                        // CancelChecker, and the failed-progress icon otherwise.
                        remoteViews.setImageViewResource(R.id.ivCheck, (HabitHelpers.createChecker(habitWithDay.habit) instanceof CancelChecker) ? R.drawable.ic_cancel : R.drawable.ic_progress_circle_failed);
                        break;
                    case 2:
                        remoteViews.setImageViewResource(R.id.ivCheck, R.drawable.ic_check);
                        break;
                    case 1:
                        remoteViews.setImageViewResource(R.id.ivCheck, R.drawable.ic_unchecked);
                        break;
                    case 0:
                        remoteViews.setImageViewResource(R.id.ivCheck, R.drawable.ic_locked);
                        break;
                }
                Bundle bundle = new Bundle();
                // The id and date identify which habit and day a click refers to when the fill-in
                // intent is merged into the template.
                bundle.putInt("com.pritedor.now.apps.extra.EXTRA_ITEM_ID", habitWithDay.habit.habitId);
                bundle.putString("com.pritedor.now.apps.extra.EXTRA_ITEM_DATE", habitWithDay.day.date);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                remoteViews.setOnClickFillInIntent(R.id.layout_item, intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return (remoteViews);
    }
}
