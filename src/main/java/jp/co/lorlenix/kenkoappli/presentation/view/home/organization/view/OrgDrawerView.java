/*
 * The navigation drawer for the organization top screen. It inflates the drawer layout, shows the
 * organization's formal names and the user's name, and turns item clicks into activity requests or
 * navigator calls. The binder's listeners call onItemClicked with the clicked view, which closes
 * the drawer first and then dispatches on the view id. setOrgTopInfo accepts null and then shows
 * empty text in both fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

public final class OrgDrawerView extends NavigationView {

    private static final String TAG = "OrgDrawerView";

    TextView mOrganizationNameView;

    TextView mUserNameView;

    public OrgDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflated layout is attached to this view and also serves as the binding source.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.organization_view_drawer, this));
    }

    void onItemClicked(final View view) {
        // The cast requires the drawer to be hosted in an OrganizationTopActivity.
        final OrganizationTopActivity activity = (OrganizationTopActivity) ViewUtils.getActivity(this);

        // The drawer is closed before any id is handled, including unknown ones.
        activity.closeDrawer();

        final int viewId = view.getId();
        switch (viewId) {
            case R.id.orgDrawerUserInfo:
                // The first two items ask the activity to request data; the other seven go through
                // the shared navigator.
                activity.requestProfile();
                break;
            case R.id.orgDrawerHeightAndWeight:
                activity.requestHeightWeight();
                break;
            case R.id.orgDrawerDevice:
                OrganizationTopNavigator.INSTANCE.openStepCountSetting();
                break;
            case R.id.orgDrawerMail:
                OrganizationTopNavigator.INSTANCE.openMailAddressUpdate();
                break;
            case R.id.orgDrawerPassword:
                OrganizationTopNavigator.INSTANCE.openPasswordUpdateAuth();
                break;
            case R.id.orgDrawerPremium:
                OrganizationTopNavigator.INSTANCE.navigateByMembership();
                break;
            case R.id.orgDrawerHelp:
                OrganizationTopNavigator.INSTANCE.openHelp();
                break;
            case R.id.orgDrawerLogout:
                OrganizationTopNavigator.INSTANCE.reloadTop();
                break;
            case R.id.orgDrawerWithdraw:
                OrganizationTopNavigator.INSTANCE.openWithdrawalAuth();
                break;
            default:
                // Ids other than the nine drawer items are only logged at debug level.
                Logger.debug(TAG, "Unknown event : viewId="+viewId);
                break;
        }
    }

    public void setOrgTopInfo(final OrganizationTopModel orgTopInfo) {
        // Formal names are joined with newlines, and null or empty entries are skipped. For
        // example, names A, empty, B become A, a newline, then B. If every name is empty, the
        // result is an empty string.
        final StringBuilder organizationName = new StringBuilder();
        String userName = null;

        if (orgTopInfo != null) {
            for (String formalName : orgTopInfo.getFormalNames()) {
                if (!TextUtils.isEmpty(formalName)) {
                    // The separator is added only once some text exists, so no leading newline
                    // appears even when the first names are empty.
                    if (TextUtils.isEmpty(organizationName)) {
                        organizationName.append(formalName);
                    } else {
                        organizationName.append("\n" + formalName);
                    }
                }
            }

            // The last name comes first, separated from the first name by one space.
            userName = orgTopInfo.getLastName() + " " + orgTopInfo.getFirstName();
        }
        mOrganizationNameView.setText(organizationName);
        mUserNameView.setText(userName);
    }
}
