/*
 * Static helpers for the exercise screens that clamp a start date, pick a round chart scale step
 * and count the weeks a date span covers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

/**
 * 運動記録機能の UI コンポーネントを補助するヘルパークラスです。<br>
 */
public final class ExerciseViewHelper {

    /**
     * 記録可能な最小の日付を考慮した日付を返します。<br>
     * 指定された日付が現在日時の 2 年前より後であればそのクローン、それ以外は 2 年前の日付を返します。
     *
     * @param date 判定対象の日付
     *
     * @return 記録可能な最小の日付以降の日付
     */
    public static Calendar clampToMinDate(Calendar date) {
        Calendar min = DateUtils.now();
        min.add(Calendar.YEAR, - 2);

        if (date == null) {
            return min;
        }
        // A date exactly at the two-year limit, or earlier, falls through and yields the limit.
        if (date.after(min)) {
            return (Calendar) date.clone();
        }
        return min;
    }

    // 進数補正した目盛りの間隔を取得する
    public static int niceScaleStep(float maxValue) {
        if (maxValue <= 0) {
            return 1;
        }
        final int digit = (int) Math.log10(maxValue);
        int unit = (int) Math.pow(10, digit);
        // For 3500: unit is 1000 and n = 3 / 2 = 1, so the step is 1000 * 2 * 2 = 4000. For 150, n
        // = 0 and the step is 200. A leading digit of 8 or 9 gives n = 4 and a step of 20 * unit.
        final int n = (int) (maxValue / unit) / 2;
        if (n < 1) {
            return unit * 2;
        }
        if (n >= 4) {
            return unit * 20;
        }
        return unit * (n + 1) * 2;
    }

    /**
     * 指定された期間が、グラフの週表示で幾つ分の週を占めるかを算出します。<br>
     * 戻り値は、両日付それぞれの週の開始日どうしの差分日数を 7 で除算したものの
     * 整数部に 1 足した値が返されます。<br>
     * （開始日と終了日の双方を包含するようにするための補正）
     *
     * @param from 期間の開始日
     * @param to 期間の終了日
     *
     * @return 期間が占める週数
     */
    public static int weeksBetween(Calendar from, Calendar to) {
        from = DateUtils.getFirstDayOfWeek(from);
        to = DateUtils.getFirstDayOfWeek(to);
        int between = DateUtils.daysBetween(from, to);
        // Week starts 14 days apart give 14 / 7 + 1 = 3.
        return (between / 7) + 1;
    }

}
