/*
 * Display callbacks that HomePresenter calls after successful requests. showOrgInfo carries no
 * data because the presenter stores the organization top first, and showOrganizationValidity may
 * receive a cached flag rather than a fetched one.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA176Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA178Result;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;

public interface HomeView2 extends BaseView {
    void showOrgInfo();
    void showProfile(final StretchVideoInfo info);
    void showHomeContent(final NewsDetailModel model);
    void showOrgManageCode(final CA176Result result);
    void showOrgDetails(final CA178Result result);
    void showOrganizationValidity(boolean validated);
}
