/*
 * Wires AdviceActivity's navigation bar, tab layout and view pager. bind returns an unbinder whose
 * constructor looks each view up by ID in source, checks its type and stores it in the activity's
 * field. unbind clears all three fields and the unbinder's own reference.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Binds the navigation bar, the tabs and the pager of R.layout.advice_activity_advice.
 */
public final class AdviceActivity$$ViewBinder implements ViewBinder<AdviceActivity> {
  @Override
  public Unbinder bind(final Finder finder, final AdviceActivity target, final Object source) {
    return new AdviceUnbinder(target, finder, source);
  }

  static final class AdviceUnbinder implements Unbinder {
    private AdviceActivity target;

    AdviceUnbinder(final AdviceActivity target, final Finder finder, final Object source) {
      this.target = target;

      // Each lookup is required, so a missing or wrongly typed view fails here instead of leaving
      // a null field.
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.adviceTabLayout, "field 'tabLayout'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.adviceViewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local and the field is cleared before the view fields, so a
      // second unbind finds null and throws.
      final AdviceActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.navBar = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
