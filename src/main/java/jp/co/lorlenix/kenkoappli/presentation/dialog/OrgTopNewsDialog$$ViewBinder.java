/*
 * Binds OrgTopNewsDialog or any subtype of it. The unbinder finds the title and description
 * TextViews and the close and check controls, fills the dialog's package fields and routes taps to
 * its close and detail handlers. unbind detaches both listeners, clears the fields and throws if
 * called a second time.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class OrgTopNewsDialog$$ViewBinder<T extends OrgTopNewsDialog> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The generic bound lets any OrgTopNewsDialog subtype be bound through this one class.
        return new OrgTopNewsUnbinder<>(target, finder, source);
    }

    protected static class OrgTopNewsUnbinder<T extends OrgTopNewsDialog>
            implements Unbinder {

        /**
         * Protected so a subclass unbinder can reach the bound dialog; unbind nulls it, and a null
         * value marks the bindings as cleared.
         */
        protected T target;

        private View checkButton;
        private View closeButton;

        protected OrgTopNewsUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.titleText = finder.findRequiredViewAsType(source, R.id.notificationTitle, "field 'titleText'", TextView.class);
            target.contentText = finder.findRequiredViewAsType(source, R.id.notificationDescription, "field 'contentText'", TextView.class);

            View notificationClose = finder.findRequiredView(source, R.id.notificationClose, "method " +
                    "'onCloseClicked'");
            closeButton = notificationClose;
            notificationClose.setOnClickListener(new OrgTopNewsCloseClickListener(this, target));

            // The check control leads to showDetailNotification, which uses the notificationId
            // read in onCreateDialog.
            View notificationCheck = finder.findRequiredView(source, R.id.notificationCheck, "method " +
                    "'showDetailNotification'");
            checkButton = notificationCheck;
            notificationCheck.setOnClickListener(new OrgTopNewsDetailClickListener(this, target));
        }


        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.titleText = null;
            target.contentText = null;
            checkButton.setOnClickListener(null);
            checkButton = null;
            closeButton.setOnClickListener(null);
            closeButton = null;
            target = null;
        }
    }
}
