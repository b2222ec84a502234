/*
 * Binds a menu page's list and tab button from its inflated layout, sends tab clicks to the page,
 * and clears all of it on unbind. The unbinder keeps the tab view so unbind can detach the same
 * listener it attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsMenuPageView$$ViewBinder<T extends AbsMenuPageView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new AbsMenuPageViewUnbinder<>(target, finder, source);
  }

  protected static class AbsMenuPageViewUnbinder<T extends AbsMenuPageView> implements Unbinder {
    protected T target;

    private View tabButtonView;

    protected AbsMenuPageViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
      // The tab view is looked up once and reused for the cast and the listener, so unbind clears
      // the listener on the view that actually holds it.
      tabButtonView = finder.findRequiredView(source, R.id.menuTab, "field 'mTabButton' and method 'onMenuTabClicked'");
      target.mTabButton = finder.castView(tabButtonView, R.id.menuTab, "field 'mTabButton'");
      tabButtonView.setOnClickListener(new MenuTabClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is nulled at the end of unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mRecyclerView = null;
        target.mTabButton = null;
        // Removing the listener drops its references to the page and to this unbinder.
        tabButtonView.setOnClickListener(null);
        tabButtonView = null;
        target = null;
    }
  }
}
