/*
 * Loads the insured list and the invite mail for the terms list screen through a RegisterPresenter
 * whose callback is the inner TermsListCallback. That callback maps the course list callback to
 * showInsuredList and the step info callback to showInviteMail. Any other callback falls through
 * to ListCallbackBase.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.config2.ListCallbackBase;
import jp.co.lorlenix.kenkoappli.model.InsuredModel;
import jp.co.lorlenix.kenkoappli.model.InviteMailModel;
import jp.co.lorlenix.kenkoappli.presenter.RegisterPresenter;

public final class TermsListPresenter extends CoreDelegate {

    private final TermsListView view;
    private final RegisterPresenter termsRepository;

    public TermsListPresenter(Context context, TermsListView view) {
        super(context, view);
        this.view = view;
        // The inner callback's constructor reads the view field, so view has to be assigned first,
        // as it is on the line above.
        this.termsRepository = new RegisterPresenter(context, new TermsListCallback());
    }

    public void loadInsuredList() {
        termsRepository.loadInsuredList();
    }

    public void loadInviteMail() {
        // The invite mail is loaded with loadStepDetail and arrives through showStepInfo.
        termsRepository.loadStepDetail();
    }

    private final class TermsListCallback extends ListCallbackBase {

        TermsListCallback() {
            super(view);
        }

        @Override
        public void showCourseList(ArrayList<InsuredModel> insuredList) {
            view.showInsuredList(insuredList);
        }

        @Override
        public void showStepInfo(InviteMailModel model) {
            view.showInviteMail(model);
        }
    }
}
