/*
 * Binds the header, sport and value views of an AbsSelectionDialog and wires its cancel button,
 * returning an unbinder that reverses both.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsSelectionDialog$$ViewBinder<T extends AbsSelectionDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SelectionDialogUnbinder<>(target, finder, source);
  }

  protected static class SelectionDialogUnbinder<T extends AbsSelectionDialog> implements Unbinder {
    protected T target;

    private View cancelButtonView;

    protected SelectionDialogUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every id is required in source, which is the dialog passed to ButterKnife.bind, so the
      // shared frame and the subclass content together must supply them.
      target.mTopIconView = finder.findRequiredViewAsType(source, R.id.selectionTopIcon, "field 'mTopIconView'", ImageView.class);
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.selectionTitle, "field 'mTitleView'", TextView.class);
      target.mSportIcon = finder.findRequiredViewAsType(source, R.id.sportIcon, "field 'mSportIcon'", ImageView.class);
      target.mSportNameView = finder.findRequiredViewAsType(source, R.id.sportName, "field 'mSportNameView'", TextView.class);
      target.mValueView = finder.findRequiredViewAsType(source, R.id.sportValue, "field 'mValueView'", TextView.class);
      target.mUnitview = finder.findRequiredViewAsType(source, R.id.sportUnit, "field 'mUnitview'", TextView.class);
      // The cancel button is kept in a field only so unbind can detach its listener; the listener
      // gets both this unbinder and the target, and the description ties it to onCancelClicked.
      cancelButtonView = finder.findRequiredView(source, R.id.selectionCancelButton, "method 'onCancelClicked'");
      cancelButtonView.setOnClickListener(new SelectionDialogCancelListener(this, target));
    }

    @Override
    public void unbind() {
        // Throws on a second call because target is nulled last; the click listener is removed
        // before the button reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTopIconView = null;
        target.mTitleView = null;
        target.mSportIcon = null;
        target.mSportNameView = null;
        target.mValueView = null;
        target.mUnitview = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        target = null;
    }
  }
}
