/*
 * Binder for ThisWeekViewDisney. It reuses the base ThisWeekView binding for the shared fields,
 * then adds the skin's animation ImageView and the monthly button with its click listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class ThisWeekViewDisney$$ViewBinder extends ThisWeekView$$ViewBinder<ThisWeekViewDisney> {
  @Override
  public Unbinder bind(Finder finder, final ThisWeekViewDisney target, Object source) {
    return new ThisWeekViewDisneyBinding(target, finder, source);
  }

  static final class ThisWeekViewDisneyBinding extends ThisWeekView$$ViewBinder.ThisWeekViewBinding<ThisWeekViewDisney> {
    private View monthlyButton;

    ThisWeekViewDisneyBinding(final ThisWeekViewDisney target, Finder finder, Object source) {
      // The base binding runs first, so the shared fields are set before the skin-specific
      // lookups.
      super(target, finder, source);

      View view;
      target.mAnimationView = finder.findRequiredViewAsType(source, R.id.disneyAnimationView, "field 'mAnimationView'", ImageView.class);
      view = finder.findRequiredView(source, R.id.monthlyLaunchButton, "field 'mMonthlyButton' and method 'onMonthlyButtonClicked'");
      target.mMonthlyButton = view;
      monthlyButton = view;
      // Clicks reach onMonthlyButtonClicked on the target through this listener.
      view.setOnClickListener(new MonthlyButtonClickListener(this, target));
    }
  }
}
