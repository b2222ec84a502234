/*
 * Binds the two view fields of WalkThroughActivity. bind returns a WalkThroughBinding whose
 * constructor finds the ViewPager and the WalkThroughNavigation in the source through the Finder
 * and assigns them. Its unbind clears both fields again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view.WalkThroughNavigation;

public final class WalkThroughActivity$$ViewBinder implements ViewBinder<WalkThroughActivity> {
  @Override public Unbinder bind(Finder finder, WalkThroughActivity target,
      Object source) {
    return new WalkThroughBinding(target, finder, source);
  }

  private static final class WalkThroughBinding implements Unbinder {
    private WalkThroughActivity target;

    WalkThroughBinding(WalkThroughActivity target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
      // field name appears in that error.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.walkThroughViewPager, "field 'mViewPager'", ViewPager.class);
      target.mWalkThroughNavigation = finder.findRequiredViewAsType(source, R.id.walkThroughNavigation, "field 'mWalkThroughNavigation'", WalkThroughNavigation.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is set to null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mViewPager = null;
        target.mWalkThroughNavigation = null;
        target = null;
    }
  }
}
