/*
 * Builds the Unbinder for HelpActivity. Its constructor looks up every required view of the help
 * layout, fills the activity's navBar, versionNumberLabel and organizationTermsMenu fields, and
 * gives each tappable row its own click listener that calls back into the activity. The same
 * object later undoes all of this in unbind: it clears the activity fields, detaches every
 * listener and drops its own view references. The binding is single-use and throws if unbind runs
 * twice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

/**
 * Wires HelpActivity fields and click handlers to the views of R.layout.settings_activity_help.
 */
public final class HelpActivity$$ViewBinder implements ViewBinder<HelpActivity> {
  @Override
  public Unbinder bind(final Finder finder, final HelpActivity target, final Object source) {
    // A new ViewUnbinder is made for each bind call, so each binding tracks only the views of its
    // own source.
    return new ViewUnbinder(target, finder, source);
  }

  /**
   * Holds the fourteen clickable views apart from the activity's fields, because most of them are
   * click targets only and have no field on HelpActivity.
   */
  static final class ViewUnbinder implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private HelpActivity target;

    private View faqSyncStepView;

    private View faqStepCalorieView;

    private View faqAdviceView;

    private View faqRiskCheckView;

    private View faqChangeAppModeView;

    private View faqMyAccountView;

    private View questionAndAnswerView;

    private View callAdviceView;

    private View callRiskCheckView;

    private View callCouponView;

    private View callIntroductionView;

    private View callOpenSourceView;

    private View helpTermsView;

    private View organizationTermsView;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here with the
     * description string naming the field or method, and HelpActivity.onCreate does not get past
     * ButterKnife.bind.
     */
    ViewUnbinder(final HelpActivity target, final Finder finder, final Object source) {
      this.target = target;

      // findRequiredViewAsType also checks the view's class, so an id bound to the wrong widget
      // type fails at bind time instead of at first use.
      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.versionNumberLabel = finder.findRequiredViewAsType(source, R.id.aboutVersionNumber, "field 'versionNumberLabel'", TextView.class);
      View view;
      // organizationTermsMenu is both a field and a click target, so one lookup feeds the cast,
      // the stored view and the listener.
      view = finder.findRequiredView(source, R.id.organizationTermsMenu, "field 'organizationTermsMenu' and method 'onOrganizationTermsClick'");
      // Casts to the field's TextView type; the same view object is kept below as
      // organizationTermsView.
      target.organizationTermsMenu = finder.castView(view, R.id.organizationTermsMenu, "field 'organizationTermsMenu'");
      organizationTermsView = view;
      view.setOnClickListener(new HelpOrganizationTermsClickListener(this, target));
      // From here on each row is a click target only: it is looked up, kept for unbind and given a
      // listener built with this binding and the activity.
      view = finder.findRequiredView(source, R.id.faqSyncStep, "method 'onFaqSyncStepClick'");
      faqSyncStepView = view;
      view.setOnClickListener(new HelpFaqSyncStepClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqStepCalorie, "method 'onFaqStepCalorieClick'");
      faqStepCalorieView = view;
      view.setOnClickListener(new HelpFaqStepCalorieClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqAdvice, "method 'onFaqAdviceClick'");
      faqAdviceView = view;
      view.setOnClickListener(new HelpFaqAdviceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqRiskCheck, "method 'onFaqRiskCheckClick'");
      faqRiskCheckView = view;
      view.setOnClickListener(new HelpFaqRiskCheckClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqChangeAppMode, "method 'onFaqChangeAppModeClick'");
      faqChangeAppModeView = view;
      view.setOnClickListener(new HelpFaqChangeAppModeClickListener(this, target));
      view = finder.findRequiredView(source, R.id.faqMyAccount, "method 'onFaqMyAccountClick'");
      faqMyAccountView = view;
      view.setOnClickListener(new HelpFaqMyAccountClickListener(this, target));
      view = finder.findRequiredView(source, R.id.questionAndAnswer, "method 'onQuestionAndAnswerClick'");
      questionAndAnswerView = view;
      view.setOnClickListener(new HelpQuestionAndAnswerClickListener(this, target));
      view = finder.findRequiredView(source, R.id.callAdvice, "method 'onCallAdviceClick'");
      callAdviceView = view;
      view.setOnClickListener(new HelpCallAdviceClickListener(this, target));
      view = finder.findRequiredView(source, R.id.callRiskCheck, "method 'onCallRiskCheckClick'");
      callRiskCheckView = view;
      view.setOnClickListener(new HelpCallRiskCheckClickListener(this, target));
      view = finder.findRequiredView(source, R.id.callCoupon, "method 'onCallCouponClick'");
      callCouponView = view;
      view.setOnClickListener(new HelpCallCouponClickListener(this, target));
      view = finder.findRequiredView(source, R.id.callIntroduction, "method 'onCallIntroductionClick'");
      callIntroductionView = view;
      view.setOnClickListener(new HelpCallIntroductionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.callOpenSource, "method 'onCallOpenSourceClick'");
      callOpenSourceView = view;
      view.setOnClickListener(new HelpCallOpenSourceClickListener(this, target));
      // This row maps to onTermsClick, which takes no view argument in HelpActivity.
      view = finder.findRequiredView(source, R.id.helpTerms, "method 'onTermsClick'");
      helpTermsView = view;
      view.setOnClickListener(new HelpTermsClickListener(this, target));
    }

    @Override
    public void unbind() {
      final HelpActivity target = this.target;
      // A second call throws instead of repeating the teardown.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before any other teardown step, so the binding counts as spent even if a later
      // step throws.
      this.target = null;

      // Drops the activity's references to the bound views, including organizationTermsMenu, which
      // is the same object as organizationTermsView.
      target.navBar = null;
      target.versionNumberLabel = null;
      target.organizationTermsMenu = null;

      // In each pair the view is read to detach its listener before the reference is nulled;
      // swapping the two lines would throw a NullPointerException.
      organizationTermsView.setOnClickListener(null);
      organizationTermsView = null;
      faqSyncStepView.setOnClickListener(null);
      faqSyncStepView = null;
      faqStepCalorieView.setOnClickListener(null);
      faqStepCalorieView = null;
      faqAdviceView.setOnClickListener(null);
      faqAdviceView = null;
      faqRiskCheckView.setOnClickListener(null);
      faqRiskCheckView = null;
      faqChangeAppModeView.setOnClickListener(null);
      faqChangeAppModeView = null;
      faqMyAccountView.setOnClickListener(null);
      faqMyAccountView = null;
      questionAndAnswerView.setOnClickListener(null);
      questionAndAnswerView = null;
      callAdviceView.setOnClickListener(null);
      callAdviceView = null;
      callRiskCheckView.setOnClickListener(null);
      callRiskCheckView = null;
      callCouponView.setOnClickListener(null);
      callCouponView = null;
      callIntroductionView.setOnClickListener(null);
      callIntroductionView = null;
      callOpenSourceView.setOnClickListener(null);
      callOpenSourceView = null;
      helpTermsView.setOnClickListener(null);
      helpTermsView = null;
    }
  }
}
