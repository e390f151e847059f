/*
 * One list adapter drives five kinds of rows, picked once by the constructor through viewType:
 * category choices in a dialog, annual dates, month days, habit reminders and theme colour
 * swatches. The owner and extra fields hold whatever each kind needs, such as a dialog, context,
 * view, listener or selected theme key, so their cast types depend on viewType. onCreateViewHolder
 * inflates the layout for that kind, and onBindViewHolder fills a holder from items at the given
 * position, wiring click listeners that receive the adapter or holder and the bound item. For the
 * view-based kinds, the view in owner is shown only while items is empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.habitnow.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public final class MultiTypeAdapter extends AdapterBase {
    /**
     * Row kind fixed at construction: 0 categories, 1 annual dates, 2 month days, 3 reminders, 4
     * theme colours. Every switch handles 4 as its default branch.
     */
    public final int viewType;
    /**
     * Type depends on viewType: a BaseDialog for 0, a View for 1 and 2, a Context for 3 and an
     * ItemTimeListener for 4.
     */
    public final Object owner;
    /**
     * Type depends on viewType: ActionRequest2 for 0, DayListHost for 1 and 2, ReminderListener
     * for 3, and for 4 the theme key that each row's key is compared against.
     */
    public final Object extra;
    /**
     * For kinds 0, 3 and 4 this is the caller's list itself, so changes made on either side are
     * seen by the other; kinds 1 and 2 start with a new empty list.
     */
    public ArrayList items;

    /**
     * Annual-date rows; owner is the view whose visibility the empty-state methods toggle.
     */
    public MultiTypeAdapter(View view, DayListHost host, byte marker) {
        super();
        this.viewType = 1;
        this.owner = view;
        this.extra = host;
        this.items = new ArrayList();

    }

    /**
     * Category rows; getClass on listener throws NullPointerException when it is null, before any
     * field is set.
     */
    public MultiTypeAdapter(BaseDialog context, ArrayList items, ActionRequest2 listener) {
        super();
        this.viewType = 0;
        listener.getClass();
        this.owner = context;
        this.items = items;
        this.extra = listener;
    }

    /**
     * Month-day rows, inflated from the same item layout as kind 1.
     */
    public MultiTypeAdapter(View view, DayListHost host) {
        super();
        this.viewType = 2;
        this.owner = view;
        this.extra = host;
        this.items = new ArrayList();

    }

    /**
     * Theme colour rows; type is the key of the theme whose row gets the outline.
     */
    public MultiTypeAdapter(ArrayList reminders, ItemTimeListener listener, String type) {
        super();
        this.viewType = 4;
        this.items = reminders;
        this.owner = listener;
        this.extra = type;

    }

    /**
     * Reminder rows; the context is also used to resolve sound names and strings while binding.
     */
    public MultiTypeAdapter(Context context, ArrayList reminders, ReminderListener listener) {
        super();
        this.viewType = 3;
        this.owner = context;
        this.items = reminders;
        this.extra = listener;
    }

    /**
     * Every branch returns the size of items, so the count is the same for all kinds.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return this.items.size();
            }
            case 2: {
                return this.items.size();
            }
            case 3: {
                return this.items.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(int position, ViewHolderBase holder) {
        switch (viewType) {
            case 0: {
                CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
                MultiTypeAdapter adapter = viewHolder.adapter;
                ArrayList items = adapter.items;
                // The cast assumes the list holds CategoryStyle values, and getClass rejects a
                // null entry.
                CategoryStyle category = (CategoryStyle) items.get(position);
                category.getClass();
                viewHolder.category = category;
                viewHolder.nameView.setText(viewHolder.getCategory().getName(viewHolder.itemView.getContext()));
                viewHolder.getCategory().applyIcon(viewHolder.iconView, null);
                // The divider shows only in the multi-selection dialog and never under the last
                // row; with three items, positions 0 and 1 show it and position 2 hides it.
                viewHolder.divider.setVisibility(position != items.size() - 1 && (BaseDialog) adapter.owner instanceof CategorySelectionDialog ? View.VISIBLE : View.GONE);
                viewHolder.updateSelection();
                return;
            }
            case 1: {
                AnnualDateViewHolder viewHolder = (AnnualDateViewHolder) holder;
                MultiTypeAdapter adapter = viewHolder.adapter;
                Object item = adapter.items.get(position);
                item.getClass();
                AnnualDate day = (AnnualDate) item;

                TextView textView = viewHolder.textView;
                Context context = viewHolder.itemView.getContext();
                context.getClass();
                textView.setText(day.getLabel(context));

                // The listener gets the adapter and the bound date, so the click can act on that
                // entry.
                viewHolder.actionButton.setOnClickListener(new ActionClickListener(27, adapter, day));
                return;
            }
            case 2: {
                MonthDayViewHolder viewHolder = (MonthDayViewHolder) holder;
                Object item = viewHolder.adapter.items.get(position);
                item.getClass();
                MonthDay monthDay = (MonthDay) item;

                TextView dateTextView = viewHolder.textView;
                ContextHolder contextHolder = ContextHolder.instance;
                // Falls back to the default locale when no ContextHolder instance exists yet.
                Locale locale = contextHolder != null ? contextHolder.getLocale() : Locale.getDefault();
                dateTextView.setText(monthDay.format(new SimpleDateFormat("", locale)));

                View itemView = viewHolder.actionButton;
                MultiTypeAdapter adapter = viewHolder.adapter;
                itemView.setOnClickListener(new ActionClickListener(28, adapter, monthDay));
                return;
            }
            case 3: {
                ReminderViewHolder viewHolder = (ReminderViewHolder) holder;

                TextView soundNameTextView = viewHolder.soundNameView;
                MultiTypeAdapter adapter = viewHolder.adapter;
                ArrayList items = adapter.items;
                Context context = (Context) adapter.owner;

                // Each field read indexes items again at the same position, so the list must not
                // change during the bind.
                String ringtoneUri = ((HabitReminder) items.get(position)).ringtoneUri;
                soundNameTextView.setText(HabitUtils2.getSoundName(context, ringtoneUri));

                ImageView notificationIcon = viewHolder.notificationIcon;
                int soundType = ((HabitReminder) items.get(position)).notificationLevel;

                // Notification level 1 shows a ringing bell, 2 an alarm and 0 a no-notification
                // icon; any other level passes resource id 0.
                int iconResId = 0;
                if (soundType == 1) {
                    iconResId = R.drawable.ic_bell_ring;
                } else if (soundType == 2) {
                    iconResId = R.drawable.ic_alarm_24px;
                } else if (soundType == 0) {
                    iconResId = R.drawable.ic_no_notification;
                }
                notificationIcon.setImageResource(iconResId);

                String scheduleText = "";
                HabitReminder boolItem = (HabitReminder) items.get(position);
                ReminderScheduler recurrenceLogic = boolItem.getRecurrence();
                // The label depends on the schedule's class; a schedule of any other class leaves
                // the text empty.
                if (recurrenceLogic instanceof AlwaysSchedule) {
                    scheduleText = context.getResources().getString(R.string.always_enabled);
                } else if (recurrenceLogic instanceof WeekdaysSchedule) {
                    Calendar calendar = Calendar.getInstance();
                    StringBuilder builder = new StringBuilder();
                    // daysOfWeek holds space-separated Calendar day numbers; each is set as field
                    // 7, DAY_OF_WEEK, and formatted, so "2 4" yields the Monday and Wednesday
                    // labels. A token that is not an integer makes parseInt throw
                    // NumberFormatException.
                    String[] daysStr = boolItem.daysOfWeek.split(" ");
                    for (int k = 0; k < daysStr.length; k++) {
                        int day = Integer.parseInt(daysStr[k]);
                        calendar.set(7, day);
                        builder.append(CalendarUtils.formatDayOfWeek(calendar, false));
                        if (k < daysStr.length - 1) builder.append("");
                    }
                    scheduleText = builder.toString();
                } else if (recurrenceLogic instanceof DaysBeforeSchedule) {
                    String daysBeforeText = context.getString(R.string.days_before);

                    if (daysBeforeText.length() > 1) {
                        daysBeforeText = daysBeforeText.substring(0, 1).toUpperCase() + daysBeforeText.substring(1);
                    }
                    // The text is the repeatType value followed by the days-before string, fully
                    // lowercased in the default locale.
                    scheduleText = boolItem.repeatType + " " + daysBeforeText.toLowerCase(Locale.getDefault());
                }
                viewHolder.scheduleView.setText(scheduleText);

                // The reminder id is stored on the holder before the edit and remove listeners are
                // attached; the remove listener also receives the reminder object itself.
                viewHolder.reminderId = ((HabitReminder) items.get(position)).reminderId;
                HabitReminder reminder = (HabitReminder) items.get(position);
                viewHolder.editButton.setOnClickListener(new StartClickListener(viewHolder, 19));
                viewHolder.removeButton.setOnClickListener(new ItemClickListener(2, viewHolder, reminder));
                // As in kind 0, only the last row hides its divider.
                viewHolder.divider.setVisibility(position != items.size() - 1 ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                ColorViewHolder viewHolder = (ColorViewHolder) holder;
                View itemView = viewHolder.itemView;
                MultiTypeAdapter adapter = viewHolder.adapter;
                // The selected theme is the one whose key equals the string held in extra; only
                // that row gets the outline background.
                viewHolder.theme = (ThemeItem) adapter.items.get(position);
                if (viewHolder.theme.key.equals((String) adapter.extra)) {
                    itemView.findViewById(R.id.frame_bg).setBackgroundResource(R.drawable.theme_circle_outline);
                }
                viewHolder.primarySwatch.setImageTintList(ColorStateList.valueOf(viewHolder.theme.primaryColor));
                viewHolder.secondarySwatch.setImageTintList(ColorStateList.valueOf(viewHolder.theme.secondaryColor));
                itemView.setOnClickListener(new StartClickListener(viewHolder, 21));
                return;
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout follows the adapter's own viewType field, not the viewType argument, so every
        // row of one adapter uses the same holder class.
        switch (this.viewType) {
            case 0: {
                BaseDialog ctx = (BaseDialog) this.owner;
                Context context = parent.getContext();
                // The multi-selection dialog uses a different row layout from every other
                // BaseDialog.
                int layoutId = ctx instanceof CategorySelectionDialog ?
                        R.layout.item_category_modal_multi_selection : R.layout.item_category_modal_single_selection;
                View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
                return new CategoryViewHolder(this, Objects.requireNonNull(view));
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.item_dia_del_anio, parent, false);
                view.getClass();
                return new AnnualDateViewHolder(this, view);
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.item_dia_del_anio, parent, false);
                view.getClass();
                return new MonthDayViewHolder(this, view);
            }
            case 3: {
                View view = QueryStrings.inflate(parent, R.layout.item_reminder, parent, false);
                return new ReminderViewHolder(this, view);
            }
            default: {
                View view = QueryStrings.inflate(parent, R.layout.item_theme_color, parent, false);
                return new ColorViewHolder(this, view);
            }
        }
    }

    /**
     * Valid only for kinds 1 and 2, where owner is a View; for other kinds the cast throws
     * ClassCastException. The view is visible exactly when items is empty.
     */
    public void updateEmptyState() {
        ((View) this.owner).setVisibility(this.items.size() == 0 ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Same visibility rule as updateEmptyState, with the same requirement that owner be a View.
     */
    public void refreshEmptyState() {
        ((View) this.owner).setVisibility(this.items.size() == 0 ?
                View.VISIBLE : View.GONE);
    }
}
