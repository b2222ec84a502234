/*
 * Extends the shared profile binder. The BaseProfileActivityBinding superclass binds the common
 * profile views, and this binding adds the title text view and a NextButtonClickListener, built
 * from this binding and the activity, on the next button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity$$ViewBinder;

public final class ProfileEditActivity$$ViewBinder extends BaseProfileActivity$$ViewBinder<ProfileEditActivity> {

  @Override
  public Unbinder bind(Finder finder, ProfileEditActivity target, Object source) {
    ProfileEditActivity$$ViewBinder.ProfileEditBinding unbinder = new ProfileEditActivity$$ViewBinder.ProfileEditBinding(target, finder, source);
    return unbinder;
  }

  static final class ProfileEditBinding extends BaseProfileActivity$$ViewBinder.BaseProfileActivityBinding<jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity> {
    private View nextButtonView;

    ProfileEditBinding(final ProfileEditActivity target, Finder finder, Object source) {
      // The base binding runs first, so the shared profile fields are set before the title and
      // button bound here.
      super(target, finder, source);

      View view;
      target.mProfileTitle = finder.findRequiredViewAsType(source, R.id.profileTitle, "field 'mProfileTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.profileNextButton, "method 'onNextButtonClicked'");
      // Only this binding keeps the button view; no field on the activity receives it.
      nextButtonView = view;
      view.setOnClickListener(new NextButtonClickListener(this, target));
    }
  }
}
