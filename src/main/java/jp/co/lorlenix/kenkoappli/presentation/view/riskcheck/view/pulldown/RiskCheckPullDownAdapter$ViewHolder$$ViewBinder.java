/*
 * Fills a list row holder's textView from the required R.id.text view in source. The type
 * parameter lets one binder serve ViewHolder and any subclass. unbind only clears the stored
 * target, and a second call throws because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.support.annotation.CallSuper;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class RiskCheckPullDownAdapter$ViewHolder$$ViewBinder<T extends RiskCheckPullDownAdapter.ViewHolder> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends RiskCheckPullDownAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws when the row layout lacks R.id.text.
      target.textView = finder.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target = null;
    }
  }
}
