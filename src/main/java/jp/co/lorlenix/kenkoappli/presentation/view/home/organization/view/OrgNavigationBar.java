/*
 * The top bar of the organization screen. It shows the organization's short names, marks the
 * notification button as selected when there are new notifications, and routes the two button
 * clicks. Notification taps open the unfiltered news list through the navigator. Hamburger taps
 * ask the hosting OrganizationTopActivity to open its drawer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

public final class OrgNavigationBar extends FrameLayout {

    TextView mOrgNameView;

    View mNotificationButton;

    public OrgNavigationBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        ButterKnife.bind(this, inflate(context, R.layout.organization_view_navi_bar, this));
    }


    void onNotificationClicked() {
        OrganizationTopNavigator.INSTANCE.openNewsListUnfiltered();
    }

    void onDrawerOpenClicked() {
        // The cast requires the bar to sit inside an OrganizationTopActivity.
        final OrganizationTopActivity activity = (OrganizationTopActivity) ViewUtils.getActivity(this);
        activity.openDrawer();
    }

    public void setOrgTopInfo(final OrganizationTopModel organizationTopModel) {
        // A null model clears the name and unselects the button.
        if (organizationTopModel == null) {
            mNotificationButton.setSelected(false);
            mOrgNameView.setText(null);
        } else {
            // Any positive count selects the button. For example, a count of 3 selects it, while 0
            // or a negative count does not.
            final boolean hasNewNotification = organizationTopModel.getNewNotificationCount() > 0;
            mNotificationButton.setSelected(hasNewNotification);

            final StringBuilder text = new StringBuilder();
            // Short names are joined like the drawer's names: null or empty entries are skipped,
            // with a newline between the rest.
            for (String shortName : organizationTopModel.getShortNames()) {
                if (!TextUtils.isEmpty(shortName)) {
                    if (TextUtils.isEmpty(text)) {
                        text.append(shortName);
                    } else {
                        text.append("\n" + shortName);
                    }
                }
            }
            mOrgNameView.setText(text);
        }
    }
}
