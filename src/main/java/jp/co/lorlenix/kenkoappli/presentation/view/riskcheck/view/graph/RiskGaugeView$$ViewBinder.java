/*
 * Binds RiskGaugeView's eight view fields from the source by resource id and nulls them on unbind.
 * bind returns a GaugeFieldBinder that performs every lookup in its constructor and keeps the
 * target until unbind; after that, a second unbind throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class RiskGaugeView$$ViewBinder implements ViewBinder<RiskGaugeView> {

    @Override
    public Unbinder bind(final Finder finder, final RiskGaugeView view,
        final Object source) {
        return new RiskGaugeView$$ViewBinder.GaugeFieldBinder(view, finder, source);
    }

    /**
     * All lookups are required: a missing id or a wrong view type fails the bind, and the quoted
     * field name appears in the error.
     */
    private static final class GaugeFieldBinder implements Unbinder {

        private RiskGaugeView target;

        GaugeFieldBinder(final RiskGaugeView target, Finder finder,
            final Object source) {

            this.target = target;

            target.mDiseaseNameView = finder
                .findRequiredViewAsType(source, R.id.resultGraphDiseaseName,
                    "field 'mDiseaseNameView'", TextView.class);

            target.mValueCircle = finder.findRequiredViewAsType(source, R.id.resultCircleView,
                "field 'mValueCircle'", ResultCircleView.class);

            // layoutGraphBackground and mValidDataLayout are looked up untyped, so any View fits;
            // the other fields must be a TextView or a ResultCircleView.
            target.layoutGraphBackground = finder.findRequiredView(source, R.id.checkResultGradientBar,
                "field 'layoutGraphBackground'");

            target.mLeftLabel = finder.findRequiredViewAsType(source, R.id.riskGaugeLeftLabel,
                "field 'mLeftLabel'", TextView.class);

            target.mCenterLabel = finder.findRequiredViewAsType(source, R.id.riskGaugeCenterLabel,
                "field 'mCenterLabel'", TextView.class);

            target.mRightLabel = finder.findRequiredViewAsType(source, R.id.riskGaugeRightLabel,
                "field 'mRightLabel'", TextView.class);

            target.mValidDataLayout = finder
                .findRequiredView(source, R.id.layoutDataExist,
                    "field 'mValidDataLayout'");

            // RiskGaugeView.setNoDataText writes to this view, so binding must finish before that
            // setter runs.
            target.mNullDataTextView = finder.findRequiredViewAsType(source, R.id.txtDataNull,
                "field 'mNullDataTextView'", TextView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mDiseaseNameView = null;
            target.mValueCircle = null;
            target.layoutGraphBackground = null;
            target.mLeftLabel = null;
            target.mCenterLabel = null;
            target.mRightLabel = null;
            target.mValidDataLayout = null;
            target.mNullDataTextView = null;
            // Clearing target last is what lets the check above catch a repeated unbind.
            target = null;
        }
    }
}
