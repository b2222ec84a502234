/*
 * Binds the nav bar and the ContractorWebRegisterWebView of a BaseContractorWebRegisterWebActivity
 * by their required ids, and clears both fields on unbind. No click listeners are attached here;
 * the activity wires up the nav bar itself. After the first unbind, target is null, so a second
 * call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public class BaseContractorWebRegisterWebActivity$$ViewBinder<T extends BaseContractorWebRegisterWebActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        return new ContractorWebRegisterViewUnbinder<>(target, finder, source);
    }

    protected static class ContractorWebRegisterViewUnbinder<T extends BaseContractorWebRegisterWebActivity> implements Unbinder {

        protected T target;

        protected ContractorWebRegisterViewUnbinder(T target, Finder finder, Object source) {

            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.contractorWebRegNavBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.contractorWebRegWebView, "field 'webView'", ContractorWebRegisterWebView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.navBar = null;
            target.webView = null;
            target = null;
        }
    }

}
