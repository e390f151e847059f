/*
 * Handles habit reminder broadcasts: onReceive gives the receiver, context and intent to
 * VMRunner.invoke, and the rest of the class is public static wrappers, each making a single call
 * on its arguments. The wrappers cover reading the intent's action and extras, loading habits and
 * reminders through HabitDao from AppDatabase, asking ReminderScheduler for next trigger times and
 * reminder text, building and posting notifications, drawing a tinted category icon onto a bitmap,
 * reading SharedPreferences, and calendar and date arithmetic. No fields exist, so the wrappers
 * share no state. Each wrapper returns its callee's result unchanged, with no checks of its own.
 */
package com.pritedor.now.apps.notifications;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.os.Build;

import quavebex.VMRunner;

import com.pritedor.now.apps.data.database.AppDatabase;

import j$.time.Duration;
import j$.time.LocalDate;
import j$.time.LocalTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import unnamed.Category;
import unnamed.CategoryIcon;
import unnamed.Countable;
import unnamed.ElementCollection;
import unnamed.ElementIterator;
import unnamed.GoalUnit;
import unnamed.Habit;
import unnamed.HabitDao;
import unnamed.HabitGoal;
import unnamed.HabitMetadata;
import unnamed.HabitReminder;
import unnamed.NotificationBuilder;
import unnamed.NotificationPoster;
import unnamed.Reminder;
import unnamed.ReminderManager;
import unnamed.ReminderScheduler;

/**
 * onReceive is called on the app's main thread. The static wrappers need no instance, so they can
 * be reached from anywhere without a receiver object.
 */
public final class NotificationReceiver extends BroadcastReceiver {

  /* Bridges below are invoked by name from the virtualized implementation */

  public static Bitmap.Config ARGB_8888$002()
  {
    // ARGB_8888 stores four bytes per pixel, so a bitmap of width w and height h takes w*h*4
    // bytes; for example, 96 by 96 pixels needs 36,864 bytes.
    return Bitmap.Config.ARGB_8888;
  }

  /**
   * Both metadata wrappers return habit.getMetadata() as is; a null habit throws
   * NullPointerException here, before Habit code runs.
   */
  public static HabitMetadata B$027(Habit habit)
  {
    return habit.getMetadata();
  }

  public static HabitMetadata B$028(Habit habit)
  {
    return habit.getMetadata();
  }

  /**
   * Takes the HabitGoal that o$047 returns and hands back its unit from getUnit().
   */
  public static GoalUnit C$048(HabitGoal goal)
  {
    return goal.getUnit();
  }

  public static boolean G$029(Habit habit)
  {
    return habit.isActive();
  }

  /**
   * The three SDK_INT wrappers report the running API level, so a caller can compare it with
   * version codes before using newer APIs; for example, AudioAttributes and Drawable.setTint exist
   * only from API level 21.
   */
  public static int SDK_INT$001()
  {
    return Build.VERSION.SDK_INT;
  }

  public static int SDK_INT$003()
  {
    return Build.VERSION.SDK_INT;
  }

  public static int SDK_INT$004()
  {
    return Build.VERSION.SDK_INT;
  }

  /**
   * Passes the calendar, habit and context straight to the scheduler and returns whatever Calendar
   * it produces; a$051 has the same body.
   */
  public static Calendar a$032(ReminderScheduler scheduler, Calendar calendar, Habit habit, Context context)
  {
    return scheduler.nextTrigger(calendar, habit, context);
  }

  /**
   * The returned Integer[] holds boxed ids, which intValue$041 unboxes one at a time; a null
   * element there throws NullPointerException.
   */
  public static Integer[] a$037(ReminderManager reminderManager)
  {
    return reminderManager.getReminderIds();
  }

  public static Calendar a$051(ReminderScheduler scheduler, Calendar calendar, Habit habit, Context context)
  {
    return scheduler.nextTrigger(calendar, habit, context);
  }

