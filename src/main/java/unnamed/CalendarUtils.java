/*
 * Calendar helpers built around a "year month day" key string with a zero-based month, plus
 * inclusive counts of days, weeks and months, localized names and formatted dates. The shared
 * firstDayOfWeek starts at the locale default and is replaced by loadFirstDayOfWeek from shared
 * preferences; the week counting, comparing and Calendar-building helpers read it. Several methods
 * change the Calendars passed in. Names and long or medium dates use ContextHolder.instance's
 * locale when it exists, else the default locale.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public abstract class CalendarUtils {
    /**
     * Mutable and shared by the methods below; until loadFirstDayOfWeek runs it holds the locale
     * default read at class load.
     */
    public static int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();


    public static String formatDateString(String date) {
        return formatDateShort(parseCalendar(date));
    }

    public static String todayKey() {
        return toKey(Calendar.getInstance());
    }

    /**
     * The month is Calendar.MONTH, so zero-based and unpadded: day 5 of the third month of year Y
     * gives "Y 2 5". parseCalendar reads this form back.
     */
    public static String toKey(Calendar c) {
        String day = c.get(Calendar.YEAR) + " ";
        day += c.get(Calendar.MONTH) + " ";
        day += c.get(Calendar.DAY_OF_MONTH);

        return day;
    }

    /**
     * Counts both ends. Across years it starts at 1, adds the days left in the start year after
     * the start day, every day of the years between and the end day-of-year: day 365 of a 365-day
     * year to day 1 of the next gives 1 + 0 + 1 = 2. An end year before the start year skips the
     * loop and gives 1; within one year an earlier end gives zero or less.
     */
    public static int daysBetween(Calendar start, Calendar end) {
        int days = 1;
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int yearsDiff = endYear - startYear;
        if (yearsDiff == 0) return end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR) + 1;

        GregorianCalendar cal = new GregorianCalendar();
        int year = startYear;
        for (int i = 0; i <= yearsDiff; i++) {
            int yearDays = cal.isLeapYear(year) ? 366 : 365;
            if (i == 0) {
                days += (yearDays - start.get(Calendar.DAY_OF_YEAR));
            } else if (i == yearsDiff) {
                days += end.get(Calendar.DAY_OF_YEAR);
            } else {
                days += yearDays;
            }
            year++;
        }

        return days;
    }

    /**
     * Counts both ends, using one-based month numbers: November to February of the next year gives
     * 1 + (12 - 11) + 2 = 4, and each year in between adds 12.
     */
    public static int monthsBetween(Calendar start, Calendar end) {
        int months = 1;
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int yearsDiff = endYear - startYear;

        if (yearsDiff == 0 && startMonth <= endMonth) return endMonth - startMonth + 1;

        // end lies before start
        if (yearsDiff <= 0) return months;

        for (int i = 0; i <= yearsDiff; i++) {
            if (i == 0) {
                months += (12 - startMonth);
            } else if (i == yearsDiff) {
                months += endMonth;
            } else {
                months += 12;
            }
        }

        return months;
    }

    /**
     * Counts the calendar weeks the inclusive day range touches, with weeks starting on
     * firstDayOfWeek; it changes minimal days in first week on both arguments.
     */
    public static int weeksBetween(Calendar start, Calendar end) {
        start.setMinimalDaysInFirstWeek(0);
        end.setMinimalDaysInFirstWeek(0);
        int days = daysBetween(start, end);
        int weeks = 0;
        int startDay = start.get(Calendar.DAY_OF_WEEK);
        // With weeks starting Monday, a 10-day range from a Wednesday steps over Wednesday to
        // Sunday, leaving 5 days and weeks = 1; 5 / 7 adds 0 and the remainder adds 1, giving 2. A
        // range shorter than that lead-in drives days negative: 2 days leave -3, and since -3 / 7
        // is 0 and -3 % 7 is not above 0, the answer stays 1.
        int weekStart = CalendarUtils.firstDayOfWeek;
        // days before the first full week count as one extra week
        if (weekStart != startDay)
            while (weekStart != startDay) {
                startDay++;
                days--;
                // DAY_OF_WEEK runs 1 to 7, so stepping past Saturday wraps to Sunday.
                if (startDay == 8) startDay = 1;
                weeks = 1;
            }
        weeks += days / 7;
        if (days % 7 > 0) ++weeks;
        return weeks;
    }

    /**
     * Equal keys give 0 even when the times of day differ; otherwise the exact instants decide.
     * Both arguments get firstDayOfWeek set on them.
     */
    public static int compareDates(Calendar c1, Calendar c2) {
        c1.setFirstDayOfWeek(CalendarUtils.firstDayOfWeek);
        c2.setFirstDayOfWeek(CalendarUtils.firstDayOfWeek);
        int result;
        if (toKey(c1).equals(toKey(c2))) result = 0;
        else if (c1.before(c2)) result = -1;
        else result = 1;

        return result;
    }


    public static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH) &&
                c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameMonth(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH);
    }

    /**
     * Only year, month and day are set, so the time of day stays that of now. An empty key returns
     * a plain Calendar.getInstance() without the first-day or minimal-days settings; fewer than
     * three parts or non-numeric parts throw.
     */
    public static Calendar parseCalendar(String key) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(CalendarUtils.firstDayOfWeek);
        c.setMinimalDaysInFirstWeek(0);
        if (!key.isEmpty()) {
            String[] parts = key.split(" ");
            c.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } else {
            c = Calendar.getInstance();
        }

        return c;
    }

    public static String formatCalendar(Calendar c) {
        return new SimpleDateFormat("", Locale.US).format(c.getTime());
    }

    /**
     * Any exception while parsing, including one from a null string, yields null; a successful
     * parse gives a Calendar at the parsed instant.
     */
    public static Calendar parseDate(String date) {
        DateFormat format = new SimpleDateFormat("", Locale.US);
        Date parsed = null;
        try {
            parsed = format.parse(date);
        } catch (Exception e) {
            return null;
        }

        Calendar c = Calendar.getInstance();

        if (parsed != null) c.setTime(parsed);

        return c;
    }

    /**
     * Only the first character is upper-cased, using the default locale's rules; a null display
     * name becomes "".
     */
    public static String getWeekdayName(Calendar day) {
        Locale locale;
        if (ContextHolder.instance != null)
            locale = ContextHolder.instance.getLocale();
        else
            locale = Locale.getDefault();

        String name = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale);

        if (name == null) return "";

        if (name.length() > 1)
            name = name.toUpperCase().charAt(0) + name.substring(1);
        else
            name = name.toUpperCase();

        return name;
    }

    /**
     * With returnFirstLetter true the whole short name is upper-cased, otherwise only its first
     * letter. A name ending in "." loses every dot, the result is cut to at most 6 characters, and
     * null stays null.
     */
    public static String getShortWeekdayName(Calendar day, boolean returnFirstLetter) {
        Locale locale;
        if (ContextHolder.instance != null)
            locale = ContextHolder.instance.getLocale();
        else
            locale = Locale.getDefault();

        String name = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale);
        if (name != null && name.endsWith(".")) name = name.replace(".", "");

        if (name != null) {
            if (returnFirstLetter)
                name = name.toUpperCase();
            else if (name.length() > 1)
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
        }

        if (name != null && name.length() > 6)
            name = name.substring(0, 6);

        return name;
    }

    public static Calendar newCalendar() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(CalendarUtils.firstDayOfWeek);
        c.setMinimalDaysInFirstWeek(0);

        return c;
    }

    public static String getMonthName(int month) {
        Calendar cal = Calendar.getInstance();
        // Day 1 is set before the month so a lenient Calendar sitting on day 31 does not roll a
        // shorter month into the next one. month is zero-based.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
        Locale locale;
        if (ContextHolder.instance != null)
            locale = ContextHolder.instance.getLocale();
        else
            locale = Locale.getDefault();

        String monthName = new SimpleDateFormat("MMMM", locale).format(cal.getTime());
        if (monthName.length() > 1)
            monthName = monthName.substring(0, 1).toUpperCase() + monthName.substring(1);

        return monthName;
    }

    /**
     * Falls back to the locale default when nothing is stored; week-based helpers read the field
     * at call time, so this must run before them to take effect.
     */
    public static void loadFirstDayOfWeek(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.pritedor.now.apps", Context.MODE_PRIVATE);

        firstDayOfWeek = preferences.getInt("com.habitnow.first.day.of.week", Calendar.getInstance().getFirstDayOfWeek());
    }

    public static String formatDateShort(Calendar c) {
        c.setMinimalDaysInFirstWeek(0);
        // Unlike the long and medium forms, this always uses the default locale and keeps the
        // formatter's casing.
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());

        return format.format(c.getTime());
    }

    public static String formatDateLong(Calendar c) {
        c.setMinimalDaysInFirstWeek(0);
        Locale locale;
        if (ContextHolder.instance != null)
            locale = ContextHolder.instance.getLocale();
        else
            locale = Locale.getDefault();

        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG, locale);
        String date = format.format(c.getTime());
        date = date.substring(0, 1).toUpperCase() + date.substring(1);

        return date;
    }

    public static String formatDateMedium(Calendar c) {
        c.setMinimalDaysInFirstWeek(0);
        Locale locale;
        if (ContextHolder.instance != null)
            locale = ContextHolder.instance.getLocale();
        else
            locale = Locale.getDefault();

        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
        String date = format.format(c.getTime());
        date = date.substring(0, 1).toUpperCase() + date.substring(1);

        return date;
    }

    /**
     * Empty stored gives 2, empty app -2, identical strings 0, either string under 3 characters 2.
     * Otherwise it returns 1 only when stored is greater at the first differing part, else -1: "1
     * 2 3" against "1 3 0" gives -1. Fewer than three space-separated parts, or non-numeric ones,
     * make the loop throw.
     */
    public static int compareVersions(String storedVersion, String appVersion) {
        if (storedVersion.isEmpty()) return 2;
        if (appVersion.isEmpty()) return -2;
        if (storedVersion.equals(appVersion)) return 0;

        String[] storedVersionParts = storedVersion.split(" ");
        String[] appVersionParts = appVersion.split(" ");
        int[] storedVersionIntParts = new int[3];
        int[] appVersionIntParts = new int[3];
        if (storedVersion.length() < 3) return 2;
        if (appVersion.length() < 3) return 2;
        for (int i = 0; i < 3; i++) {
            storedVersionIntParts[i] = Integer.parseInt(storedVersionParts[i]);
            appVersionIntParts[i] = Integer.parseInt(appVersionParts[i]);
        }

        int result = 0;
        if (storedVersionIntParts[0] > appVersionIntParts[0])
            result = 1;
        else if (storedVersionIntParts[0] == appVersionIntParts[0] && storedVersionIntParts[1] > appVersionIntParts[1])
            result = 1;
        else if (storedVersionIntParts[0] == appVersionIntParts[0] && storedVersionIntParts[1] == appVersionIntParts[1] && storedVersionIntParts[2] > appVersionIntParts[2])
            result = 1;
        else result = -1;

        return result;
    }

    /**
     * Compares two toKey strings by date: empty first gives 2, empty second -2, equal 0, otherwise
     * -1 when the first day is earlier, else 1.
     */
    public static int compareDateStrings(String osVersion, String last) {
        if (osVersion.isEmpty()) return 2;
        if (last.isEmpty()) return -2;

        if (osVersion.equals(last)) return 0;

        Calendar c1 = parseCalendar(osVersion);
        Calendar c2 = parseCalendar(last);

        if (c1.before(c2)) return -1;

        return 1;
    }
}
