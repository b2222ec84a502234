/*
 * Receives the results that DayMealPresenter relays: nutrition info as a DiseaseRiskCheckModel, a
 * status record, completion, and two strings that arrive as a selection or a message.
 */
package jp.co.lorlenix.kenkoappli.mealplan;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public interface DayMealView extends DelegateCallback {

    void onNutritionInfo(DiseaseRiskCheckModel item);

    void onMealPlanItem(RiskCheckModel item);
    void onComplete();
    void onItemSelected(String item);
    void onMessage(String item);

}
