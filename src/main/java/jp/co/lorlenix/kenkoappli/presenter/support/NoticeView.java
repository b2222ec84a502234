/*
 * The callback through which NoticePresenter hands over the contracted-site model.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.SsoInfoModel;

public interface NoticeView extends DelegateCallback {

    void showNotice(final SsoInfoModel item);
}
