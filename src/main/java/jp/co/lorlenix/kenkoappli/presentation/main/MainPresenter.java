/*
 * Relays between the main screen and HealthCheckPresenter. Requests, getters and setters go down
 * to HealthCheckPresenter. Because this object is registered as that presenter's HealthCheckView,
 * each result callback returns here and is re-sent to MainView. The only state is the two
 * references, so the timing and order of results are decided by HealthCheckPresenter.
 */
package jp.co.lorlenix.kenkoappli.presentation.main;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckPresenter;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckView;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class MainPresenter extends CoreDelegate implements HealthCheckView {

    private MainView v;
    private HealthCheckPresenter presenter;

    public MainPresenter(Context c, MainView v) {
        super(c, v);
        this.v = v;
        // HealthCheckPresenter gets this presenter as its view, not MainView, so its results
        // travel through the overrides below.
        presenter = new HealthCheckPresenter(c, this);
    }

    /**
     * Delegates to loadAdviceItems.
     */
    public void loadAdviceItems() {
        presenter.loadAdviceItems();
    }

    public void loadAdviceResult() {
        presenter.loadAdviceResult();
    }

    public String getDailyUrgeDate() {
        return presenter.getDailyUrgeDate();
    }

    public String getAuthorization() {
        // The value returned is HealthCheckPresenter's biometric auto-execution string, whatever
        // this method's name suggests.
        return presenter.getBiometricAutoExecution();
    }

    /**
     * Passes through the stored device ID from HealthCheckPresenter.
     */
    public String getStoredDeviceId() {
        return presenter.getStoredDeviceId();
    }

    public void loadLastMedicalCheckupDate() {
        presenter.loadLastMedicalCheckupDate();
    }

    /**
     * Weight comes before height here and in calculateBmi, and both are passed on in that order.
     */
    public void loadHealthType(float weight, float height) {
        presenter.loadHealthType(weight, height);
    }

    public void calculateBmi(float weight, float height) {
        presenter.calculateBmi(weight, height);
    }

    @Override
    public void showAdviceItems(List<AdviceItem> items) {
        v.showAdviceItems(items);
    }

    public void setDailyUrgeDate(String f) {
        presenter.setDailyUrgeDate(f);
    }

    @Override
    public void showLastMedicalCheckupDate(String message) {
        // The last checkup date arrives as a ready-made string and is shown through the general
        // showMessage method.
        v.showMessage(message);
    }

    public void loadSalesItems(String f) {
        presenter.loadSalesItems(f);
    }

    @Override
    public void showAdviceResult(AdviceResult header) {
        v.showAdviceResult(header);
    }

    @Override
    public void showHealthType(Integer count) {
        v.showHealthType(count);
    }

    @Override
    public void showAdviceLists(ArrayList<AdviceHealthTypeModel> l, ArrayList<AdviceHealthTypeModel> m) {
        v.showAdviceLists(l, m);
    }

    @Override
    public void showBmiResult(float a, Integer a2, Float b, Integer b2) {
        // All four BMI values are forwarded unchanged and in order, and the boxed parameters pass
        // a null on as is.
        v.showBmiResult(a, a2, b, b2);
    }
}
