/*
 * Wires an AdviceDiagnosticView's fields to the views with matching resource ids under the given
 * source, and returns an Unbinder that undoes this. bind only creates the Unbinder, and its
 * constructor does every lookup. Each lookup is required, so ButterKnife throws when an id is
 * missing, and the string argument names the field in that error. The column and simulation texts
 * also get click listeners built from this Unbinder and the target. unbind later nulls the fields
 * and drops the Unbinder's own references.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AdviceDiagnosticView$$ViewBinder implements ViewBinder<AdviceDiagnosticView> {
    @Override
    public Unbinder bind(Finder finder, AdviceDiagnosticView target, Object source) {
        return new DiagnosticViewUnbinder(target, finder, source);
    }

    static final class DiagnosticViewUnbinder implements Unbinder {
        /**
         * Set to null by unbind, so a second unbind call fails the guard there.
         */
        private AdviceDiagnosticView target;
        /**
         * Kept so that unbind can remove the click listener from this view.
         */
        private View txtColumnView;
        private View txtSimulationView;

        DiagnosticViewUnbinder(final AdviceDiagnosticView target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType finds the id in source and casts it to the given class,
            // throwing if the view is absent or of another type.
            target.mHealthAgeImageView = finder.findRequiredViewAsType(source, R.id.healthAgeImageView, "field 'mHealthAgeImageView'", ImageView.class);
            target.mHealthAgeTextView = finder.findRequiredViewAsType(source, R.id.healthAgeTextView, "field 'mHealthAgeTextView'", TextView.class);
            target.mDiagnosedAge = finder.findRequiredViewAsType(source, R.id.diagnosedAge, "field 'mDiagnosedAge'", TextView.class);
            target.imgHealthType = finder.findRequiredViewAsType(source, R.id.img_health_bmi, "field 'imgHealthType'", ImageView.class);
            target.txtHealthyType = finder.findRequiredViewAsType(source, R.id.txt_health_bmi, "field 'txtHealthyType'", TextView.class);
            target.layoutExist = finder.findRequiredViewAsType(source, R.id.layout_exist, "field 'layoutExist'", LinearLayout.class);
            target.txtNone = finder.findRequiredViewAsType(source, R.id.text_none, "field 'txtNone'", TextView.class);
            target.layoutFirst = finder.findRequiredViewAsType(source, R.id.layout_first, "field 'layoutFirst'", LinearLayout.class);
            target.layoutSecond = finder.findRequiredViewAsType(source, R.id.layout_second, "field 'layoutSecond'", LinearLayout.class);
            // findRequiredView only checks that the view is present; castView and the TextView
            // cast below check its type.
            View view = finder.findRequiredView(source, R.id.txt_column, "field 'txtColumn' and method 'onSelectDetail'");
            finder.castView(view, R.id.txt_column, "field 'txtColumn'");
            target.txtColumn = (TextView)view;
            txtColumnView = view;
            // The listener receives both this Unbinder and the target; the same view reference
            // stays in txtColumnView for unbind.
            txtColumnView.setOnClickListener(new DetailClickListener(this, target));

            View txtSimulationView = finder.findRequiredView(source, R.id.txt_simulation, "field 'txtSimulation' and method 'onSelectSimulation'");
            finder.castView(txtSimulationView, R.id.txt_simulation, "field 'txtSimulation'");
            target.txtSimulation = (TextView) txtSimulationView;
            this.txtSimulationView = txtSimulationView;
            // The simulation text gets its listener the same way, again with this Unbinder and the
            // target.
            this.txtSimulationView.setOnClickListener(new SimulationClickListener(this, target));

            target.layoutHealthAge = finder.findRequiredViewAsType(source, R.id.layout_health_age, "field 'layoutHealthAge'", LinearLayout.class);
            target.layoutHealthAgeNone = finder.findRequiredViewAsType(source, R.id.layout_health_age_none, "field 'layoutHealthAgeNone'", LinearLayout.class);
            target.imgKioureki = finder.findRequiredViewAsType(source, R.id.imgKioureki, "field 'imgKioureki'", ImageView.class);
        }

        @Override
        public void unbind() {
            // The guard makes unbind usable once per bind; after the first call, target is null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mHealthAgeImageView = null;
            target.mHealthAgeTextView = null;
            target.mDiagnosedAge = null;
            target.imgHealthType = null;
            target.txtHealthyType = null;
            target.layoutExist = null;
            target.txtNone = null;
            target.layoutFirst = null;
            target.layoutSecond = null;
            target.txtColumn = null;
            target.txtSimulation = null;
            target.layoutHealthAge = null;
            target.layoutHealthAgeNone = null;
            target.imgKioureki = null;
            // The listener is detached before the reference is dropped, so the column view no
            // longer holds it after unbinding.
            txtColumnView.setOnClickListener(null);
            txtColumnView = null;
            txtSimulationView = null;
            // Clearing target last is what makes any further unbind call throw through the guard
            // above.
            target = null;
        }
    }
}
