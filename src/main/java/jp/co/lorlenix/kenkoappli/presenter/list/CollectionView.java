/*
 * Receives CollectionPresenter's results: a refresh once nutrient codes are posted, meal advice,
 * and a retry signal.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface CollectionView extends DelegateCallback {
    void onRefresh();
    void showMealAdvice(MealAdviceModel advice);
    void onRetry();
}
