/*
 * Looks up the licence screen's nav bar and web view by id and stores them in OssLicenceActivity's
 * fields. The returned OssLicenceBinding's unbind nulls both fields and throws if it is called a
 * second time. No listeners are attached here, so unbind has none to remove.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class OssLicenceActivity$$ViewBinder implements ViewBinder<OssLicenceActivity> {

  @Override
  public Unbinder bind(Finder finder, OssLicenceActivity target, Object source) {
    OssLicenceActivity$$ViewBinder.OssLicenceBinding unbinder = new OssLicenceActivity$$ViewBinder.OssLicenceBinding(target, finder, source);
    return unbinder;
  }

  private static final class OssLicenceBinding implements Unbinder {
    private OssLicenceActivity target;

    OssLicenceBinding(OssLicenceActivity target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing from the layout or the view has
      // another type, so the layout and the field types must stay in step.
      target.navBar = finder.findRequiredViewAsType(source, R.id.ossNavBar, "field 'navBar'", NavBar.class);
      target.healthyWebView = finder.findRequiredViewAsType(source, R.id.ossWebView, "field 'healthyWebView'", HealthyWebView.class);
    }

    @Override
    public void unbind() {
        // target becomes null after the first unbind, which is how a repeat call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.navBar = null;
        target.healthyWebView = null;
        target = null;
    }
  }
}
