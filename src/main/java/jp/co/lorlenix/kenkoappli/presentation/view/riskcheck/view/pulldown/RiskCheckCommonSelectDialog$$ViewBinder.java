/*
 * Binds the selection dialog's list. It looks up the required R.id.listView, stores it in
 * listView, and attaches a DialogItemClickListener that reports row positions to the dialog.
 * unbind removes that listener and drops the view and target; it may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

@SuppressWarnings("unused")
public final class RiskCheckCommonSelectDialog$$ViewBinder implements ViewBinder<RiskCheckCommonSelectDialog> {

  @Override
  public Unbinder bind(Finder finder,
                    final RiskCheckCommonSelectDialog target, Object source) {
    return new DialogUnbinder(target, finder, source);
  }

  static final class DialogUnbinder implements Unbinder {
    private RiskCheckCommonSelectDialog target;

    private View view;

    DialogUnbinder(final RiskCheckCommonSelectDialog target,
                              Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if source has no R.id.listView; the text names the field and method for that error.
      view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'onItemClick'");
      target.listView = finder.castView(view, R.id.listView, "field 'listView'");
      this.view = view;
      ((AdapterView<?>) view).setOnItemClickListener(new DialogItemClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
      // Stops a second unbind, since target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      ((AdapterView<?>) this.view).setOnItemClickListener(null);
      this.view = null;

      this.target = null;
    }
  }
}
