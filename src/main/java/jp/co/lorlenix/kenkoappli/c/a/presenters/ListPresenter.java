/*
 * Drives a ListView2 through two helpers: a Ca031Presenter that fetches a contractor's record for
 * the premium plan, and a HealthCheckPresenter that computes BMI-based metrics. Results come back
 * through the ItemCallback and HealthCheckView overrides. Only onItem and showBmiResult reach the
 * view; the others go to CoreDelegate.reportUnsupported. When no current date is available,
 * loadItems skips the fetch and posts an ErrorMessageTask on a shared Handler, so the error dialog
 * appears later.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.model.ContractorActivityModel;
import jp.co.lorlenix.kenkoappli.presenter.Ca031Presenter;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckPresenter;
import jp.co.lorlenix.kenkoappli.presenter.HealthCheckView;
import jp.co.lorlenix.kenkoappli.presenter.ItemCallback;

public class ListPresenter extends CoreDelegate implements ItemCallback, HealthCheckView {
    /**
     * A Handler built without a Looper argument binds to the Looper of the thread that first
     * initialises this class, and this one instance is shared by every ListPresenter.
     */
    private static final Handler handler;

    static {
        handler = new Handler();
    }

    @Nullable
    private ListView2 view;
    @Nullable
    private Ca031Presenter itemHelper;
    @Nullable
    private HealthCheckPresenter healthCheckPresenter;

    public ListPresenter(@NonNull final Context context, @NonNull final ListView2 view) {
        super(context, view);
        this.view = view;
        this.itemHelper = new Ca031Presenter(context, this);
        this.healthCheckPresenter = new HealthCheckPresenter(context, this);
    }

    public void loadItems(@Nullable final Long contractorId) {
        // Nothing to load against: show the error dialog instead
        if (DateUtils.getCurrentDate() == null) {
            // Posting shows the dialog on the handler's thread after loadItems has returned, not
            // inside the caller's stack.
            handler.post(new ErrorMessageTask(this));
            return;
        }

        // The plan is fixed to PREMIUM here, and the contractor id, which may be null, is passed
        // on unchanged.
        itemHelper.fetchRecord(PlanType.PREMIUM, contractorId);
    }

    public void calculateBmi(final float weight, final float height) {
        // Weight and height go to the helper as given, and the computed metrics arrive later in
        // showBmiResult.
        healthCheckPresenter.calculateBmi(weight, height);
    }

    @Override
    public void showAdviceItems(@Nullable final List<AdviceItem> items) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void onItem(@Nullable final ContractorActivityModel item) {
        view.showItem(item);
    }

    @Override
    public void showHealthType(@Nullable final Integer unreadCount) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void showBmiResult(final float bmi, @Nullable final Integer age,
                            @Nullable final Float healthAge, @Nullable final Integer healthType) {
        view.showMetrics(bmi, age, healthAge, healthType);
    }

    @Override
    public void showAdviceResult(@Nullable final AdviceResult result) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void showAdviceLists(@Nullable final ArrayList<AdviceHealthTypeModel> types,
                              @Nullable final ArrayList<AdviceHealthTypeModel> attentions) {
        CoreDelegate.reportUnsupported(view);
    }

    @Override
    public void showLastMedicalCheckupDate(@Nullable final String serverMessage) {
        CoreDelegate.reportUnsupported(view);
    }
}
