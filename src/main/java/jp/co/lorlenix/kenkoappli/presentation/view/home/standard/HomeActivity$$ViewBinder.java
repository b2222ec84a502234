/*
 * Binds HomeActivity's news button, menu button and notification badge into its fields. The two
 * buttons get debouncing click listeners that call onNewsButtonClicked and onMenuButtonClicked.
 * The unbinder keeps both button views so that unbind can remove their listeners and clear the
 * fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class HomeActivity$$ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(final Finder finder, final HomeActivity target,
      final Object source) {
    // The returned unbinder holds the button views until unbind is called.
    return new HomeViewUnbinder(target, finder, source);
  }

  /*package*/ static final class HomeViewUnbinder implements Unbinder {
    private HomeActivity target;

    private View newsButtonView;

    private View menuButtonView;

    /*package*/ HomeViewUnbinder(final HomeActivity target, final Finder finder,
        final Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is missing from the layout, so the layout must contain
      // all three ids.
      view = finder.findRequiredView(source, R.id.homeNewsButton, "field 'mNewsButton' and method 'onNewsButtonClicked'");
      finder.castView(view, R.id.homeNewsButton, "field 'mNewsButton'");
      target.mNewsButton = (ImageView) view;
      newsButtonView = view;
      view.setOnClickListener(new NewsButtonClickListener(this, target));
      view = finder.findRequiredView(source, R.id.homeBottomMenuButton, "field 'mMenuButton' and method 'onMenuButtonClicked'");
      finder.castView(view, R.id.homeBottomMenuButton, "field 'mMenuButton'");
      target.mMenuButton = (ImageView) view;
      menuButtonView = view;
      view.setOnClickListener(new MenuButtonClickListener(this, target));
      // The badge gets no listener, so unbind only clears its field.
      target.mNotificationBadge = finder.findRequiredView(source, R.id.newsNotificationBadge, "field 'mNotificationBadge'");
    }

    @Override
    public void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind throws.
      if (target == null)
         {
        throw new IllegalStateException("Bindings already cleared.");
         }
      target.mNewsButton = null;
      target.mMenuButton = null;
      target.mNotificationBadge = null;

      // Detaching the listeners drops the views' references to the activity through them.
      newsButtonView.setOnClickListener(null);
      newsButtonView = null;
      menuButtonView.setOnClickListener(null);
      menuButtonView = null;

      this.target = null;
    }
  }
}
