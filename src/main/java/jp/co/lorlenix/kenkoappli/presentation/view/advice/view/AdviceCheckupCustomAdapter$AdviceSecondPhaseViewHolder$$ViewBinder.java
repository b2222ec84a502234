/*
 * Assigns the three views of the adapter's second-phase row holder from its row by id, and clears
 * them again on unbind, which may run only once per bind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class AdviceCheckupCustomAdapter$AdviceSecondPhaseViewHolder$$ViewBinder implements ViewBinder<AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder> {

  @Override
  public Unbinder bind(
      final Finder finder,
      final AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder target, final Object source) {
    return new SecondPhaseUnbinder(target, finder, source);
  }

  private static final class SecondPhaseUnbinder implements Unbinder {

    private AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder target;

    SecondPhaseUnbinder(AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the field, if its id is missing from the second-phase layout,
      // so a mismatched layout fails as soon as the holder is built.
      target.imgMedIcon = finder.findRequiredViewAsType(source, R.id.img_med_icon, "field 'imgMedIcon'", ImageView.class);
      target.txtMedTypeTitle = finder.findRequiredViewAsType(source, R.id.txt_med_type_title, "field 'txtMedTypeTitle'", TextView.class);
      target.txtMedTypeDetail = finder.findRequiredViewAsType(source, R.id.txt_med_type_detail, "field 'txtMedTypeDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      AdviceCheckupCustomAdapter.AdviceSecondPhaseViewHolder target = this.target;
      // target is null only after a previous unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgMedIcon = null;
      target.txtMedTypeTitle = null;
      target.txtMedTypeDetail = null;

      // Dropping the holder is what makes the guard above trip on a second call.
      this.target = null;
    }
  }
}