  public static boolean a$114(NotificationPoster poster)
  {
    return poster.areNotificationsEnabled();
  }

  /**
   * ArrayList.add always returns true. The raw ArrayList type accepts elements of any type, so
   * nothing checks element types when they are added.
   */
  public static boolean add$087(ArrayList list, Object o)
  {
    return list.add(o);
  }

  public static boolean add$089(ArrayList list, Object o)
  {
    return list.add(o);
  }

  public static boolean add$102(ArrayList list, Object o)
  {
    return list.add(o);
  }

  public static boolean add$105(ArrayList list, Object o)
  {
    return list.add(o);
  }

  public static boolean add$108(ArrayList list, Object o)
  {
    return list.add(o);
  }

  public static boolean add$113(ArrayList list, Object o)
  {
    return list.add(o);
  }

  /**
   * append(Object) goes through String.valueOf, so a null argument appends the four characters
   * "null" and does not throw.
   */
  public static StringBuilder append$025(StringBuilder builder, Object o)
  {
    return builder.append(o);
  }

  public static StringBuilder append$164(StringBuilder builder, String s)
  {
    return builder.append(s);
  }

  /**
   * Appends the int in decimal; for example, 7 adds "7" with no padding, so a zero-padded time
   * needs separate handling.
   */
  public static StringBuilder append$165(StringBuilder builder, int i)
  {
    return builder.append(i);
  }

  public static StringBuilder append$166(StringBuilder builder, String s)
  {
    return builder.append(s);
  }

  /**
   * Returns the reminder text that ReminderScheduler.formatText builds from the context, reminder
   * and time of day.
   */
  public static String b$074(ReminderScheduler scheduler, Context context, Reminder reminder, LocalTime time)
  {
    return scheduler.formatText(context, reminder, time);
  }

  /**
   * The three build wrappers have the same body: each returns the Notification that the builder
   * makes from the flags and content set on it so far.
   */
  public static Notification b$122(NotificationBuilder builder)
  {
    return builder.build();
  }

  public static Notification b$154(NotificationBuilder builder)
  {
    return builder.build();
  }

  public static Notification b$169(NotificationBuilder builder)
  {
    return builder.build();
  }

  /**
   * Builds AudioAttributes from whatever was set through setContentType$119 and
   * setLegacyStreamType$120 on the same builder.
   */
  public static AudioAttributes build$121(AudioAttributes.Builder builder)
  {
    return builder.build();
  }

  public static ReminderScheduler c$030(ReminderManager reminderManager)
  {
    return reminderManager.getScheduler();
  }

  public static ReminderScheduler c$036(ReminderManager reminderManager)
  {
    return reminderManager.getScheduler();
  }

  public static ReminderScheduler c$056(ReminderManager reminderManager)
  {
    return reminderManager.getScheduler();
  }

  public static CategoryIcon c$058(Category category)
  {
    return category.getIcon();
  }

  /**
   * Hands the notification to the poster under integer id i; c$155 and c$170 have the same body.
   */
  public static void c$124(NotificationPoster poster, int i, Notification notification)
  {
    poster.post(i, notification);
  }

  public static void c$155(NotificationPoster poster, int i, Notification notification)
  {
    poster.post(i, notification);
  }

  public static void c$170(NotificationPoster poster, int i, Notification notification)
  {
    poster.post(i, notification);
  }

  public static boolean d$040(Reminder reminder, Context context)
  {
    return reminder.isEnabled(context);
  }

  /**
   * Forwards the int to NotificationBuilder.setFlag; it must come before the build wrappers to
   * affect the built Notification.
   */
  public static void d$116(NotificationBuilder builder, int i)
  {
    builder.setFlag(i);
  }

  public static void d$118(NotificationBuilder builder, int i)
  {
    builder.setFlag(i);
  }

  public static void d$153(NotificationBuilder builder, int i)
  {
    builder.setFlag(i);
  }

  public static void d$168(NotificationBuilder builder, int i)
  {
    builder.setFlag(i);
  }

