/*
 * Connects a PrefectureInput to its inflated views. bind hands the work to a
 * PrefectureInputBinding, whose constructor assigns the four view fields and attaches a click
 * listener to the prefecture name view; its unbind undoes all of that. The binding keeps the
 * target and the clicked view so unbind can clear them. It can be used once: a second unbind call
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrefectureInput$$ViewBinder implements ViewBinder<PrefectureInput> {
  @Override
  public Unbinder bind(final Finder finder, final PrefectureInput target, Object source) {
    return new PrefectureInputBinding(target, finder, source);
  }

  static final class PrefectureInputBinding implements Unbinder {
    private PrefectureInput target;

    private View prefNameClickView;

    PrefectureInputBinding(final PrefectureInput target, Finder finder,
        Object source) {
      this.target = target;

      View view;
      target.titleView = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
      target.titleViewForCampaign = finder.findRequiredView(source, R.id.titleViewForCampaign, "field 'titleViewForCampaign'");
      // One lookup serves both the prefNameView field and its click handler, so the same view
      // object ends up in the field and in prefNameClickView.
      view = finder.findRequiredView(source, R.id.editText, "field 'prefNameView' and method 'launchPicker'");
      finder.castView(view, R.id.editText, "field 'prefNameView'");
      target.prefNameView = (TextView) view;
      prefNameClickView = view;
      view.setOnClickListener(new PrefectureLaunchClickListener(this, target));
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.prefectureErrorMessage, "field 'errorMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleView = null;
        target.titleViewForCampaign = null;
        target.prefNameView = null;
        target.errorMessageView = null;
        // Detaches the listener attached in the constructor before the stored view reference is
        // dropped.
        prefNameClickView.setOnClickListener(null);
        prefNameClickView = null;
        target = null;
    }
  }
}
