/*
 * Tallies step counts per day or per hour over a fixed date range. The constructor pre-fills a
 * TreeMap, sorted by date key, with one zeroed list per date: one bucket in DATE mode, 24 in HOUR
 * mode. addCount drops records outside the range and adds the step to the bucket for the record's
 * date, or for its date and hour. getCounts returns the live map, not a copy.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.zennolor.pstc.multiwarelibrary.a.CommonUtils;

public class DailyCounter {
    private String startDate;
    private String endDate;
    private Mode mode;
    /**
     * The lists come from Arrays.asList, so they are fixed-size: set works, but add or remove
     * would throw.
     */
    private Map<String, List<Integer>> counts = new TreeMap<String, List<Integer>>();

    public enum Mode {
        DATE,
        HOUR
    }

    DailyCounter(final String fromDate, final String toDate, Mode mode) {
        this.mode = mode;
        this.startDate = fromDate;
        this.endDate = toDate;
        fillDates(fromDate, toDate);
    }

    private void fillDates(final String fromDate, final String toDate) {
        // fill the map with dates
        List<String> dates = CommonUtils.listDatesBetweenFormat(fromDate, toDate, "yyyy-M-d", "yyyy-MM-dd");
        for (String date : dates) {
            counts.put(date, Arrays.asList(newBuckets()));
        }
    }

    /**
     * Both bounds are re-parsed on every call. The end bound moves to the last second of the end
     * day, so the range includes both ends: a record at 23:59:59 on the end day counts, one at the
     * following midnight does not.
     */
    private boolean isOutOfRange(Date currDate) {
        Date startDate = CommonUtils.parseDate(this.startDate, "yyyy-M-d");
        Date endDate = CommonUtils.parseDate(this.endDate, "yyyy-M-d");

        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        cal.add(Calendar.DATE, 1); // move day to next
        cal.add(Calendar.SECOND, -1); // set end datetime to last second of day
        endDate = cal.getTime();
        return startDate.after(currDate) || endDate.before(currDate);
    }

    private void addDaily(Date currRecordDate, int step) {
        String dateStr = CommonUtils.formatDate(currRecordDate);
        List<Integer> dailyBucket = counts.get(dateStr);
        // A date key that is missing, or a list whose size does not fit DATE mode, leaves the
        // counts unchanged.
        if (dailyBucket != null && dailyBucket.size() == 1) {
            Integer dailyCount = dailyBucket.get(0);
            dailyBucket.set(0, (dailyCount == null ? 0 : dailyCount) + step);
        }
    }

    private Integer[] newBuckets() {
        List<Integer> list = new ArrayList<Integer>();
        int max = mode == Mode.DATE ? 1 : 24;
        for (int i = 0; i < max; i++) {
            list.add(0);
        }
        return list.toArray(new Integer[list.size()]);
    }

    private void addHourly(Date currRecordDate, int step) {
        String dateStr = CommonUtils.formatDate(currRecordDate);
        int hourOfDay = CommonUtils.getHourOfDay(currRecordDate);
        List<Integer> hourly = counts.get(dateStr);
        // getHourOfDay selects one of the 24 buckets; a missing date or a list of another size is
        // ignored.
        if (hourly != null && hourly.size() == 24) {
            Integer hourCount = hourly.get(hourOfDay);
            hourly.set(hourOfDay, (hourCount == null ? 0 : hourCount) + step);
        }
    }

    public Map getCounts() {
        return counts;
    }

    public void addCount(Date currRecordDate, int step) {
        if (isOutOfRange(currRecordDate)) {
            return;
        }
        if (mode == Mode.DATE) {
            addDaily(currRecordDate, step);
        } else { // HOUR
            addHourly(currRecordDate, step);
        }
    }
}
