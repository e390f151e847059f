/*
 * Drives a home-screen to-do widget. Its per-widget state (date, list event, theme, colours,
 * show-completed flag) is read through AppHelpers.loadState with the subclass's getConfig.
 * onUpdate builds each widget's RemoteViews from the theme layout, attaches the list service or a
 * premium notice, and calls bindWidget to wire the title and buttons. onReceive turns action
 * strings of the form prefix or prefix|widgetId into an ActionMatch, then updates stored
 * preferences and refreshes views; unmatched broadcasts go to the base provider. Both onReceive
 * and onUpdate first build a context in the app's chosen locale.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.pritedor.now.apps.presentation.activities.newTaskActivity.ActivityNewTask;
import com.pritedor.now.apps.presentation.activities.premiumActivity.ActivityPremium;
import com.pritedor.now.apps.widgets.widgetList.activities.ActivityWidgetNoPremium;
import com.habitnow.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class TodoWidgetProvider extends AppWidgetProvider {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Uses the today string when the state's date is the current day and a short date otherwise. If
    * the list event is not selected, " • label" is appended and coloured. For a five-character
    * title and the label "Work", the span covers indexes 5 to 12, and flag 34
    * (SPAN_EXCLUSIVE_INCLUSIVE) also colours any text inserted at the end.
    */
   public final SpannableStringBuilder buildDateTitle(Context context, int widgetId) {
      BoxedValue state = AppHelpers.loadState(context, widgetId, this.getConfig());
      Calendar date = state.date;
      SpannableStringBuilder builder = new SpannableStringBuilder();
      String title;
      if (CalendarUtils.isSameDay(date, Calendar.getInstance())) {
         title = context.getString(R.string.today);
      } else {
         title = CalendarUtils.formatDateShort(date);
      }

      builder.append(title);
      DataEvent event = state.event;

      if (!event.selected) {
         builder.append(" \u2022 " + event.label);
         WidgetTheme theme = state.theme;
         // Light text colour unless the widget is dark or follows a dark system theme
         int color = context.getColor(theme != WidgetTheme.DARK
               && (theme != WidgetTheme.SYSTEM || (context.getResources().getConfiguration().uiMode & 0x30) != 32)
               ? R.color.contrast_mid_emphasis_light : R.color.contrast_mid_emphasis_dark);
         builder.setSpan(new ForegroundColorSpan(color), title.length(), builder.length(), 34);
      }

      return builder;
   }

   /**
    * On API 24 and up a widget counts as wide unless its reported minimum width is 250 or less;
    * below API 24 it is always narrow. Every PendingIntent uses the widget id as its request code
    * and an action that carries that id, so widgets do not overwrite each other's intents.
    */
   public final void bindWidget(Context context, RemoteViews views, AppWidgetManager manager, int widgetId) {
      boolean wide;
      if (Build.VERSION.SDK_INT >= 24) {
         wide = true;
      } else {
         wide = false;
      }

      if (wide) {
         Bundle options = manager.getAppWidgetOptions(widgetId);
         if (options != null && options.containsKey("appWidgetMinWidth")) {
            wide = options.getInt("appWidgetMinWidth") > 250;
         }
      }

      int padding;
      if (!wide) {
         // A narrow widget pads the date title by 14 dp on each side, converted with the system
         // density: a density of 2.0 gives 28 px.
         padding = (int)(14.0F * Resources.getSystem().getDisplayMetrics().density);
      } else {
         padding = 0;
      }

      views.setViewPadding(R.id.tvFecha, padding, 0, padding, 0);
      Intent itemIntent = new Intent(context, this.getConfig().providerClass);
      itemIntent.setAction(Preconditions2.buildAction(widgetId, WidgetAction.ITEM_CLICKED));
      // The list's fill-in template uses the shared default flags, while the buttons below use
      // 67108864 (FLAG_IMMUTABLE).
      int flags = PendingIntentFlags.defaultFlags;
      views.setPendingIntentTemplate(R.id.todo_list, PendingIntent.getBroadcast(context, widgetId, itemIntent, flags));
      Intent addDayIntent = new Intent(context, this.getConfig().providerClass);
      addDayIntent.setAction(Preconditions2.buildAction(widgetId, WidgetAction.ADD_DAY));
      views.setOnClickPendingIntent(R.id.buttonDayAdd, PendingIntent.getBroadcast(context, widgetId, addDayIntent, 67108864));
      Intent subtractDayIntent = new Intent(context, this.getConfig().providerClass);
      subtractDayIntent.setAction(Preconditions2.buildAction(widgetId, WidgetAction.SUBTRACT_DAY));
      views.setOnClickPendingIntent(R.id.buttonDayLess, PendingIntent.getBroadcast(context, widgetId, subtractDayIntent, 67108864));
      // In wide mode the date title jumps back to today and the today button shows the app icon;
      // in narrow mode that button is hidden.
      if (wide) {
         Intent todayIntent = new Intent(context, this.getConfig().providerClass);
         todayIntent.setAction(Preconditions2.buildAction(widgetId, WidgetAction.LOAD_TODAY));
         views.setOnClickPendingIntent(R.id.tvFecha, PendingIntent.getBroadcast(context, widgetId, todayIntent, 67108864));
         views.setImageViewResource(R.id.buttonToday, R.drawable.ic_app_icon_svg);
      }

      views.setViewVisibility(R.id.buttonToday, wide ? 0 : 8);
      Intent newTaskIntent = new Intent(context, ActivityNewTask.class);
      // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. The extra passes the id of
      // the widget's list event.
      newTaskIntent.setFlags(268468224);
      newTaskIntent.putExtra("com.habitnow.long.intent_id_list", AppHelpers.loadState(context, widgetId, this.getConfig()).event.id);
      views.setOnClickPendingIntent(R.id.buttonAddTask, PendingIntent.getActivity(context, widgetId, newTaskIntent, flags));
      views.setViewVisibility(R.id.buttonAddTask, wide ? 0 : 8);
      Intent mainIntent = new Intent(context, MainActivity.class);
      mainIntent.setFlags(268468224);
      // The target depends on width: the today button in wide mode, or the date title in narrow
      // mode, where the title has no today action of its own.
      views.setOnClickPendingIntent(wide ? R.id.buttonToday : R.id.tvFecha, PendingIntent.getActivity(context, widgetId, mainIntent, 67108864));
      views.setInt(R.id.mainView, "setBackgroundResource", AppHelpers.loadState(context, widgetId, this.getConfig()).colors.backgroundRes);
      Intent premiumIntent = new Intent(context, ActivityPremium.class);
      // 1073741824 is FLAG_ACTIVITY_NO_HISTORY.
      premiumIntent.setFlags(1073741824);
      views.setOnClickPendingIntent(R.id.textViewNoPremium, PendingIntent.getActivity(context, widgetId, premiumIntent, 67108864));
      // The title is set last and is rebuilt from freshly loaded state.
      views.setTextViewText(R.id.tvFecha, this.buildDateTitle(context, widgetId));
   }

   public abstract WidgetConfig getConfig();

   public abstract Class getReceiverClass();

   @Override
   public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int widgetId, Bundle options) {
      super.onAppWidgetOptionsChanged(context, manager, widgetId, options);
      // A resize rebinds the view, keeping the list adapter, so wide or narrow follows the new minimum width.
      RemoteViews views = new RemoteViews(context.getPackageName(), AppHelpers.loadState(context, widgetId, this.getConfig()).theme.layoutRes);
      this.bindWidget(context, views, manager, widgetId);
      manager.partiallyUpdateAppWidget(widgetId, views);
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int index = 0;
      Integer defaultOffset = 0;
      String action = intent.getAction();
      WidgetAction widgetAction = null;
      ActionMatch match = null;
      if (action != null) {
         // Candidates are checked in declaration order, and the first prefix that matches wins. A
         // per-widget candidate with a malformed suffix lets the scan move on. A global action
         // gets id -1, and "prefix|42" gets id 42.
         for (WidgetAction candidate : WidgetAction.values()) {
            if (StringUtils.startsWith(action, candidate.prefix)) {
               if (candidate.appliesToAll) {
                  match = new ActionMatch(-1, candidate);
                  break;
               }

               // Per-widget actions carry the widget id after a "|" separator
               List parts = StringUtils.split(action, new String[]{"|"});
               // Needs exactly two parts with a digits-only second part; otherwise this candidate
               // is skipped.
               if (parts.size() == 2 && TextUtils.isDigitsOnly((CharSequence) parts.get(1))) {
                  match = new ActionMatch(Integer.parseInt((String) parts.get(1)), candidate);
                  break;
               }
            }
         }
      }

      // Locale and layout direction come from ContextHolder.current when it is set and from the
      // device default otherwise, so strings and layout direction follow the app's language.
      Configuration configuration = new Configuration();
      ContextHolder holder = ContextHolder.current;
      configuration.setLocale(holder != null ? holder.getLocale() : Locale.getDefault());
      ContextHolder directionHolder = ContextHolder.current;
      configuration.setLayoutDirection(directionHolder != null ? directionHolder.getLocale() : Locale.getDefault());
      Context localized = context.createConfigurationContext(configuration);
      AppWidgetManager manager = AppWidgetManager.getInstance(localized);
      WidgetConfig config = this.getConfig();
      int[] widgetIds = AppWidgetManager.getInstance(localized).getAppWidgetIds(new ComponentName(localized, config.providerClass));
      // Only unmatched intents reach the base provider, which routes standard widget broadcasts
      // such as updates and option changes using the localized context.
      if (match == null) {
         super.onReceive(localized, intent);
      }

      if (match != null) {
         widgetAction = match.action;
      }

      // WhenMappings turns the enum ordinal into a case number; -1 means no match and does
      // nothing.
      switch (widgetAction == null ? -1 : WhenMappings.$EnumSwitchMapping$0[widgetAction.ordinal()]) {
      case -1:
         break;
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      // Resets every widget's day offset to 0, rebuilds all of them and reloads their list data.
      // It then asks ObjectUtils to refresh this provider's widgets with the original context.
      case 6: {
         int length = widgetIds.length;
         for (; index < length; ++index) {
            int widgetId = widgetIds[index];
            new WidgetPreferences().apply(widgetId, localized, defaultOffset);
         }

         this.onUpdate(localized, manager, widgetIds);
         manager.notifyAppWidgetViewDataChanged(widgetIds, R.id.todo_list);
         ObjectUtils.refreshWidgets(context, this.getConfig().providerClass);
         break;
      }
      case 7:
      case 8:
      case 9: {
         // LOAD_TODAY stores offset 0. ADD_DAY adds 1 to the stored offset and any other action in
         // this group subtracts 1, so a stored 2 becomes 3 or 1. A missing value starts from the
         // store's default.
         if (match.action == WidgetAction.LOAD_TODAY) {
            new WidgetPreferences().apply(match.id, localized, defaultOffset);
         } else {
            PreferenceStore store = new WidgetPreferences();
            int widgetId = match.id;
            int step = match.action == WidgetAction.ADD_DAY ? 1 : -1;
            store.apply(widgetId, localized,
                  localized.getSharedPreferences("com.pritedor.now.apps", 0).getInt(store.keyFor(widgetId), (Integer) store.defaultValue)
                  + step);
         }

         // After a day change only the list data and the date title are refreshed, through a
         // partial update that leaves the other views as they are.
         manager.notifyAppWidgetViewDataChanged(match.id, R.id.todo_list);
         SpannableStringBuilder title = this.buildDateTitle(localized, match.id);
         int targetId = match.id;
         RemoteViews views = new RemoteViews(localized.getPackageName(), AppHelpers.loadState(localized, targetId, this.getConfig()).theme.layoutRes);
         views.setTextViewText(R.id.tvFecha, title);
         manager.partiallyUpdateAppWidget(match.id, views);
         return;
      }
      case 10: {
         // A footer tap flips the show-completed flag (false to true, or back), saves it for the
         // widget and reloads the list.
         if (intent.getBooleanExtra("com.pritedor.now.apps.extra.FOOTER_CLICKED", false)) {
            BoxedValue state = AppHelpers.loadState(localized, match.id, this.getConfig());
            boolean showCompleted = state.showCompleted ^= true;
            new WidgetPreferences("com.habitnow.widget.instance.show.completed", ValueType.BOOLEAN, Boolean.FALSE)
                  .apply(state.id, localized, showCompleted);
            manager.notifyAppWidgetViewDataChanged(match.id, R.id.todo_list);
            return;
         }

         // Other item taps go to the theme's target only for premium users. Everyone else gets the
         // no-premium screen, started with FLAG_ACTIVITY_NEW_TASK (268435456) because this context
         // is not an activity.
         if (PreferenceUtils.isPremium(localized)) {
            Preconditions2.dispatchIntent(intent, localized, AppHelpers.loadState(localized, match.id, this.getConfig()).theme.target);
            return;
         }

         Intent upgradeIntent = new Intent(localized, ActivityWidgetNoPremium.class);
         upgradeIntent.setFlags(268435456);
         localized.startActivity(upgradeIntent);
         return;
      }
      case 11:
         // Reloads the list data only; the RemoteViews are left unchanged.
         manager.notifyAppWidgetViewDataChanged(widgetIds, R.id.todo_list);
         return;
      case 12:
      case 13:
      case 14: {
         // Rebuilds all widgets before reloading their list data.
         AppWidgetManager updateManager = AppWidgetManager.getInstance(localized);
         this.onUpdate(localized, updateManager, widgetIds);
         manager.notifyAppWidgetViewDataChanged(widgetIds, R.id.todo_list);
         return;
      }
      case 15: {
         // Resets and rebuilds only the matched widget, but reloads the list data of every widget
         // this provider owns.
         new WidgetPreferences().apply(match.id, localized, defaultOffset);
         AppWidgetManager updateManager = AppWidgetManager.getInstance(localized);
         this.onUpdate(localized, updateManager, new int[]{match.id});
         manager.notifyAppWidgetViewDataChanged(widgetIds, R.id.todo_list);
         return;
      }
      default:
         NameValidator.reportUnexpected();
         return;
      }
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
      Configuration configuration = new Configuration();
      ContextHolder holder = ContextHolder.current;
      configuration.setLocale(holder != null ? holder.getLocale() : Locale.getDefault());
      ContextHolder directionHolder = ContextHolder.current;
      configuration.setLayoutDirection(directionHolder != null ? directionHolder.getLocale() : Locale.getDefault());
      Context localized = context.createConfigurationContext(configuration);

      for (int widgetId : widgetIds) {
         Intent serviceIntent = new Intent(localized, this.getReceiverClass());
         serviceIntent.putExtra("appWidgetId", widgetId);
         serviceIntent.putExtra("appWidgetIds", widgetIds);
         String uri = serviceIntent.toUri(1);
         serviceIntent.setData(Uri.parse(uri));
         RemoteViews views = new RemoteViews(localized.getPackageName(), AppHelpers.loadState(localized, widgetId, this.getConfig()).theme.layoutRes);
         // Themes other than LIGHT need premium. Without it no adapter is set, and the list shows
         // the no-premium text as its empty view.
         if (AppHelpers.loadState(localized, widgetId, this.getConfig()).theme != WidgetTheme.LIGHT && !PreferenceUtils.isPremium(localized)) {
            views.setEmptyView(R.id.todo_list, R.id.textViewNoPremium);
         } else {
            views.setRemoteAdapter(R.id.todo_list, serviceIntent);
            views.setEmptyView(R.id.todo_list, R.id.textViewNoTodo);
         }

         this.bindWidget(localized, views, manager, widgetId);
         manager.updateAppWidget(widgetId, views);
      }

      // super.onUpdate runs last, after every widget has been pushed.
      super.onUpdate(localized, manager, widgetIds);
   }
}
