/*
 * Connects ContractorHelpActivity to its layout and later undoes that link. bind hands the
 * activity, finder and source to a new ViewUnbinder. Its constructor looks up every view by
 * resource id and stores six of them in the activity's fields. It also attaches a click listener
 * to twenty-two views and keeps each one in a field of its own. unbind reverses this: it nulls the
 * activity fields, removes every listener and drops the stored views, so construction must come
 * first and unbind can succeed only once per binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public final class ContractorHelpActivity$$ViewBinder implements ViewBinder<ContractorHelpActivity> {
  /**
   * Returns the unbinder that owns this binding, which the caller keeps until unbind. All lookups
   * happen eagerly inside the constructor, so a missing view fails at bind time rather than on its
   * first tap.
   */
  @Override public Unbinder bind(Finder finder, ContractorHelpActivity target, Object source) {
    return new ViewUnbinder(target, finder, source);
  }

  /**
   * Holds the bound activity and every clicked view, so that unbind can undo exactly what the
   * constructor set up. Its fields are non-null only between construction and unbind.
   */
  static final class ViewUnbinder implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
     * already cleared.
     */
    private ContractorHelpActivity target;

    /**
     * Each of these fields holds a view that received a listener, so unbind can remove it later.
     * Most of these views are never written to an activity field, so this is the only reference
     * the unbinder has to them.
     */
    private View organizationTermsView;
    private View contractorTermsView;
    private View aboutIntroductionView;
    private View aboutLotteryUseCouponView;
    private View aboutCalorieCheckView;
    private View aboutHealthAgeCheckView;
    private View aboutRiskCheckView;
    private View aboutMedicineView;
    private View aboutOssView;
    private View aboutTermsView;
    private View faqSyncStepView;
    private View faqAppTopView;
    private View faqCreateBaseView;
    private View faqMyHealthyAdviceView;
    private View faqSickRiskCheckView;
    private View faqMedicalAlertView;
    private View faqOtherServiceView;
    private View faqMyAccountView;
    private View faqLotteryView;
    private View faqInsuredInvitationView;
    private View faqChatView;
    private View insuranceInquireView;

    ViewUnbinder(final ContractorHelpActivity target, Finder finder, Object source) {
      this.target = target;

      // These four lookups check the view against the given class and assign it straight to the
      // activity. The description string names the field for the error raised when the id is
      // absent or the type differs.
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.versionNumberLabel = finder.findRequiredViewAsType(source, R.id.aboutVersionNumber, "field 'versionNumberLabel'", TextView.class);
      target.contractorHelpAboutLayout = finder.findRequiredViewAsType(source, R.id.contractorHelpAbout, "field 'contractorHelpAboutLayout'", LinearLayout.class);
      target.contractorHelpFaqLayout = finder.findRequiredViewAsType(source, R.id.contractorHelpFaq, "field 'contractorHelpFaqLayout'", LinearLayout.class);
      // Reused for each lookup below. Each block finds the view, records it for unbind and
      // installs a listener built from this unbinder and the target.
      View view;
      // This view and contractorTerms are stored on the activity as TextView and also get
      // listeners, so their descriptions name both a field and a method.
      view = finder.findRequiredView(source, R.id.organizationTermsMenu, "field 'organizationTermsMenu' and method 'onOrganizationTermsClick'");
      finder.castView(view, R.id.organizationTermsMenu, "field 'organizationTermsMenu'");
      target.organizationTermsMenu = (TextView) view;
      organizationTermsView = view;
      view.setOnClickListener(new ContractorHelpTermsListener(this, target));
      view = finder.findRequiredView(source, R.id.contractorTerms, "field 'contractorTerms' and method 'oncCntractorTermsClick'");
      finder.castView(view, R.id.contractorTerms, "field 'contractorTerms'");
      target.contractorTerms = (TextView) view;
      contractorTermsView = view;
      view.setOnClickListener(new ContractorTermsClickListener(this, target));
      // From here on the views are only made clickable: nothing is written to the activity, and
      // each description names just the method.
      view = finder.findRequiredView(source, R.id.aboutIntroduction, "method 'onAboutIntroductionClick'");
      aboutIntroductionView = view;
      view.setOnClickListener(new ContractorAboutIntroductionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.aboutLotteryUseCoupon, "method 'onAboutLotteryUseCouponClick'");
      aboutLotteryUseCouponView = view;
      view.setOnClickListener(new ContractorAboutLotteryClickListener(this, target));
      view = finder.findRequiredView(source, R.id.aboutCalorieCheck, "method 'onAboutCalorieCheckClick'");
      aboutCalorieCheckView = view;
      view.setOnClickListener(new ContractorAboutCalorieClickListener(this, target));
      view = finder.findRequiredView(source, R.id.aboutHealthAgeCheck, "method 'onAboutHealthAgeCheckClick'");
      aboutHealthAgeCheckView = view;
      view.setOnClickListener(new ContractorAboutHealthAgeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.aboutRiskCheck, "method 'onAboutRiskCheckClick'");
      aboutRiskCheckView = view;
      view.setOnClickListener(new RiskCheckClickListener(this, target));
      view = finder.findRequiredView(source, R.id.aboutMedicine, "method 'onAboutMedicineClick'");
      aboutMedicineView = view;
      view.setOnClickListener(new MedicineClickListener(this, target));
      view = finder.findRequiredView(source, R.id.aboutOss, "method 'onAboutOpenSourceClick'");
      aboutOssView = view;
      view.setOnClickListener(new OpenSourceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.aboutTerms, "method 'onAboutTermsClick'");
      aboutTermsView = view;
      view.setOnClickListener(new ContractorHelpAboutTermsClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqSyncStep, "method 'onFaqSyncStepClick'");
      faqSyncStepView = view;
      view.setOnClickListener(new ContractorHelpFaqSyncClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqAppTop, "method 'onFaqAppTopClick'");
      faqAppTopView = view;
      view.setOnClickListener(new ContractorHelpFaqAppTopClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqCreateBase, "method 'onFaqCreateBaseClick'");
      faqCreateBaseView = view;
      view.setOnClickListener(new ContractorHelpFaqCreateBaseClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqMyHealthyAdvice, "method 'onFaqMyHealthyAdviceClick'");
      faqMyHealthyAdviceView = view;
      view.setOnClickListener(new ContractorHelpFaqMyHealthyClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqSickRiskCheck, "method 'onFaqSickRiskCheckClick'");
      faqSickRiskCheckView = view;
      view.setOnClickListener(new FaqSickRiskClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqMedicalAlert, "method 'onFaqMedicalAlertClick'");
      faqMedicalAlertView = view;
      view.setOnClickListener(new FaqMedicalAlertClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqOtherService, "method 'onFaqOtherServiceClick'");
      faqOtherServiceView = view;
      view.setOnClickListener(new FaqOtherServiceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqMyAccount, "method 'onFaqMyAccountClick'");
      faqMyAccountView = view;
      view.setOnClickListener(new FaqMyAccountClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqLottery, "method 'onFaqLotteryClick'");
      faqLotteryView = view;
      view.setOnClickListener(new ContractorHelpLotteryListener(this, target));
      view = finder.findRequiredView(source, R.id.faqInsuredInvitation, "method 'onFaqInsuredInvitationClick'");
      faqInsuredInvitationView = view;
      view.setOnClickListener(new ContractorHelpInsuredInvitationListener(this, target));
      view = finder.findRequiredView(source, R.id.faqChat, "method 'onFaqChatClick'");
      faqChatView = view;
      view.setOnClickListener(new ContractorHelpChatListener(this, target));
      // Last of the twenty-two listeners. unbind clears the same set, so any view added here also
      // needs a field above and a matching pair of lines in unbind.
      view = finder.findRequiredView(source, R.id.insuranceInquire, "method 'onInsuranceInquireClick'");
      insuranceInquireView = view;
      view.setOnClickListener(new ContractorHelpInsuranceInquireListener(this, target));
    }

    /**
     * Clears in a fixed order: first the activity fields, then each listener and its stored view,
     * then the target. A second call throws IllegalStateException because target is already null
     * by then.
     */
    @Override
    public void unbind() {
      ContractorHelpActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only the six fields that the constructor assigned are nulled, which releases the
      // activity's references to the bound views.
      target.navBar = null;
      target.versionNumberLabel = null;
      target.contractorHelpAboutLayout = null;
      target.contractorHelpFaqLayout = null;
      target.organizationTermsMenu = null;
      target.contractorTerms = null;

      // Removing the listener matters as well as dropping the field, because the view still holds
      // its listener and that listener was built with the target.
      organizationTermsView.setOnClickListener(null);
      organizationTermsView = null;
      contractorTermsView.setOnClickListener(null);
      contractorTermsView = null;
      aboutIntroductionView.setOnClickListener(null);
      aboutIntroductionView = null;
      aboutLotteryUseCouponView.setOnClickListener(null);
      aboutLotteryUseCouponView = null;
      aboutCalorieCheckView.setOnClickListener(null);
      aboutCalorieCheckView = null;
      aboutHealthAgeCheckView.setOnClickListener(null);
      aboutHealthAgeCheckView = null;
      aboutRiskCheckView.setOnClickListener(null);
      aboutRiskCheckView = null;
      aboutMedicineView.setOnClickListener(null);
      aboutMedicineView = null;
      aboutOssView.setOnClickListener(null);
      aboutOssView = null;
      aboutTermsView.setOnClickListener(null);
      aboutTermsView = null;
      faqSyncStepView.setOnClickListener(null);
      faqSyncStepView = null;
      faqAppTopView.setOnClickListener(null);
      faqAppTopView = null;
      faqCreateBaseView.setOnClickListener(null);
      faqCreateBaseView = null;
      faqMyHealthyAdviceView.setOnClickListener(null);
      faqMyHealthyAdviceView = null;
      faqSickRiskCheckView.setOnClickListener(null);
      faqSickRiskCheckView = null;
      faqMedicalAlertView.setOnClickListener(null);
      faqMedicalAlertView = null;
      faqOtherServiceView.setOnClickListener(null);
      faqOtherServiceView = null;
      faqMyAccountView.setOnClickListener(null);
      faqMyAccountView = null;
      faqLotteryView.setOnClickListener(null);
      faqLotteryView = null;
      faqInsuredInvitationView.setOnClickListener(null);
      faqInsuredInvitationView = null;
      faqChatView.setOnClickListener(null);
      faqChatView = null;
      insuranceInquireView.setOnClickListener(null);
      insuranceInquireView = null;

      // Cleared last, so a repeated unbind hits the guard above instead of calling methods on the
      // view fields that are already null.
      this.target = null;
    }
  }
}
