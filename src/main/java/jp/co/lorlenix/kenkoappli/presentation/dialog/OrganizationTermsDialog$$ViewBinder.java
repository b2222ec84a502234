/*
 * Binds OrganizationTermsDialog or any subtype of it. The unbinder looks up the web view, the
 * approval and reading footers and three buttons, and stores the views in the dialog's package
 * fields. It attaches listeners for the positive, negative and close buttons. unbind detaches all
 * three listeners, clears every reference and may only run once.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public class OrganizationTermsDialog$$ViewBinder<T extends OrganizationTermsDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new OrganizationTermsUnbinder<>(target, finder, source);
    }

    protected static class OrganizationTermsUnbinder<T extends OrganizationTermsDialog>
            implements Unbinder {

        /**
         * Protected so a subclass unbinder can reach the bound dialog.
         */
        protected T target;

        private View negativeButton;
        private View positiveButton;
        private View closeButton;

        protected OrganizationTermsUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The footers must be bound here before onCreateDialog sets their visibility, and the
            // web view before its callback and URL are set.
            target.webView = finder.findRequiredViewAsType(source, R.id.organizationWebView, "field 'webView'", HealthyWebView.class);
            target.popupFooterApproval = finder.findRequiredViewAsType(source, R.id.organizationFooterApproval, "field 'popupFooterApproval'", LinearLayout.class);
            target.popupFooterReading = finder.findRequiredViewAsType(source, R.id.organizationFooterReading, "field 'popupFooterReading'", LinearLayout.class);

            // The positive button goes to onPositiveButton, the negative one to onNegativeButton
            // and the close button to onBackButton; these are package-private dialog methods that
            // the listeners reach.
            View organizationPositiveButton = finder.findRequiredView(source, R.id.organizationPositiveButton, "method " +
                    "'onPositiveButton'");
            positiveButton = organizationPositiveButton;
            organizationPositiveButton.setOnClickListener(new OrganizationTermsPositiveClickListener(this, target));

            View organizationNegativeButton = finder.findRequiredView(source, R.id.organizationNegativeButton, "method " +
                    "'onNegativeButton'");
            negativeButton = organizationNegativeButton;
            organizationNegativeButton.setOnClickListener(new OrganizationTermsNegativeClickListener(this, target));

            View organizationCloseButton = finder.findRequiredView(source, R.id.organizationCloseButton, "method " +
                    "'onBackButton'");
            closeButton = organizationCloseButton;
            organizationCloseButton.setOnClickListener(new OrganizationTermsBackClickListener(this, target));
        }


        @Override
        public void unbind() {
            // target also serves as the bound flag: null means unbind already ran, so a second
            // call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.webView = null;
            target.popupFooterApproval = null;
            target.popupFooterReading = null;
            negativeButton.setOnClickListener(null);
            negativeButton = null;
            positiveButton.setOnClickListener(null);
            positiveButton = null;
            closeButton.setOnClickListener(null);
            closeButton = null;
            target = null;
        }
    }
}
