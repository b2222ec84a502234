/*
 * Binds the Q&A activity's nav bar and web view by id and stores them in the activity's fields.
 * bind returns a holder whose unbind later clears those fields again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class QAndAActivity$$ViewBinder implements ViewBinder<QAndAActivity> {
  public QAndAActivity$$ViewBinder() {
  }

  @Override public Unbinder bind(Finder finder, QAndAActivity target, Object source) {
    return new QAndAActivityHolder(target, finder, source);
  }

  private static final class QAndAActivityHolder implements Unbinder {
    private QAndAActivity target;

    QAndAActivityHolder(QAndAActivity target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType reports the quoted field description if the id is missing or the
      // view has another type, so the layout must contain both views.
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.healthyWebView = finder.findRequiredViewAsType(source, R.id.qaWebView, "field 'healthyWebView'", HealthyWebView.class);
    }

    @Override
    public void unbind() {
        // target is cleared at the end of unbind, so this check rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.navBar = null;
        target.healthyWebView = null;
        target = null;
    }
  }
}
