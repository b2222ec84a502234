/*
 * Receives either just a site URL or the full SSO site information from ContractedSiteLoader.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;

public interface SiteUrlListener extends BaseView {

    void onSiteUrl(String url);

    void onContractedSite(SsoInfoModel siteInfo);
}
