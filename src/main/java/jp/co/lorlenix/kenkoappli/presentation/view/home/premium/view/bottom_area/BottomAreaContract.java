/*
 * View-side contract for a bottom panel in the MVP pattern, adding data, refresh, clear and
 * submitted-state operations to MvpView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.MvpView;

public interface BottomAreaContract extends MvpView {

    void setData(HomeSummary data);

    void refreshView();

    void clearContent();

    void setSubmitted(boolean isSubmitted);

}
