/*
 * Receives the results MealPlanPresenter relays: a risk check record, or the last check date as
 * text.
 */
package jp.co.lorlenix.kenkoappli.mealplan;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public interface MealPlanView extends DelegateCallback {
    void onItemSelected(RiskCheckModel item);
    void onMessage(String data);
}
