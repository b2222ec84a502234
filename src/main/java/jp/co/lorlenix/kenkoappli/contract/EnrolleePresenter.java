/*
 * Drives the enrollee screen through a RegisterPresenter whose callback is the inner
 * EnrolleeCallback, and reads a page label from a StepIndicatorPresenter. loadEnrollee and
 * refreshEnrollee start work whose result arrives through that callback. When a step submitted by
 * submitEnrollee is saved, the view is told the enrollee is registered.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ListCallbackBase;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import jp.co.lorlenix.kenkoappli.presenter.RegisterPresenter;
import jp.co.lorlenix.kenkoappli.presenter.StepIndicatorPresenter;

public final class EnrolleePresenter extends CoreDelegate {

    private final EnrolleeView view;
    private final RegisterPresenter enrolleeRepository;
    private final StepIndicatorPresenter urlProvider;

    public EnrolleePresenter(Context context, EnrolleeView view) {
        super(context, view);
        this.view = view;
        // EnrolleeCallback is an inner class whose constructor reads the view field, so view has
        // to be assigned before this line runs, as it is above.
        this.enrolleeRepository = new RegisterPresenter(context, new EnrolleeCallback());
        this.urlProvider = new StepIndicatorPresenter(context);
    }

    public void loadEnrollee() {
        enrolleeRepository.confirmEnrollee();
    }

    public void refreshEnrollee() {
        enrolleeRepository.resetEnrolleeRegisterFlag();
    }

    public String getRegisterEnrolleeUrl() {
        return urlProvider.getStepLabel(StepIndicatorPresenter.StepKind.RegisterEnrollee);
    }

    public String getEnrolleeName() {
        return enrolleeRepository.getInsuredIntroduceCode();
    }

    public void submitEnrollee(EnrolleeUserModel model) {
        // The true flag is passed to saveStep unchanged, and success comes back through
        // onStepSaved.
        enrolleeRepository.saveStep(model, true);
    }

    private final class EnrolleeCallback extends ListCallbackBase {

        EnrolleeCallback() {
            super(view);
        }

        @Override
        public void onStepSaved() {
            view.showEnrolleeRegistered();
        }
    }
}
