/*
 * Callback that carries a selected day as a zero-based position within the displayed week.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.history;

@FunctionalInterface
interface DayOfWeekSelectListener {
    void onDaySelected(final int dayOfWeek);
}