  /**
   * The drawable paints only inside the bounds set by setBounds$065, so bounds must be set before
   * this call.
   */
  public static void draw$066(Drawable drawable, Canvas canvas)
  {
    drawable.draw(canvas);
  }

  public static int e$057(Category category)
  {
    return category.getColor();
  }

  /**
   * Calendar.get with a field constant; HOUR_OF_DAY yields 0 to 23, while MONTH is zero-based, so
   * January reads as 0.
   */
  public static int get$038(Calendar calendar, int i)
  {
    return calendar.get(i);
  }

  public static int get$149(Calendar calendar, int i)
  {
    return calendar.get(i);
  }

  public static int get$158(Calendar calendar, int i)
  {
    return calendar.get(i);
  }

  /**
   * Returns null when the intent was sent with no action, so a comparison should be made on the
   * string constant side.
   */
  public static String getAction$003(Intent intent)
  {
    return intent.getAction();
  }

  public static Bitmap getBitmap$060(BitmapDrawable drawable)
  {
    return drawable.getBitmap();
  }

  /**
   * Returns z when the key is absent; a key stored with a non-boolean value throws
   * ClassCastException.
   */
  public static boolean getBoolean$044(SharedPreferences preferences, String s, boolean z)
  {
    return preferences.getBoolean(s, z);
  }

