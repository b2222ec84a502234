/*
 * Callbacks the list screen implements for ListPresenter: empty and failure states, calorie and
 * weekly stamp-card lists, a count and a text value that carries the birth date.
 */
package jp.co.lorlenix.kenkoappli.calorie;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;

public interface ListView2 extends DelegateCallback {
    void showStepsEmpty();

    void onEnd();

    void onEmpty2();

    void onTitle();

    void showCalories(List<StampCardModel> data);

    void showWeeks(List<StampCardModel> data);

    void showCount(int count);

    void showText(String date);
}
