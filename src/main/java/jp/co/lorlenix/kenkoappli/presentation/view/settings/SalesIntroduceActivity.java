/*
 * Lets the user view and change one of three codes on their profile: a sales representative code,
 * a campaign code or an organization management code. The IntroductionSource passed to
 * createIntent picks which one. onCreate sets the titles and hint for that type and calls
 * applyFilter on the presenter. When showItem delivers the profile, the matching code fills the
 * edit text. The done button is enabled only for non-empty text. Tapping it writes the text into
 * the matching profile field and requests an update. Presenter callbacks close the progress dialog
 * and move on to the next step.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presenter.support.DetailView;
import jp.co.lorlenix.kenkoappli.presenter.support.DetailPresenter;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class SalesIntroduceActivity extends BaseActivity implements DetailView, TextWatcher {

  NavBar navBar;
  TextView txtTitle;
  EditText salesIntroduceCodeEditText;
  Button doneButton;
  private DetailPresenter presenter;
  private IntroductionSource inviteType;
  private UserProfileModel inviteInfo;

  public static Intent createIntent(Context context, IntroductionSource inviteType) {
    Intent intent = new Intent(context, SalesIntroduceActivity.class);
    intent.putExtra("InviteType", inviteType);
    return intent;
  }

  /**
   * Maps the screen's type to the matching profile getter, and inviteInfo must already be set by
   * showItem. doneButtonClicked mirrors this mapping with the setters, so a new type has to be
   * added to both switches.
   */
  private String getInviteCode() {
    switch (inviteType) {
      case SALES_INTRODUCE:
        return inviteInfo.getSalesRepresentativeCode();
      case CAMPAIGN:
        return inviteInfo.getOrganizationCampaignCode();
      case ORGANIZATION_ID:
        return inviteInfo.getOrganizationManageCode();
      default:
        return null;
    }
  }

  @Override
  protected TransitionType getExitTransition() {
    return TransitionType.MODAL_DOWN;
  }

  @Override
  protected TransitionType getEnterTransition() {
    return TransitionType.MODAL_DOWN;
  }

  private void updateDoneButtonState() {
    // TextUtils.isEmpty only checks for null or length zero. So a single space counts as content
    // and enables the button.
    if (TextUtils.isEmpty(salesIntroduceCodeEditText.getText().toString())) {
      doneButton.setEnabled(false);
    } else {
      doneButton.setEnabled(true);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_activity_sales_introduce);
    ButterKnife.bind(this);
    // Saved state is preferred so the type survives recreation. If neither bundle holds the key,
    // inviteType stays null, the switch below is skipped, and the title views keep what the layout
    // gives them.
    Bundle bundle = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
    if (bundle != null) {
      inviteType = (IntroductionSource) bundle.getSerializable("InviteType");
    }

    if (inviteType != null) {
      switch (inviteType) {
        case SALES_INTRODUCE:
          navBar.setTitle(getString(R.string.sales_introduce_title));
          txtTitle.setText(R.string.sales_introduce_title);
          salesIntroduceCodeEditText.setHint(R.string.sales_introduce_hint);
          break;
        case CAMPAIGN:
          navBar.setTitle(getString(R.string.sales_introduce_title_campaign));
          txtTitle.setText(R.string.sales_introduce_title_campaign);
          salesIntroduceCodeEditText.setHint(R.string.sales_introduce_hint_campaign);
          break;
        case ORGANIZATION_ID:
          navBar.setTitle(getString(R.string.sales_introduce_title_organization_id_setting));
          txtTitle.setText(R.string.sales_introduce_title_organization_id);
          salesIntroduceCodeEditText.setHint(R.string.sales_introduce_hint_organization_id);
          break;
      }
    }
    salesIntroduceCodeEditText.addTextChangedListener(this);
    ((NavBar) findViewById(R.id.navBar))
        .setOnLeftLabelClickListener(() -> presenter.loadDetail());
    presenter = new DetailPresenter(this, this);
    // The dialog stays up until showItem or showDetail dismisses it.
    showProgressDialog();
    presenter.applyFilter(inviteType);
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("InviteType", inviteType);
  }

  @Override
  public void sendProfileWithoutValidation() {
    // Hands the profile back to the presenter with validation turned off
    inviteInfo.setValidationFlag(false);
    presenter.sendContract(inviteInfo);
  }

  @Override
  public void showDetail(OnboardingStep step) {
    dismissProgressDialog();
    openPremiumFuncGuide(step);
  }

  @Override
  public void showItem(UserProfileModel info) {
    //initialize edit text to show
    dismissProgressDialog();
    inviteInfo = info;
    // Setting the text fires onTextChanged, so the done button's enabled state follows the loaded
    // code, for example disabled when the profile has no code.
    salesIntroduceCodeEditText.setText(getInviteCode());
  }

  @Override
  public void onEmpty() {
    presenter.loadDetail();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    updateDoneButtonState();
  }

  public void doneButtonClicked(View view) {
    // The dialog opened here stays until a presenter callback such as showDetail dismisses it.
    showProgressDialog();
    // Validation is turned on for a user-submitted code, unlike in sendProfileWithoutValidation.
    inviteInfo.setValidationFlag(true);
    String code = salesIntroduceCodeEditText.getText().toString();
    switch (inviteType) {
      case SALES_INTRODUCE:
        inviteInfo.setSalesRepresentativeCode(code);
        break;
      case CAMPAIGN:
        inviteInfo.setOrganizationCampaignCode(code);
        break;
      case ORGANIZATION_ID:
        inviteInfo.setOrganizationManageCode(code);
        break;
    }
    presenter.requestUpdate(inviteInfo);
  }

  @Override
  public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
  }

  @Override
  public void afterTextChanged(Editable arg0) {
  }
}
