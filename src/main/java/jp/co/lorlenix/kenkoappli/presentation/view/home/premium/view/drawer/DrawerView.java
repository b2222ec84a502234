/*
 * Contract shared by DrawerHeader and DrawerMenuView for receiving contractor data, the previous
 * checkup date, and drawer open and close events.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

public interface DrawerView {

    void setPreviousCheckupDate(String checkupDate);

    void setContractor(UserProfileModel contractor);

    void onDrawerOpened();

    void onDrawerClosed();
}
