/*
 * Page fragment of the organization top screen that holds the health point view, the TsukiIchi
 * entry and the Sarasen menu. It passes model data down to those views and sends taps to the
 * navigator. Its view fields are filled by the binder. onViewCreated reads mTsukiIchiView, so
 * binding must have happened by then.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.os.Bundle;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.model.PointInformation;
import jp.co.lorlenix.kenkoappli.model.SenryuDataModel;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;

public final class PresentFragment extends OrgPageFragment {

    HealthPointView mHealthPointView;
    View mTsukiIchiView;
    SarasenMenuView mSarasenMenuView;

    public static PresentFragment newInstance(int pageIndex) {
        Bundle bundle = new Bundle();
        // Fragment arguments survive re-creation of the fragment, unlike constructor parameters,
        // so the index travels in the bundle under PageIndex.
        bundle.putInt("PageIndex", pageIndex);
        PresentFragment fragment = new PresentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TsukiIchi entry shows only when online. The check runs once per view creation, so
        // going offline later does not hide it.
        if (CoreDelegate.isOffline()) {
            mTsukiIchiView.setVisibility(View.GONE);
        } else {
            mTsukiIchiView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getPageLayout() {
        return R.layout.organization_layout_page_present;
    }

    @Override
    public void setOrgTopInfo(OrganizationTopModel organizationTopInfo) {
        // Only the health point view gets the top info; the Sarasen menu gets its data separately
        // through showSenryuInfo.
        mHealthPointView.setOrgTopInfo(organizationTopInfo);
    }

    public void showPointInfo(PointInformation pointInformation) {
        // Delegates directly, so it must not be called after unbind has nulled mHealthPointView.
        mHealthPointView.setPointInfo(pointInformation);
    }

    public void showSenryuInfo(SenryuDataModel senryuInfo) {
        mSarasenMenuView.setSenryuInfo(senryuInfo);
    }

    void onTshukiIchiClicked() {
        OrganizationTopNavigator.INSTANCE.openTsukiichiPage();
    }

    void onStampCouponClicked() {
        OrganizationTopNavigator.INSTANCE.openLotteryCouponList();
    }

    void onCampaignListClicked() {
        OrganizationTopNavigator.INSTANCE.openCampaignList();
    }

    /**
     * The Daiichi campaign entry opens the news list rather than the campaign list.
     */
    void onDaiichiCampaignClicked() {
        OrganizationTopNavigator.INSTANCE.openNewsList();
    }

}
