/*
 * ButterKnife binder for RelationInput. It binds the required relationText view to valueView and
 * routes its taps to RelationInputClickListener. unbind clears the field and the click listener
 * exactly once, and a repeat call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binds the value text of R.layout.settings_view_relation_input; tapping it opens the picker.
 */
public final class RelationInput$$ViewBinder implements ViewBinder<RelationInput> {
  @Override
  public Unbinder bind(final Finder finder, final RelationInput target, final Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  static final class InnerUnbinder implements Unbinder {
    private RelationInput target;

    private View valueClickView;

    InnerUnbinder(final RelationInput target, final Finder finder, final Object source) {
      this.target = target;

      // Throws if the layout has no R.id.relationText, and the message names the field and the
      // method that need it.
      final View view = finder.findRequiredView(source, R.id.relationText, "field 'valueView' and method 'launchPicker'");
      target.valueView = finder.castView(view, R.id.relationText, "field 'valueView'");
      // Kept so that unbind can detach the click listener after target.valueView has already been
      // cleared.
      valueClickView = view;
      view.setOnClickListener(new RelationInputClickListener(this, target));
    }

    @Override
    public void unbind() {
      final RelationInput target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first is what makes a second unbind throw IllegalStateException.
      this.target = null;

      target.valueView = null;
      valueClickView.setOnClickListener(null);
      valueClickView = null;
    }
  }
}
