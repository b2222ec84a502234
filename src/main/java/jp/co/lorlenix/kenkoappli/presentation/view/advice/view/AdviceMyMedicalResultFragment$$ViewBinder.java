/*
 * Wires AdviceMyMedicalResultFragment to its layout. It looks up each required view in the source,
 * stores it in the fragment's package-visible fields, and attaches click listeners to the two
 * arrow buttons. bind returns an unbinder that holds the target and both button views. Calling its
 * unbind once clears every field it set and detaches the listeners, and a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Each bind call creates a fresh unbinder, whose constructor does all the lookups.
 */
public class AdviceMyMedicalResultFragment$$ViewBinder<T extends AdviceMyMedicalResultFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FragmentViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the only references needed to undo the binding. target becomes null after unbind, which
   * is how a repeat call is detected.
   */
  protected static class FragmentViewUnbinder<T extends AdviceMyMedicalResultFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.btnRight because unbind nulls the target field before it detaches the
     * listener.
     */
    private View btnRightView;

    private View btnLeftView;

    /**
     * findRequiredView and findRequiredViewAsType fail if an id is absent, so every view here must
     * exist in the inflated layout.
     */
    protected FragmentViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string is what the finder reports if the view is missing or has the wrong
      // type.
      view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClickRight'");
      finder.castView(view, R.id.btnRight, "field 'btnRight'");
      target.btnRight = (ImageButton) view;
      btnRightView = view;
      // The listener is given both this unbinder and the target.
      btnRightView.setOnClickListener(new RightClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickLeft'");
      finder.castView(view, R.id.btnLeft, "field 'btnLeft'");
      target.btnLeft = (ImageButton) view;
      btnLeftView = view;
      btnLeftView.setOnClickListener(new LeftClickListener(this, target));
      // The remaining views have no listeners, so they are only looked up, cast to the given class
      // and stored.
      target.txtVisitDateNow = finder.findRequiredViewAsType(source, R.id.txt_date_now, "field 'txtVisitDateNow'", TextView.class);
      target.txtVisitDateBefore = finder.findRequiredViewAsType(source, R.id.txt_date_before, "field 'txtVisitDateBefore'", TextView.class);
      target.txtShiftLeft = finder.findRequiredViewAsType(source, R.id.shiftLeft, "field 'txtShiftLeft'", TextView.class);
      target.txtShiftRight = finder.findRequiredViewAsType(source, R.id.shiftRight, "field 'txtShiftRight'", TextView.class);
      target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
      target.myMedicalResultViewPager = finder.findRequiredViewAsType(source, R.id.myMedicalResultViewPager, "field 'myMedicalResultViewPager'", MyMedicalResultViewPager.class);
      target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.btnRight = null;
        target.btnLeft = null;
        target.txtVisitDateNow = null;
        target.txtVisitDateBefore = null;
        target.txtShiftLeft = null;
        target.txtShiftRight = null;
        target.nestedScrollView = null;
        target.myMedicalResultViewPager = null;
        target.tabLayout = null;
        // Uses the saved views because target.btnRight and target.btnLeft were nulled above.
        // Dropping the listeners releases their references to the target.
        btnRightView.setOnClickListener(null);
        btnRightView = null;
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        target = null;
    }
  }
}
