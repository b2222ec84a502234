package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class BaseContractorWebRegisterWebActivity$$ViewBinder<T extends BaseContractorWebRegisterWebActivity> implements i<T> {

    @Override
    public Unbinder a(f_2 finder, final T target, Object source) {

        return new ContractorWebRegisterViewUnbinder<>(target, finder, source);
    }

    protected static class ContractorWebRegisterViewUnbinder<T extends BaseContractorWebRegisterWebActivity> implements Unbinder {

        protected T target;

        protected ContractorWebRegisterViewUnbinder(T target, f_2 finder, Object source) {

            this.target = target;

            // Both views are required; a missing id or wrong type fails at bind time.
            target.navBar = finder.b(source, R.id.contractorWebRegNavBar, "field 'navBar'", NavBar.class);
            target.webView = finder.b(source, R.id.contractorWebRegWebView, "field 'webView'", ContractorWebRegisterWebView.class);
        }
    }

}
