/*
 * Connects two health-check loaders to the DayMealView screen. It builds a HealthCheckPresenter2
 * and a HealthCheckPresenter, and gives each this presenter as its callback. The public methods
 * only start requests. Results come back through the ProfileView2 and HealthCheckView overrides,
 * which pass them to DayMealView methods under other names: for example, the checkup date arrives
 * as onItemSelected and the profile arrives as onNutritionInfo.
 */
package jp.co.lorlenix.kenkoappli.mealplan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckPresenter;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckPresenter2;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckView;
import jp.co.lorlenix.kenkoappli.presenter.ProfileView2;

public final class DayMealPresenter extends CoreDelegate
        implements ProfileView2, HealthCheckView {

    private final HealthCheckPresenter2 loader;
    private final HealthCheckPresenter dayMealSaver;
    private final DayMealView view;
    public DayMealPresenter(Context context, DayMealView view) {
        super(context, view);
        this.view = view;
        // Both loaders get this presenter as their callback, so every result passes through the
        // overrides below before it reaches the view.
        this.loader = new HealthCheckPresenter2(context, this);
        this.dayMealSaver = new HealthCheckPresenter(context, this);
    }

    /**
     * Asks dayMealSaver, not loader, for the last medical checkup date. Such a date is passed on
     * by showLastMedicalCheckupDate as onItemSelected.
     */
    public void refresh() {
        dayMealSaver.loadLastMedicalCheckupDate();
    }
    public void load() {
        loader.loadLastRiskCheckDate();
    }


    /**
     * Passes the item and the isUpdate flag unchanged to loader.loadHealthCheck.
     */
    public void updateItem(RiskCheckModel item, boolean isUpdate) {
        loader.loadHealthCheck(item, isUpdate);
    }
    /**
     * The health type, advice and BMI callbacks are not forwarded to the view; each one hands the
     * view to the inherited reportUnsupported.
     */
    @Override
    public void showHealthType(Integer item) {
        reportUnsupported(view);
    }

    public void addItem(RiskCheckModel item) {
        loader.loadCheckResult(item);
    }

    @Override
    public void showMessage(String item) {
        view.onMessage(item);
    }

    /**
     * Shows nothing itself; the flag is forwarded as isResume to loader.reload.
     */
    public void setLoading(boolean isResume) {
        loader.reload(isResume);
    }

    @Override
    public void onComplete() {
        view.onComplete();
    }

    @Override
    public void showLastMedicalCheckupDate(String item) {
        view.onItemSelected(item);
    }

    @Override
    public void showStatus(RiskCheckModel item) {
        view.onMealPlanItem(item);
    }

    @Override
    public void showAdviceItems(List<AdviceItem> item) {
        reportUnsupported(view);
    }

    @Override
    public void showProfile(DiseaseRiskCheckModel item) {
        view.onNutritionInfo(item);
    }

    @Override
    public void showAdviceResult(AdviceResult item) {
        reportUnsupported(view);
    }

    @Override
    public void showAdviceLists(ArrayList<AdviceHealthTypeModel> date, ArrayList<AdviceHealthTypeModel> name) {
        reportUnsupported(view);
    }

    @Override
    public void showBmiResult(float item, Integer vesionCode, Float versionName, Integer response) {
        reportUnsupported(view);
    }
}
