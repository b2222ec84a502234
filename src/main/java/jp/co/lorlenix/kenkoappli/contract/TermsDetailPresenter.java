/*
 * Provides the terms detail page label from a StepIndicatorPresenter. The screen has no view
 * callback, so null is passed to the CoreDelegate constructor.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.StepIndicatorPresenter;

public final class TermsDetailPresenter extends CoreDelegate {

    private final StepIndicatorPresenter urlProvider;

    public TermsDetailPresenter(Context context) {
        super(context, null);
        this.urlProvider = new StepIndicatorPresenter(context);
    }

    public String getTermsDetailUrl() {
        return urlProvider.getStepLabel(StepIndicatorPresenter.StepKind.TermsDetail);
    }
}
