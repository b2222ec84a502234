/*
 * Static helpers for the library's tasks: date parsing and formatting with SimpleDateFormat,
 * OkHttp client builders, default SharedPreferences reads and writes, colon-joined Base64
 * credentials, and lists of 24 hourly values. Each method builds a new formatter per call, and the
 * device's default time zone applies unless a zone is passed. Parsing helpers do not throw on bad
 * text. Each returns a fixed fallback instead (0, "0", null, false, the input itself or an empty
 * list), which callers must check for.
 */
package jp.co.zennolor.pstc.multiwarelibrary.a;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Formats the hour as two 24-hour digits in the default zone and parses them back, giving 0 to
     * 23; an instant at 09:15 local time gives "09" and then 9.
     */
    public static int getHourOfDay(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");

        Date date = new Date(timestamp);

        String hour = sdf.format(date);
        return Integer.parseInt(hour);
    }

    public static int getHourOfDay(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String hour = sdf.format(date);
        return Integer.parseInt(hour);
    }

    /**
     * Base URL of a device service's API: the system property "multiwarelibrary.NAME.url" when it
     * is set, otherwise the given default.
     */
    public static String serviceUrl(String name, String defaultUrl) {
        return System.getProperty("multiwarelibrary." + name + ".url", defaultUrl);
    }

    /**
     * Returns the builder so callers can change more settings before build(). A non-null
     * interceptor is added as an application interceptor, which may call proceed more than once.
     * Only the connect timeout is changed, to 60 seconds.
     */
    public static OkHttpClient.Builder createClientBuilder(Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        if (interceptor != null) builder.addInterceptor(interceptor);

        builder.connectTimeout(60L, TimeUnit.SECONDS);
        return builder;
    }

    public static OkHttpClient.Builder createDefaultClientBuilder() {
        return createClientBuilder(null);
    }

    /**
     * Turns off OkHttp's silent retry after a connection failure, so the failure reaches the
     * caller at once.
     */
    public static OkHttpClient.Builder createClientBuilderNoRetry() {
        OkHttpClient.Builder builder = createDefaultClientBuilder();
        builder.retryOnConnectionFailure(false);
        return builder;
    }

    public static String getStringPref(Activity activity, String key) {
        return PreferenceManager
                .getDefaultSharedPreferences(activity).getString(key, null);
    }

    /**
     * Joins the two values with a colon and Base64-encodes the default-charset bytes with no line
     * breaks, so "k" and "u" become "azp1". Any exception yields "", which callers cannot tell
     * from a real result.
     */
    public static String encodeCredentials(String company_key, String uuid) {
        String token = "";
        try {
            token = Base64.encodeToString((company_key + ":" + uuid).getBytes(),
                    Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return token;
    }

    public static String encodeUserCredentials(String companyKey, String uuid) {
        String token = "";
        try {
            token = Base64.encodeToString((companyKey + ":" + uuid).getBytes(),
                    Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return token;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" in the default zone and returns whole epoch seconds as text,
     * dropping the milliseconds; bad or null input gives "0".
     */
    public static String parseToUnixSeconds(String measureDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date givenDate = sdf.parse(measureDate);

            return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(givenDate.getTime()));
        } catch (Exception e) {
            return "0";
        }
    }

    public static String formatDate(Date calendar) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(calendar);
    }

    public static String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date(timestamp);

        return sdf.format(date);
    }

    /**
     * The same instant can fall on different days in different zones; an unrecognised zone ID
     * resolves to GMT.
     */
    public static String formatDateInZone(long timestamp, String timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));

        return sdf.format(new Date(timestamp));
    }

    /**
     * Sums three comma-separated hourly series position by position into 24 totals; for example
     * hour 0 values 1, 2 and 3 give "6". Each series passes through parseHourlyValues, so an empty
     * or short one counts as 24 zeros. Only the first 24 entries are used, and a non-integer entry
     * makes parseInt throw NumberFormatException.
     */
    public static List<String> sumHourlyValues(String value1, String value2, String value3) {

        List<String> result = new ArrayList<>();

        List<String> singleHourly = parseHourlyValues(value1);
        List<String> hourlySteps = parseHourlyValues(value2);
        List<String> stepHours = parseHourlyValues(value3);

        for (int i = 0; i < 24; i++) {
            int step = Integer.parseInt(singleHourly.get(i));
            int hour = Integer.parseInt(hourlySteps.get(i));
            int value = Integer.parseInt(stepHours.get(i));
            result.add(String.valueOf(step + hour + value));
        }

        return result;
    }

    /**
     * Appends 24 "0" entries to the list, or to a new list when it is null; existing entries stay,
     * so a non-empty list grows past 24.
     */
    public static List<String> fillHoursWithZero(List<String> hourlyValues) {
        if (hourlyValues == null) {
            hourlyValues = new ArrayList<>();
        }
        for (int i = 0; i < 24; i++) {
            hourlyValues.add("0");
        }
        return hourlyValues;
    }

    /**
     * Null, empty, or fewer than 24 comma parts gives 24 zeros, so a 23-part series is replaced
     * entirely. Longer series are kept whole, as untrimmed strings. split drops trailing empty
     * parts, which can push a series under 24.
     */
    public static List<String> parseHourlyValues(String values) {
        List<String> result = new ArrayList<>();

        if (isEmpty(values)) {
            return fillHoursWithZero(result);
        }

        String[] splitStepHourArray =  values.split(",");

        if (splitStepHourArray.length < 24) {
            return fillHoursWithZero(result);
        }

        for (String s : splitStepHourArray) {
            result.add(s);
        }

        return result;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void savePref(Activity activity, String key, String val) {
        SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        defaultEditor.putString(key, val);
        defaultEditor.apply();
    }

    public static boolean isNotEmpty(String target) {
        return !isEmpty(target);
    }

    public static boolean isEmpty(String target) {
        return target == null || "".equals(target) ? true : false;
    }

    public static boolean isNumeric(String number) {
        // Needs one or more ASCII digits and nothing else, so signs, decimal points and spaces
        // fail; null or "" fails before the pattern runs.
        return (isEmpty(number)) ? false : Pattern.compile("^[0-9]+$").matcher(number).find();
    }

    public static String currentTimestamp() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(cal.getTime());
    }

    /**
     * Same encoding as encodeCredentials with a "Basic " prefix for an Authorization header; a
     * failure gives "" with no prefix.
     */
    public static String encodeBasicHeader(String companyKey, String apiKey) {
        String token = "";

        try {
            token = "Basic "+Base64.encodeToString((companyKey+":"+apiKey).getBytes(), Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return token;
    }

    public static void savePrefs(Activity activity, String key1, String val1, String key2, String val2) {
        SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        defaultEditor.putString(key1, val1);
        defaultEditor.putString(key2, val2);
        defaultEditor.apply();
    }

    // Saves each value under the key at the same position, skipping empty keys or values
    public static void savePrefsIfValid(Activity activity, List<String> keys, String val1, String val2, String val3) {
        // keys needs at least three entries or get throws IndexOutOfBoundsException; a skipped
        // pair leaves any earlier stored value in place.
        SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        if (isNotEmpty(keys.get(0)) && isNotEmpty(val1)) {
            defaultEditor.putString(keys.get(0), val1);
        }
        if (isNotEmpty(keys.get(1)) && isNotEmpty(val2)) {
            defaultEditor.putString(keys.get(1), val2);
        }
        if (isNotEmpty(keys.get(2)) && isNotEmpty(val3)) {
            defaultEditor.putString(keys.get(2), val3);
        }
        defaultEditor.apply();
    }

    /**
     * The date and time are joined with no separator, matching the pattern's "ddHH". The result is
     * epoch milliseconds in the default zone, or 0 after printing the stack trace.
     */
    public static long parseDateTime(String measuredate, String measuretime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.JAPAN);
            Date date = sdf.parse(measuredate + measuretime);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static boolean isValidDate(String inDate) {
        return isValidDateFormat(inDate, "yyyy-M-d");
    }

    /**
     * Compares targetHost with the scheme and host joined by "://", so the port and path are
     * ignored and the match is case-sensitive.
     */
    public static boolean isSameOrigin(Uri uri, String targetHost) {

        if (uri == null || uri.getScheme() == null || uri.getHost() == null || targetHost == null) {
            return false;
        }

        return targetHost.equals(uri.getScheme() + "://" + uri.getHost());
    }

    public static boolean isValidDateFormat(String inDate, String formatString) {
        try {
            DateFormat format = new SimpleDateFormat(formatString);
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // over; DateFormat.parse still accepts text that merely begins with a valid date.
            format.setLenient(false);
            format.parse(inDate);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static Date parseDate(String strDate, String formatString) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        Date targetDate = null;
        try {
            targetDate = sdf.parse(strDate);
        } catch (ParseException e) {
            return targetDate;
        }
        return targetDate;
    }

    /**
     * True only when both dates parse as "yyyy-M-d", the start is not after the end, and the
     * inclusive span is at most 31 days; a parse failure gives false.
     */
    public static boolean isWithinRange(String startDateStr, String endDateStr)
    {
        DateFormat format =  new SimpleDateFormat("yyyy-M-d");

        try {
            Date startDate =  format.parse(startDateStr);
            Date endDate =  format.parse(endDateStr);

            if ((startDate.compareTo(endDate) == 0 || startDate.compareTo(endDate) < 0) && isWithin31Days(startDateStr, endDateStr)) {
                return true;
            }

        } catch (ParseException e) {
            return false;
        }

        return false;
    }

    /**
     * Counts days inclusively as the millisecond difference divided by one day, plus 1. Equal
     * dates give 1, dates 30 days apart give 31 (true), and 31 apart give 32 (false).
     */
    public static boolean isWithin31Days(String startDate, String endDate)
    {
        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-M-d");
        Date dateBefore=null;
        Date dateAfter=null;

            try {
                dateBefore = myFormat.parse(startDate);
                dateAfter = myFormat.parse(endDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        long difference = dateAfter.getTime() - dateBefore.getTime();
        long daysBetween = difference / 86400000L + 1L;
        if (daysBetween > 31L)
            return false;

        return true;
    }

    /**
     * Parses with the first pattern and writes with the second; any failure returns the input
     * unchanged.
     */
    public static String reformatDate(String measuredate, String primaryFormat, String normalDateFormat) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(primaryFormat);
            Date date = sdf.parse(measuredate);
            return new SimpleDateFormat(normalDateFormat).format(date);
        } catch (Exception e) {
            return measuredate;
        }
    }

    /**
     * One entry per hour, each AuthConstants.defaultCode.
     */
    public static List<Integer> createHourlyIntList() {
        List<Integer> dataList = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            dataList.add(AuthConstants.defaultCode);
        }

        return dataList;
    }

    public static List<String> listDatesBetween(final String startDateStr, String endDateStr, String outputFormat) {
        return listDatesBetweenFormat(startDateStr, endDateStr, "yyyy-M-d", outputFormat);
    }

    public static List<String> listDatesBetweenCompact(final String startDateStr, String endDateStr) {
        return listDatesBetweenFormat(startDateStr, endDateStr, "yyyy-M-d", "yyyyMMdd");
    }

    /**
     * Date and hour with no separator between them, in the given zone.
     */
    public static String formatDateHourInZone(long timestamp, String timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH");

        sdf.setTimeZone(TimeZone.getTimeZone(timeZone));

        return sdf.format(new Date(timestamp));
    }

    /**
     * Lists each day from start to end inclusive in outputFormat, so a start three days before the
     * end gives four entries. A start after the end yields only the start. Blank input gives an
     * empty list, and a parse failure drops partial results and returns an empty list.
     */
    public static List<String> listDatesBetweenFormat(final String startDateStr, String endDateStr, String inputFormat, String outputFormat) {
        List<String> dateList = new ArrayList<>();

        if (isEmpty(startDateStr) || isEmpty(endDateStr)) {
            return dateList;
        }

        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf2 = new SimpleDateFormat(outputFormat);
            SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
            Date startDate = sdf.parse(startDateStr);
            Date endDate = sdf.parse(endDateStr);
            calendar.setTime(startDate);
            while (true) {
                dateList.add(sdf2.format(calendar.getTime()));
                // Comparing the formatted text stops on the end day even when times of day differ;
                // the before check stops at once when the start is already past the end.
                if (sdf2.format(calendar.getTime()).equals(sdf2.format(endDate.getTime())) || !calendar.getTime().before(endDate)) {
                    break;
                }
                calendar.add(Calendar.DATE, 1);
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }

        return dateList;
    }

    /**
     * Like fillHoursWithZero, appends 24 "0" entries without clearing the list.
     */
    public static List<String> padHours(List<String> hourlyData) {
        if (hourlyData == null) {
            hourlyData = new ArrayList<>();
        }
        for (int i = 1; i <= 24; i++) {
            hourlyData.add("0");
        }
        return hourlyData;
    }

    public static List<String> padHourValues(List<String> hourlyData) {
        if (hourlyData == null) {
            hourlyData = new ArrayList<>();
        }
        for (int i = 1; i <= 24; i++) {
            hourlyData.add("0");
        }
        return hourlyData;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" in the default zone; any failure gives 0.
     */
    public static long parseToMicros(String measuredate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(measuredate);
            return TimeUnit.MICROSECONDS.toMicros(date.getTime());
        } catch (Exception e) {
            return 0;
        }
    }
}
