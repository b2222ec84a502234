/*
 * FamilyInfoPresenter calls onSuccess after a successful save; the other methods show family
 * entries and field names.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;

public interface FamilyInfoView extends BaseView {

    void showFamilyInfo(List<FamilyInfoModel> info);

    void showFields(String[] fields);

    void onSuccess();
}
