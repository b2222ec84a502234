/*
 * Binds the activity's webView field to the view with id CalorieCheckWebView, and clears that
 * field again on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view.OrgCalorieCheckWebView;

public class OrgCalorieCheckWebViewActivity$$ViewBinder<T extends OrgCalorieCheckWebViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends OrgCalorieCheckWebViewActivity> implements Unbinder {
    protected T target;

    protected ActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the view is missing or has another type, so binding
      // fails at once instead of leaving webView null.
      target.webView = finder.findRequiredViewAsType(source, R.id.CalorieCheckWebView, "field 'webView'", OrgCalorieCheckWebView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first one cleared target; clearing webView drops the
        // activity's reference to the view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.webView = null;
        target = null;
    }
  }
}
