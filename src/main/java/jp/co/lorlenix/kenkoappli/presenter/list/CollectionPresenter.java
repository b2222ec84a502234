/*
 * Routes meal advice work through one MealAdvicePresenter. load requests the nutrients to watch,
 * saveItem asks for advice on an analysis result, and saveCollection posts a set of nutrient
 * codes. Results come back as view calls: showBewareNutrients maps to onRetry, posted codes map to
 * onRefresh, and advice is passed on as is.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import android.content.Context;

import java.util.Collection;

import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.model.MealAdviceModel;
import jp.co.lorlenix.kenkoappli.model.Nutrient2;
import jp.co.lorlenix.kenkoappli.model.NutrientCodeSet;
import jp.co.lorlenix.kenkoappli.presenter.MealAdvicePresenter;
import jp.co.lorlenix.kenkoappli.presenter.MealAdviceView;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class CollectionPresenter extends CoreDelegate implements MealAdviceView {

    private final CollectionView view;
    
    private final MealAdvicePresenter mealAdvicePresenter;

    public CollectionPresenter(Context context, CollectionView view) {
        super(context, view);
        this.view = view;
        this.mealAdvicePresenter = new MealAdvicePresenter(context, this);
    }
    
    public void load() {
        mealAdvicePresenter.loadBewareNutrients();
    }

    @Override
    public void onNutrientCodesPosted() {
        view.onRefresh();
    }

    @Override
    public void showMealAdvice(MealAdviceModel model) {
        view.showMealAdvice(model);
    }
    
    @Override
    public void showBewareNutrients() {
        view.onRetry();
    }

    public void saveItem(AnalysisResultModel model) {
        mealAdvicePresenter.loadMealAdvice(model);
    }

    public void saveCollection(Collection<Nutrient2> nutrients) {
        // Callers pass plain Nutrient2 objects, so they are wrapped here in the NutrientCodeSet
        // type that the meal request takes.
        NutrientCodeSet nutrientCodeSet = new NutrientCodeSet(nutrients);
        mealAdvicePresenter.loadBewareNutrientsForMeal(nutrientCodeSet);
    }
}
