/*
 * Wraps a RiskCheckPresenter for the meal plan screen and registers itself as that presenter's
 * ExerciseView callback. The two load methods only start requests. A returned record goes to
 * MealPlanView.onItemSelected, and the last check date string goes to onMessage.
 */
package jp.co.lorlenix.kenkoappli.mealplan;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presenter.ExerciseView;
import jp.co.lorlenix.kenkoappli.presenter.RiskCheckPresenter;

public final class MealPlanPresenter extends CoreDelegate implements ExerciseView {

    private final RiskCheckPresenter loader;
    private final MealPlanView view;

    public MealPlanPresenter(Context context, MealPlanView view) {
        super(context, view);
        this.view = view;
        // The loader calls back into this presenter, which is why the class implements
        // ExerciseView.
        this.loader = new RiskCheckPresenter(context, this);
    }

    /**
     * Both only trigger the loader; results come back through the callbacks
     * below.
     */
    public void loadLastCheckDate() {
        loader.loadLastCheckDate();
    }

    public void loadRiskCheckResult() {
        loader.loadRiskCheckResult();
    }

    @Override
    public void showRecord(RiskCheckModel item) {
        view.onItemSelected(item);
    }

    @Override
    public void showLastCheckDate(String data) {
        view.onMessage(data);
    }
}