  /**
   * Each getClass wrapper returns the runtime class, and a null argument throws
   * NullPointerException.
   */
  public static Class getClass$001(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$002(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$004(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$031(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$049(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$050(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$067(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$068(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$070(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$073(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$084(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$090(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$093(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$094(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$099(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$101(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$110(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$115(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$123(Object o)
  {
    return o.getClass();
  }

  public static Class getClass$144(Object o)
  {
    return o.getClass();
  }

  /**
   * Day of month runs from 1 to 31, unlike Calendar fields that count from zero.
   */
  public static int getDayOfMonth$136(LocalDate date)
  {
    return date.getDayOfMonth();
  }

  /**
   * Converts a dimension resource to whole pixels, rounding so that any non-zero size gives at
   * least 1; an unknown id throws Resources.NotFoundException.
   */
  public static int getDimensionPixelSize$076(Resources resources, int i)
  {
    return resources.getDimensionPixelSize(i);
  }

  public static int getDimensionPixelSize$077(Resources resources, int i)
  {
    return resources.getDimensionPixelSize(i);
  }

  /**
   * Canvas size comes from its backing bitmap, so it equals the getWidth/getHeight of that bitmap.
   */
  public static int getHeight$064(Canvas canvas)
  {
    return canvas.getHeight();
  }

  public static int getHeight$079(Bitmap bitmap)
  {
    return bitmap.getHeight();
  }

  public static int getHeight$081(Bitmap bitmap)
  {
    return bitmap.getHeight();
  }

  public static int getHeight$083(Bitmap bitmap)
  {
    return bitmap.getHeight();
  }

  /**
   * LocalTime hours run 0 to 23, which matches Calendar.HOUR_OF_DAY and not the 12-hour
   * Calendar.HOUR.
   */
  public static int getHour$127(LocalTime time)
  {
    return time.getHour();
  }

  public static int getHour$128(LocalTime time)
  {
    return time.getHour();
  }

  public static int getHour$129(LocalTime time)
  {
    return time.getHour();
  }

  public static int getHour$130(LocalTime time)
  {
    return time.getHour();
  }

  public static int getHour$138(LocalTime time)
  {
    return time.getHour();
  }

  /**
   * Returns i when the key is missing; a value stored under the key with another type throws
   * ClassCastException.
   */
  public static int getInt$148(SharedPreferences preferences, String s, int i)
  {
    return preferences.getInt(s, i);
  }

  public static int getInt$157(SharedPreferences preferences, String s, int i)
  {
    return preferences.getInt(s, i);
  }

  /**
   * The getIntExtra wrappers return the default i when the extra is absent, so the default chosen
   * by the caller has to be a value that marks a missing extra.
   */
  public static int getIntExtra$009(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  public static int getIntExtra$011(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  public static int getIntExtra$015(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  public static int getIntExtra$017(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  public static int getIntExtra$018(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  public static int getIntExtra$019(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  public static int getIntExtra$023(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  public static int getIntExtra$024(Intent intent, String s, int i)
  {
    return intent.getIntExtra(s, i);
  }

  /**
   * Returns -1 when the drawable has no intrinsic size, as a solid color does; using it directly
   * as a bitmap size would fail.
   */
  public static int getIntrinsicHeight$062(Drawable drawable)
  {
    return drawable.getIntrinsicHeight();
  }

  public static int getIntrinsicWidth$061(Drawable drawable)
  {
    return drawable.getIntrinsicWidth();
  }

  /**
   * getMessage may be null, for example for exceptions thrown with no message.
   */
  public static String getMessage$042(Throwable e)
  {
    return e.getMessage();
  }

  public static int getMinute$140(LocalTime time)
  {
    return time.getMinute();
  }

  /**
   * Months here run 1 to 12, while Calendar.MONTH runs 0 to 11: March is 3 from this wrapper and 2
   * in Calendar, so moving the value into set$133 needs one subtracted.
   */
  public static int getMonthValue$134(LocalDate date)
  {
    return date.getMonthValue();
  }

  public static Resources getResources$075(Context context)
  {
    return context.getResources();
  }

  /**
   * Returns the named preferences file in mode i; the same name gives the same stored keys across
   * the three wrappers.
   */
  public static SharedPreferences getSharedPreferences$043(Context context, String s, int i)
  {
    return context.getSharedPreferences(s, i);
  }

  public static SharedPreferences getSharedPreferences$143(Context context, String s, int i)
  {
    return context.getSharedPreferences(s, i);
  }

  public static SharedPreferences getSharedPreferences$156(Context context, String s, int i)
  {
    return context.getSharedPreferences(s, i);
  }

  /**
   * Each getString wrapper resolves a string resource id for the current locale and throws
   * Resources.NotFoundException for an unknown id.
   */
  public static String getString$086(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$088(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$091(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$103(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$106(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$151(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$152(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$160(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$161(Context context, int i)
  {
    return context.getString(i);
  }

  public static String getString$163(Context context, int i)
  {
    return context.getString(i);
  }

  /**
   * Returns null when no string extra is stored under s.
   */
  public static String getStringExtra$010(Intent intent, String s)
  {
    return intent.getStringExtra(s);
  }

  public static int getWidth$063(Canvas canvas)
  {
    return canvas.getWidth();
  }

  public static int getWidth$078(Bitmap bitmap)
  {
    return bitmap.getWidth();
  }

  public static int getWidth$080(Bitmap bitmap)
  {
    return bitmap.getWidth();
  }

  public static int getWidth$082(Bitmap bitmap)
  {
    return bitmap.getWidth();
  }

  public static int getYear$132(LocalDate date)
  {
    return date.getYear();
  }

  /**
   * ElementIterator's hasNext and next are used in pairs; next$007 returns Object, so the caller
   * must cast each element.
   */
  public static boolean hasNext$006(ElementIterator iterator)
  {
    return iterator.hasNext();
  }

  public static boolean hasNext$111(Iterator iterator)
  {
    return iterator.hasNext();
  }

  public static boolean i$039(Habit habit, Calendar calendar)
  {
    return habit.isScheduledFor(calendar);
  }

  /**
   * Unboxes the Integer, throwing NullPointerException on null.
   */
  public static int intValue$041(Integer integer)
  {
    return integer;
  }

  public static boolean isEmpty$145(ArrayList list)
  {
    return list.isEmpty();
  }

  public static Iterator iterator$005(ElementCollection collection)
  {
    return collection.iterator();
  }

  public static Iterator iterator$109(ArrayList list)
  {
    return list.iterator();
  }

  public static int length$033(String s)
  {
    return s.length();
  }

  public static int length$071(String s)
  {
    return s.length();
  }

  public static int length$125(String s)
  {
    return s.length();
  }

  public static Object next$007(ElementIterator iterator)
  {
    return iterator.next();
  }

  /**
   * Iterator.next throws NoSuchElementException once the list is exhausted, so hasNext$111 must be
   * checked first.
   */
  public static Object next$112(Iterator iterator)
  {
    return iterator.next();
  }

  public static HabitGoal o$047(Habit habit)
  {
    return habit.getGoal();
  }

  /**
   * Ordinal is the zero-based declaration position, so the third constant of an enum yields 2;
   * reordering the enum changes these numbers.
   */
  public static int ordinal$008(Enum e)
  {
    return e.ordinal();
  }

  /**
   * LocalDate is immutable, so the result must be used; adding one day to the last day of a month
   * rolls over to day 1 of the next month.
   */
  public static LocalDate plusDays$131(LocalDate date, long l)
  {
    return date.plusDays(l);
  }

  /**
   * Every putExtra wrapper returns the same intent for chaining, and a key that is already present
   * is replaced by the new value.
   */
  public static Intent putExtra$012(Intent intent, String s, int i)
  {
    return intent.putExtra(s, i);
  }

  public static Intent putExtra$013(Intent intent, String s, String s1)
  {
    return intent.putExtra(s, s1);
  }

  public static Intent putExtra$014(Intent intent, String s, boolean z)
  {
    return intent.putExtra(s, z);
  }

  public static Intent putExtra$096(Intent intent, String s, int i)
  {
    return intent.putExtra(s, i);
  }

  public static Intent putExtra$097(Intent intent, String s, int i)
  {
    return intent.putExtra(s, i);
  }

  public static Intent putExtra$098(Intent intent, String s, String s1)
  {
    return intent.putExtra(s, s1);
  }

  public static Intent putExtra$100(Intent intent, String s, int i)
  {
    return intent.putExtra(s, i);
  }

  /**
   * Looks up a habit by integer id through the DAO returned by the z$ wrappers.
   */
  public static Habit q$022(HabitDao dao, int i)
  {
    return dao.getHabit(i);
  }

  public static String q$069(Habit habit)
  {
    return habit.getName();
  }

  /**
   * Looks up a HabitReminder by habit id i and string s; r$053 has the same body.
   */
  public static HabitReminder r$046(HabitDao dao, int i, String s)
  {
    return dao.getHabitReminder(i, s);
  }

  public static HabitReminder r$053(HabitDao dao, int i, String s)
  {
    return dao.getHabitReminder(i, s);
  }

  public static void sendBroadcast$054(Context context, Intent intent)
  {
    context.sendBroadcast(intent);
  }

  /**
   * Calendar.set changes one field, and the other fields are recomputed on the next get, so
   * setting HOUR_OF_DAY 7, MINUTE 30 and SECOND 0 in turn gives 07:30:00 on the same day.
   */
  public static void set$133(Calendar calendar, int i, int i1)
  {
    calendar.set(i, i1);
  }

  public static void set$135(Calendar calendar, int i, int i1)
  {
    calendar.set(i, i1);
  }

  public static void set$137(Calendar calendar, int i, int i1)
  {
    calendar.set(i, i1);
  }

  public static void set$139(Calendar calendar, int i, int i1)
  {
    calendar.set(i, i1);
  }

  public static void set$141(Calendar calendar, int i, int i1)
  {
    calendar.set(i, i1);
  }

  public static void set$142(Calendar calendar, int i, int i1)
  {
    calendar.set(i, i1);
  }

  public static Intent setAction$095(Intent intent, String s)
  {
    return intent.setAction(s);
  }

  /**
   * Arguments are left, top, right and bottom; 0, 0, width and height make the drawable fill a
   * canvas of that size.
   */
  public static void setBounds$065(Drawable drawable, int i, int i1, int i2, int i3)
  {
    drawable.setBounds(i, i1, i2, i3);
  }

  public static AudioAttributes.Builder setContentType$119(AudioAttributes.Builder builder, int i)
  {
    return builder.setContentType(i);
  }

  /**
   * setFlags replaces every flag already on the intent, unlike addFlags, which keeps existing
   * flags.
   */
  public static Intent setFlags$085(Intent intent, int i)
  {
    return intent.setFlags(i);
  }

  public static Intent setFlags$117(Intent intent, int i)
  {
    return intent.setFlags(i);
  }

  public static Intent setFlags$150(Intent intent, int i)
  {
    return intent.setFlags(i);
  }

  public static Intent setFlags$159(Intent intent, int i)
  {
    return intent.setFlags(i);
  }

  public static AudioAttributes.Builder setLegacyStreamType$120(AudioAttributes.Builder builder, int i)
  {
    return builder.setLegacyStreamType(i);
  }

  /**
   * Tinting recolors the drawable itself and may change other users of the same drawable unless it
   * was mutated first.
   */
  public static void setTint$059(Drawable drawable, int i)
  {
    drawable.setTint(i);
  }

  public static int size$147(ArrayList list)
  {
    return list.size();
  }

  public static int size$162(ArrayList list)
  {
    return list.size();
  }

  /**
   * Starting an activity from a non-activity context such as a receiver needs
   * FLAG_ACTIVITY_NEW_TASK on the intent.
   */
  public static void startActivity$055(Context context, Intent intent)
  {
    context.startActivity(intent);
  }

  /**
   * toMinutes truncates: a Duration of 90 seconds gives 1, and a negative duration rounds toward
   * zero.
   */
  public static long toMinutes$035(Duration duration)
  {
    return duration.toMinutes();
  }

  public static String toString$026(StringBuilder builder)
  {
    return builder.toString();
  }

  public static String toString$167(StringBuilder builder)
  {
    return builder.toString();
  }

  /**
   * toUpperCase uses the default locale, so in a Turkish locale "i" becomes a dotted capital I.
   */
  public static String toUpperCase$092(String s)
  {
    return s.toUpperCase();
  }

  public static String toUpperCase$104(String s)
  {
    return s.toUpperCase();
  }

  public static String toUpperCase$107(String s)
  {
    return s.toUpperCase();
  }

  /**
   * Returns a copy with the seconds replaced; a value outside 0 to 59 throws DateTimeException,
   * and 07:30:45 with 0 becomes 07:30.
   */
  public static LocalTime withSecond$034(LocalTime time, int i)
  {
    return time.withSecond(i);
  }

  public static LocalTime withSecond$072(LocalTime time, int i)
  {
    return time.withSecond(i);
  }

  public static LocalTime withSecond$126(LocalTime time, int i)
  {
    return time.withSecond(i);
  }

  public static int y$146(Countable countable)
  {
    return countable.getCount();
  }

  /**
   * Each z$ wrapper returns the HabitDao that AppDatabase.habitDao() gives for queries on habits
   * and reminders.
   */
  public static HabitDao z$016(AppDatabase database)
  {
    return database.habitDao();
  }

  public static HabitDao z$020(AppDatabase database)
  {
    return database.habitDao();
  }

  public static HabitDao z$021(AppDatabase database)
  {
    return database.habitDao();
  }

  public static HabitDao z$045(AppDatabase database)
  {
    return database.habitDao();
  }

  public static HabitDao z$052(AppDatabase database)
  {
    return database.habitDao();
  }

  /* Handling runs in the virtualized implementation */
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    // The string key selects the routine to run, and the array passes this receiver, the context
    // and the intent. The receiver counts as finished once onReceive returns, so all work done
    // inside invoke falls within the broadcast time limit.
    VMRunner.invoke("ahjW4nwiSRLFiUj5", new Object[]{this, context, intent});
  }
}
