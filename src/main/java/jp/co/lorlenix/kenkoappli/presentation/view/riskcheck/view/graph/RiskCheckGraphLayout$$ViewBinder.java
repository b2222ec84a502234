/*
 * Binds RiskCheckGraphLayout's five gauge fields and its notice view from the source by resource
 * id, and clears them on unbind. bind creates a LayoutFieldBinder that does every lookup in its
 * constructor, and that returned Unbinder keeps the target until unbind nulls all six fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.graph;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class RiskCheckGraphLayout$$ViewBinder
    implements ViewBinder<RiskCheckGraphLayout> {

    @Override
    public Unbinder bind(final Finder finder, final RiskCheckGraphLayout layout,
        final Object source) {
        return new RiskCheckGraphLayout$$ViewBinder.LayoutFieldBinder(
            layout, finder, source);
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong type fails the bind, and the
     * quoted field name is used in that error message.
     */
    private static final class LayoutFieldBinder implements Unbinder {

        private RiskCheckGraphLayout target;

        LayoutFieldBinder(final RiskCheckGraphLayout target,
            final Finder finder, final Object source) {

            this.target = target;

            target.mGraphCancer = finder.findRequiredViewAsType(source, R.id.graphCancer,
                "field 'mGraphCancer'", RiskGaugeView.class);
            target.mGraphApoplexy = finder.findRequiredViewAsType(source, R.id.graphApoplexy,
                "field 'mGraphApoplexy'", RiskGaugeView.class);
            target.mGraphBrainInfarction = finder.findRequiredViewAsType(source, R.id.graphBrainInflation,
                "field 'mGraphBrainInfarction'", RiskGaugeView.class);
            target.mGraphMyocardialInfarction = finder.findRequiredViewAsType(source,
                R.id.graphMyocardialInflation,
                "field 'mGraphMyocardialInfarction'", RiskGaugeView.class);
            target.mGraphDiabetic = finder.findRequiredViewAsType(source, R.id.graphDiabetic,
                "field 'mGraphDiabetic'", RiskGaugeView.class);
            // Looked up without a type, so any View is accepted for the notice.
            target.mNoDataMessage = finder.findRequiredView(source, R.id.checkResultDescription,
                "field 'mNoDataMessage'");
        }

        @Override
        public void unbind() {
            // A second unbind throws instead of silently passing, because target is cleared at the
            // end of the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mGraphCancer = null;
            target.mGraphApoplexy = null;
            target.mGraphBrainInfarction = null;
            target.mGraphMyocardialInfarction = null;
            target.mGraphDiabetic = null;
            target.mNoDataMessage = null;
            target = null;
        }
    }
}
