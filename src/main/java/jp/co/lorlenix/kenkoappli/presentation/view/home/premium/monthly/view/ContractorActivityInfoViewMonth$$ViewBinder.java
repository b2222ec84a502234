/*
 * Connects a ContractorActivityInfoViewMonth to its layout. The binding looks up the title, the
 * two clover counts, the four activity counts, and the heart image and label by id, and stores
 * them in the view's fields. unbind then clears the same nine fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ContractorActivityInfoViewMonth$$ViewBinder implements ViewBinder<ContractorActivityInfoViewMonth> {
  @Override
  public Unbinder bind(Finder finder, ContractorActivityInfoViewMonth target, Object source) {
    return new ContractorActivityInfoViewMonthBinding(target, finder, source);
  }

  private static final class ContractorActivityInfoViewMonthBinding implements Unbinder {
    private ContractorActivityInfoViewMonth target;

    ContractorActivityInfoViewMonthBinding(ContractorActivityInfoViewMonth target, Finder finder, Object source) {
      this.target = target;

      // The title field is read from the id titleLayout and must be a TextView there; a missing
      // view or one of another type makes binding fail, and the quoted field name goes into the
      // error.
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.titleLayout, "field 'txtTitle'", TextView.class);
      target.txtFourLeafCount = finder.findRequiredViewAsType(source, R.id.txt_4leaf_count, "field 'txtFourLeafCount'", TextView.class);
      target.txtThreeLeafCount = finder.findRequiredViewAsType(source, R.id.txt_3leaf_count, "field 'txtThreeLeafCount'", TextView.class);
      target.txtWalkCount = finder.findRequiredViewAsType(source, R.id.txt_walk_count, "field 'txtWalkCount'", TextView.class);
      target.txtLearnCount = finder.findRequiredViewAsType(source, R.id.txt_learn_count, "field 'txtLearnCount'", TextView.class);
      target.txtRhythmCount = finder.findRequiredViewAsType(source, R.id.txt_rhythm_count, "field 'txtRhythmCount'", TextView.class);
      target.txtEatCount = finder.findRequiredViewAsType(source, R.id.txt_eat_count, "field 'txtEatCount'", TextView.class);
      // Only the heart image is typed as ImageView, because setPhase calls setImageResource on it.
      target.imgHeartWalk = finder.findRequiredViewAsType(source, R.id.img_achievement_heart_walk, "field 'imgHeartWalk'", ImageView.class);
      target.txtHeartWalk = finder.findRequiredViewAsType(source, R.id.txt_achievement_heart_walk, "field 'txtHeartWalk'", TextView.class);
    }


    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so each binding is cleared only once;
        // nulling the fields drops the view's references to its children.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtTitle = null;
        target.txtFourLeafCount = null;
        target.txtThreeLeafCount = null;
        target.txtWalkCount = null;
        target.txtLearnCount = null;
        target.txtRhythmCount = null;
        target.txtEatCount = null;
        target.imgHeartWalk = null;
        target.txtHeartWalk = null;
        target = null;
    }
  }
}
