/*
 * ButterKnife binding for BewareNutrientView. It looks up the name, value and unit TextViews by id
 * in the inflated layout and assigns them to the view's package-private fields; the returned
 * Unbinder clears those fields again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class BewareNutrientView$$ViewBinder implements ViewBinder<BewareNutrientView> {
  @Override
  public Unbinder bind(final Finder finder, final BewareNutrientView target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private BewareNutrientView target;

    ViewUnbinder(final BewareNutrientView target, final Finder finder, Object view) {
      this.target = target;

      // The description string is what ButterKnife reports when a required view with this id is
      // missing or has the wrong type.
      target.mNutrientNameView = finder.findRequiredViewAsType(view, R.id.bewareCalorieNutrientName, "field 'mNutrientNameView'", android.widget.TextView.class);
      target.mNutrientValueView = finder.findRequiredViewAsType(view, R.id.bewareCalorieValue, "field 'mNutrientValueView'", android.widget.TextView.class);
      target.mUnitView = finder.findRequiredViewAsType(view, R.id.bewareCalorieUnit, "field 'mUnitView'", android.widget.TextView.class);
    }

    @Override
    public void unbind() {
        // target is set to null on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mNutrientNameView = null;
        target.mNutrientValueView = null;
        target.mUnitView = null;
        target = null;
    }
  }
}
