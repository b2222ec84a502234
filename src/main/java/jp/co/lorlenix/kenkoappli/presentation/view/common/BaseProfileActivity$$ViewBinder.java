/*
 * Binds the views of BaseProfileActivity's layout into the activity's fields through ButterKnife,
 * and clears them again. bind creates a BaseProfileActivityBinding. Its constructor looks up each
 * view by resource id in the given source and assigns it to the matching field. unbind sets the
 * same fields back to null. Binding must happen after the layout is set and before any of these
 * fields is read, and each binding can be unbound only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FixedItemView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.FullNameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.InsuranceEmployeeNumberInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.MailMagazineCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ParentalCheckBox;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.PrefectureInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.SalesCodeInput;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class BaseProfileActivity$$ViewBinder<T extends jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity> implements ViewBinder<T> {
  // Each call returns a new binding that holds the target, so every bind needs its own unbind.
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseProfileActivityBinding<>(target, finder, source);
  }

  // The binding keeps the target so that unbind can reach it; a null target means this binding has
  // already been cleared. It is generic over T so that any subclass of the activity binds through
  // this same code.
  public static class BaseProfileActivityBinding<T extends jp.co.lorlenix.kenkoappli.presentation.view.common.BaseProfileActivity> implements Unbinder {
    protected T target;

    protected BaseProfileActivityBinding(T target, Finder finder, Object source) {
      // The fields are assigned directly on the target, so they must not be private in the
      // activity.
      this.target = target;

      // findRequiredViewAsType throws if the id is missing from the source or the view is not of
      // the given class. The quoted field text is only used in that error message, so every id
      // here must exist in the layout the activity inflated.
      target.mNavigationBar = finder.findRequiredViewAsType(source, R.id.profileNavBar, "field 'mNavigationBar'", NavBar.class);
      target.mFixedFullNameView = finder.findRequiredViewAsType(source, R.id.fixedFullNameView, "field 'mFixedFullNameView'", FixedItemView.class);
      target.mKanjiFullName = finder.findRequiredViewAsType(source, R.id.profileKanjiName, "field 'mKanjiFullName'", FullNameInputView.class);
      target.mKanaFullName = finder.findRequiredViewAsType(source, R.id.profileKanaName, "field 'mKanaFullName'", FullNameInputView.class);
      target.mFixedGenderView = finder.findRequiredViewAsType(source, R.id.fixedGenderView, "field 'mFixedGenderView'", FixedItemView.class);
      target.mGenderPicker = finder.findRequiredViewAsType(source, R.id.profileGenderPicker, "field 'mGenderPicker'", GenderPicker.class);
      target.mFixedBirthdayView = finder.findRequiredViewAsType(source, R.id.fixedBirthdayView, "field 'mFixedBirthdayView'", FixedItemView.class);
      target.mBirthdayInput = finder.findRequiredViewAsType(source, R.id.profileBirthdayInput, "field 'mBirthdayInput'", BirthdayInput.class);
      target.mParentalCheckBox = finder.findRequiredViewAsType(source, R.id.profileParentalCheck, "field 'mParentalCheckBox'", ParentalCheckBox.class);
      target.mSecretQuestionView = finder.findRequiredViewAsType(source, R.id.profileSecretQandA, "field 'mSecretQuestionView'", SecretQuestionView.class);
      target.prefectureInput = finder.findRequiredViewAsType(source, R.id.prefectureInput, "field 'prefectureInput'", PrefectureInput.class);
      target.mSalesCodeInput = finder.findRequiredViewAsType(source, R.id.profileSalesCodeInput, "field 'mSalesCodeInput'", SalesCodeInput.class);
      target.mMailMagazineCheckBox = finder.findRequiredViewAsType(source, R.id.profileMailMagazineCheck, "field 'mMailMagazineCheckBox'", MailMagazineCheckBox.class);
      target.mNextButton = finder.findRequiredViewAsType(source, R.id.profileNextButton, "field 'mNextButton'", TextView.class);
      // The two layout containers are fetched as plain Views with findRequiredView; the activity
      // only sets and checks their visibility.
      target.layoutOrganizationCode = finder.findRequiredView(source, R.id.layoutOrganizationCode, "field 'layoutOrganizationCode'");
      target.organizationCodeEdit = finder.findRequiredViewAsType(source, R.id.organizationCodeEdit, "field 'organizationCodeEdit'", EditText.class);
      target.insuranceEmployeeNumberInput = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberInput, "field 'insuranceEmployeeNumberInput'", InsuranceEmployeeNumberInput.class);
      target.insuranceEmployeeNumber = finder.findRequiredViewAsType(source, R.id.insuranceEmployeeNumberEdit, "field 'insuranceEmployeeNumber'", EditText.class);
      // The campaign container's id is layoutCampaignCode1, while the field it fills is
      // layoutCampaignCode.
      target.layoutCampaignCode = finder.findRequiredView(source, R.id.layoutCampaignCode1, "field 'layoutCampaignCode'");
      target.campaignCodeEdit = finder.findRequiredViewAsType(source, R.id.campaignCode, "field 'campaignCodeEdit'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws IllegalStateException, because the first call nulled this.target at
      // its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // The activity's references to the views are dropped here, and this list mirrors the
      // constructor's assignments one for one, so a field bound above must also be cleared here.
      target.mNavigationBar = null;
      target.mFixedFullNameView = null;
      target.mKanjiFullName = null;
      target.mKanaFullName = null;
      target.mFixedGenderView = null;
      target.mGenderPicker = null;
      target.mFixedBirthdayView = null;
      target.mBirthdayInput = null;
      target.mParentalCheckBox = null;
      target.mSecretQuestionView = null;
      target.prefectureInput = null;
      target.mSalesCodeInput = null;
      target.mMailMagazineCheckBox = null;
      target.mNextButton = null;
      target.layoutOrganizationCode = null;
      target.organizationCodeEdit = null;
      target.insuranceEmployeeNumberInput = null;
      target.insuranceEmployeeNumber = null;
      target.layoutCampaignCode = null;
      target.campaignCodeEdit = null;

      // target is cleared last, and that is what makes the guard above reject a repeated unbind.
      this.target = null;
    }
  }
}
