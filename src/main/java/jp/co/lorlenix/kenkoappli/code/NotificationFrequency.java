/*
 * Gives each draw period its length in days. The immediate draw has a length of zero days.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 抽選の集計期間
 */
public enum NotificationFrequency {

    /** リアルタイム抽選 */
    IMMEDIATE(0),
    /** 週次抽選 */
    WEEKLY(7),
    /** 月次抽選 */
    MONTHLY(30);

    private final int days;

    NotificationFrequency(int days) {
        this.days = days;
    }

    /** 期間の日数 */
    public int getDays() {
        return days;
    }
}
