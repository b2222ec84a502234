/*
 * Receives HealthCheckPresenter's results, with one method per load, each called after a
 * successful response.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;

public interface HealthCheckView extends BaseView {

    /**
     * bmi is a primitive float, while age, health age and type are boxed and so may arrive as
     * null.
     */
    void showBmiResult(float bmi, Integer age, Float healthage, Integer healthType);

    void showHealthType(Integer healthType);

    void showAdviceResult(AdviceResult s);

    void showAdviceItems(List<AdviceItem> healthTypeList);

    // 最終健診日を表示する
    void showLastMedicalCheckupDate(String result);

    // 健康タイプが一致する項目と全項目を表示する
    void showAdviceLists(ArrayList<AdviceHealthTypeModel> healthTypeItems, ArrayList<AdviceHealthTypeModel> allItems);
}
