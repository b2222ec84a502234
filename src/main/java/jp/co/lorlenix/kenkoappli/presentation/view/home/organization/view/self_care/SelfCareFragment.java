/*
 * Self-care page of the organization top screen. Its menu views are bound by
 * SelfCareFragment$$ViewBinder, which routes their clicks to the on-clicked methods here.
 * setOrgTopInfo fills the advice and risk-check views from the model and decides which optional
 * service entries are visible. It also stores the service values that the no-smoking and
 * stress-check clicks later open. The risk-check entry is removed from the layout in the secondary
 * plan.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.code.HealthFeature;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;

public final class SelfCareFragment extends OrgPageFragment {


    /**
     * The page index is stored under the "PageIndex" argument key.
     */
    public static SelfCareFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("PageIndex", index);
        SelfCareFragment fragment = new SelfCareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // GONE is used instead of INVISIBLE, so the hidden entry takes no space on the page.
        if (CoreDelegate.isSecondaryPlan()) {
            mRiskCheckMenuView.setVisibility(View.GONE);
        } else {
            mRiskCheckMenuView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These hold the service values from the latest model and are reset to null on every
     * setOrgTopInfo call. A tap on an entry whose value is null or empty does nothing.
     */
    private String noSmokingTarget;
    private String stressCheckTarget;
    AdviceMenuView mAdviceMenuView;
    RiskCheckMenuView mRiskCheckMenuView;
    View mNoSmokingView;
    View mStressCheckView;
    View mBrainTraner;

    @Override
    protected int getPageLayout() {
        return R.layout.organization_layout_page_selfcare;
    }

    /**
     * Casts the host activity to HomeBaseActivity; the fragment must be attached to such an
     * activity, or the cast throws.
     */
    void onAdviceClicked() {
        ((HomeBaseActivity) getActivity()).requestStandardAdvice();
    }

    void onRiskCheckClicked() {
        OrganizationTopNavigator.INSTANCE.openRiskCheckHistory();
    }

    void onNoSmokingClicked() {
        if (!TextUtils.isEmpty(noSmokingTarget)) {
            OrganizationTopNavigator.INSTANCE.openStopSmokingWeb(noSmokingTarget);
        }
    }

    void onStressCheckClicked() {
        if (!TextUtils.isEmpty(stressCheckTarget)) {
            OrganizationTopNavigator.INSTANCE.openStressCheckWeb(stressCheckTarget);
        }
    }

    void onBrainTranerClicked() {
        OrganizationTopNavigator.INSTANCE.openBrainTrainer();
    }

    /**
     * Casts the host activity to OrganizationTopActivity, with the same precondition as the advice
     * click.
     */
    void onBmiCheckClicked() {
        ((OrganizationTopActivity) getActivity()).requestBmiCheck();
    }

    @Override
    public void setOrgTopInfo(OrganizationTopModel model) {

        mAdviceMenuView.setOrgTopInfo(model);
        mRiskCheckMenuView.setOrgTopInfo(model);

        // Every call starts from a clean state: both targets are cleared and all three optional
        // entries are hidden. As a result, a null model or a service that is no longer offered
        // leaves the entry hidden rather than keeping its earlier visibility.
        noSmokingTarget = null;
        stressCheckTarget = null;

        mNoSmokingView.setVisibility(View.GONE);
        mStressCheckView.setVisibility(View.GONE);
        mBrainTraner.setVisibility(View.GONE);

        if (model == null) {
            return;
        }

        noSmokingTarget = model.getOptionServiceValue(HealthFeature.NO_SMOKING);
        stressCheckTarget = model.getOptionServiceValue(HealthFeature.STRESS_CHECK);

        // Visibility follows hasOptionService, not the stored value, so an entry can show while
        // its target is empty; the click handler then ignores taps.
        if (model.hasOptionService(HealthFeature.NO_SMOKING)) {
            mNoSmokingView.setVisibility(View.VISIBLE);
        }

        if (model.hasOptionService(HealthFeature.STRESS_CHECK)) {
            mStressCheckView.setVisibility(View.VISIBLE);
        }

        // The brain trainer entry shows only on API 23 (M) and above, even when the service is
        // offered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (model.hasOptionService(HealthFeature.BRAIN_TRAINER)) {
                mBrainTraner.setVisibility(View.VISIBLE);
            }
        }
    }
}
