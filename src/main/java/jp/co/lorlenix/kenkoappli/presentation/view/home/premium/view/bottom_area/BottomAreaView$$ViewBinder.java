/*
 * Binds BottomAreaView's three child fields by id and clears them again on unbind. The advice view
 * is required, while the disease-risk checker and medication note views are optional and stay null
 * when the inflated layout lacks them. This is why the view null-checks those two fields before
 * every use.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BottomAreaView$$ViewBinder implements ViewBinder<BottomAreaView> {
    @Override
    public Unbinder bind(final Finder finder, final BottomAreaView target,
            final Object source) {
        return new BottomAreaBinding(target, finder, source);
    }

    private static final class BottomAreaBinding implements Unbinder {
        private BottomAreaView target;

        BottomAreaBinding(final BottomAreaView target, final Finder finder,
                final Object source) {
            this.target = target;

            // Required lookup, so a missing or wrongly typed view makes binding fail at this
            // point.
            target.mMyHealthyCheckAdviceView = finder.findRequiredViewAsType(source, R.id.healthyCheckAdvice,
                    "field 'mMyHealthyCheckAdviceView'", MyHealthyCheckAdvice.class);
            // Optional lookup, which returns null instead of failing.
            target.mDiseaseRiskCheckerView = finder.findOptionalViewAsType(source, R.id.diseaseCheckerView,
                    "field 'mDiseaseRiskCheckerView'", DiseaseRiskCheckerView.class);
            target.mMedicationNotePlusView = finder.findOptionalViewAsType(source, R.id.medicalNotePlus,
                    "field 'mMedicationNotePlusView'", MedicationNotePlusView.class);
        }

        @Override
        public void unbind() {
            // Because target is cleared last, a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mMyHealthyCheckAdviceView = null;
            target.mDiseaseRiskCheckerView = null;
            target.mMedicationNotePlusView = null;
            target = null;
        }
    }
}
