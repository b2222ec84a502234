/*
 * Success callbacks for MealAdvicePresenter's three requests, one per request.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;

public interface MealAdviceView extends BaseView
{
    void onNutrientCodesPosted();
    void showMealAdvice(MealAdviceModel advice);
    void showBewareNutrients();
}
