/*
 * Wires the self-care page's views to SelfCareFragment. bind looks up six views by id in source
 * and stores five of them in the fragment's fields. It gives each of the six views a click
 * listener that calls the matching fragment method. The unbinder keeps its own reference to every
 * view, so unbind can detach all six listeners, including the BMI check view, which has no
 * fragment field. unbind may run only once: it clears the fragment reference at the end, and a
 * second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class SelfCareFragment$$ViewBinder implements ViewBinder<SelfCareFragment> {

    @Override
    public Unbinder bind(Finder finder, SelfCareFragment target, Object source) {
        return new SelfCareFragmentUnbinder(target, finder, source);
    }

    static final class SelfCareFragmentUnbinder implements Unbinder {
        /**
         * Set in the constructor and cleared last in unbind. A null value here means the bindings
         * are already released.
         */
        private SelfCareFragment fragment;

        private View adviceView;

        private View riskCheckView;

        private View noSmokingView;

        private View stressCheckView;

        private View brainTrainerView;

        private View bmiCheckView;

        SelfCareFragmentUnbinder(final SelfCareFragment target, Finder finder, Object source) {
            this.fragment = target;

            // findRequiredView throws when an id is absent, so all six views must exist in the
            // layout. The quoted strings only feed that error message.
            View view;
            view = finder.findRequiredView(source, R.id.orgAdvice, "field 'mAdviceMenuView' and method 'onAdviceClicked'");
            // castView checks the view's type and throws on a mismatch. Its return value is
            // discarded, and the explicit cast on the next line does the assignment.
            finder.castView(view, R.id.orgAdvice, "field 'mAdviceMenuView'");
            target.mAdviceMenuView = (AdviceMenuView) view;
            adviceView = view;
            view.setOnClickListener(new AdviceClickListener(this, target));
            view = finder.findRequiredView(source, R.id.orgRiskCheck, "field 'mRiskCheckMenuView' and method 'onRiskCheckClicked'");
            finder.castView(view, R.id.orgRiskCheck, "field 'mRiskCheckMenuView'");
            target.mRiskCheckMenuView = (RiskCheckMenuView) view;
            riskCheckView = view;
            view.setOnClickListener(new RiskCheckClickListener(this, target));
            // The no-smoking, stress-check and brain trainer views are stored as plain Views, with
            // no cast.
            view = finder.findRequiredView(source, R.id.orgNoSmoking, "field 'mNoSmokingView' and method 'onNoSmokingClicked'");
            target.mNoSmokingView = view;
            noSmokingView = view;
            view.setOnClickListener(new NoSmokingClickListener(this, target));
            view = finder.findRequiredView(source, R.id.orgStressCheck, "field 'mStressCheckView' and method 'onStressCheckClicked'");
            target.mStressCheckView = view;
            stressCheckView = view;
            view.setOnClickListener(new StressCheckClickListener(this, target));
            view = finder.findRequiredView(source, R.id.orgBrainTrainer, "field 'mBrainTraner' and method 'onBrainTranerClicked'");
            target.mBrainTraner = view;
            brainTrainerView = view;
            view.setOnClickListener(new BrainTrainerClickListener(this, target));
            // The BMI check view only gets a click listener; no fragment field receives it.
            view = finder.findRequiredView(source, R.id.orgBmiCheck, "method 'onBmiCheckClicked'");
            bmiCheckView = view;
            view.setOnClickListener(new BmiCheckClickListener(this, target));
        }

        @Override
        public void unbind() {
            // This guard makes a second unbind fail loudly instead of calling setOnClickListener
            // on views that were already set to null.
            if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
            fragment.mAdviceMenuView = null;
            fragment.mRiskCheckMenuView = null;
            fragment.mNoSmokingView = null;
            fragment.mStressCheckView = null;
            fragment.mBrainTraner = null;
            // Listeners are removed before the references are dropped, so the views stop holding
            // listeners that point back at the fragment.
            adviceView.setOnClickListener(null);
            adviceView = null;
            riskCheckView.setOnClickListener(null);
            riskCheckView = null;
            noSmokingView.setOnClickListener(null);
            noSmokingView = null;
            stressCheckView.setOnClickListener(null);
            stressCheckView = null;
            brainTrainerView.setOnClickListener(null);
            brainTrainerView = null;
            bmiCheckView.setOnClickListener(null);
            bmiCheckView = null;
            fragment = null;
        }
    }
}
