/*
 * Binds TutorialActivity's pager, page indicator and go button from the layout, and attaches
 * debounced listeners to the go and back buttons. unbind clears those three fields and detaches
 * both listeners, and throws if it is called again. The binder is generic over T, so it binds any
 * TutorialActivity subtype.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.TutorialViewPagerIndicator;

public class TutorialActivity$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.settings.TutorialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new TutorialActivity$$ViewBinder.ViewHolder<T>(target, finder, source);
  }

  protected static class ViewHolder<T extends jp.co.lorlenix.kenkoappli.presentation.view.settings.TutorialActivity> implements Unbinder {
    /**
     * Becomes null in unbind, and that null is what the second-unbind check tests.
     */
    protected T target;

    private View goView;

    private View backView;

    protected ViewHolder(final T target, final Finder finder, final Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TutorialViewPagerIndicator.class);
      View view;
      // The go button is stored as a typed field on the activity and, through goView, as a click
      // target whose listener unbind later removes.
      view = finder.findRequiredView(source, R.id.go, "field 'goButton' and method 'go'");
      finder.castView(view, R.id.go, "field 'goButton'");
      target.goButton = (Button) view;
      goView = view;
      goView.setOnClickListener(new TutorialGoClickListener(this, target));
      // back is only a click target, so no activity field is assigned for it.
      view = finder.findRequiredView(source, R.id.back, "method 'back'");
      backView = view;
      backView.setOnClickListener(new TutorialBackClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.viewPager = null;
      target.indicator = null;
      target.goButton = null;

      goView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
