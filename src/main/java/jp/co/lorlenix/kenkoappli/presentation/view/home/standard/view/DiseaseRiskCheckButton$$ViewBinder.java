/*
 * Binds the image view of DiseaseRiskCheckButton for ButterKnife. bind returns an unbinder whose
 * constructor looks the view up by id and stores it in the target's field. Its unbind clears that
 * field and drops the target reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class DiseaseRiskCheckButton$$ViewBinder implements ViewBinder<DiseaseRiskCheckButton> {
  @Override public Unbinder bind(final Finder finder, final DiseaseRiskCheckButton target, Object source) {
    return new DiseaseRiskCheckButtonUnbinder(target, finder, source);
  }

  private static final class DiseaseRiskCheckButtonUnbinder implements Unbinder {
    private DiseaseRiskCheckButton target;

    DiseaseRiskCheckButtonUnbinder(DiseaseRiskCheckButton target, Finder finder,
        Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or is not an ImageView; the
      // string names the field in that error.
      target.mDiseaseRiskCheckButtonView = finder.findRequiredViewAsType(source, R.id.diseaseCheckImage, "field 'mDiseaseRiskCheckButtonView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mDiseaseRiskCheckButtonView = null;
        target = null;
    }
  }
}
