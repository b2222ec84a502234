/*
 * Checks the external service contract by running FetchCa158Task and reporting to ContractView2.
 * Unlike the other presenters, an unsuccessful response and a task failure both go to
 * onContractCheckFailed, without notifyApiFailure. Only an exception thrown while handling a
 * response goes to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 外部提供先サービス.
 */
@SuppressWarnings("Convert2MethodRef")
public final class OrganizationPresenter extends AccountPresenter {

    private final ContractView2 contractView;

    public OrganizationPresenter(Context context, ContractView2 view) {
        super(context, view);
        this.contractView = view;
    }

    /**
     * organizationValidity is not sent with the request; it is handed back unchanged to
     * onContractChecked with the result.
     */
    public void checkOrganization(final boolean organizationValidity) {
        final Promise task;
        task = new AndroidDeferredManager().when(new FetchCa158Task(this));
        task.done((DoneCallback<CACommonResponse<CA158Result>>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    final CA158Result result = response.getResult();
                    contractView.onContractChecked(organizationValidity, result);
                } else {
                    contractView.onContractCheckFailed();
                }
            } catch (Exception err) {
                notifyFailure(contractView, err);
            }
        });
        // The failure's cause is not passed on; the view learns only that the check failed.
        task.fail((FailCallback<Throwable>) err -> contractView.onContractCheckFailed());
    }

}
