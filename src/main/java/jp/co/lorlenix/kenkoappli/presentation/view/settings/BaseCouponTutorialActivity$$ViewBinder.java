/*
 * Wires a BaseCouponTutorialActivity, or any subclass, to its tutorial layout and returns a
 * one-shot Unbinder. The constructor does every lookup at once: it fills the activity's viewPager,
 * indicator and goButton fields and attaches click listeners to the go and back views. unbind
 * reverses this by clearing those fields and detaching both listeners, and it may run only once.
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

/**
 * Binds the pager, the indicator and the go/back buttons of R.layout.settings_activity_tutorial.
 */
public class BaseCouponTutorialActivity$$ViewBinder<T extends BaseCouponTutorialActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, final Object source) {
    return new CouponTutorialBinding<>(target, finder, source);
  }

  /**
   * The type parameter lets one binding class serve every subclass of the tutorial activity;
   * target stays non-null until unbind, which uses null to mark the binding as spent.
   */
  protected static class CouponTutorialBinding<T extends BaseCouponTutorialActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener from the same view that received it.
     */
    private View goView;

    private View backView;

    protected CouponTutorialBinding(final T target, final Finder finder, final Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TutorialViewPagerIndicator.class);
      View view;
      // One required lookup feeds both the goButton field and the go click. A missing id throws
      // here with this description before anything is cast.
      view = finder.findRequiredView(source, R.id.go, "field 'goButton' and method 'go'");
      target.goButton = finder.castView(view, R.id.go, "field 'goButton'");
      goView = view;
      goView.setOnClickListener(new CouponTutorialGoClickListener(this, target));
      // The back view has no field on the activity, so only this binding holds it.
      view = finder.findRequiredView(source, R.id.back, "method 'back'");
      backView = view;
      backView.setOnClickListener(new CouponTutorialBackClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.viewPager = null;
      target.indicator = null;
      target.goButton = null;

      // Detaching drops each listener's references to this binding and the activity.
      goView.setOnClickListener(null);
      backView.setOnClickListener(null);
    }
  }
}
