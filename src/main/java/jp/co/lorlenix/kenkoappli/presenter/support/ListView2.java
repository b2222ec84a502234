/*
 * Callbacks ListPresenter relays from FamilyInfoPresenter: name fields, the family list, and a
 * success report.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;

public interface ListView2 extends DelegateCallback {

    void showNames(final String[] results);

    void showList(final List<FamilyInfoModel> list);

    void onSuccess();
}
