/*
 * Screen contract for the main page, where each method receives one kind of health-check result
 * relayed by MainPresenter: BMI figures, advice items or lists, a text message, an advice result
 * or a health-type count.
 */
package jp.co.lorlenix.kenkoappli.presentation.main;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceItem;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface MainView extends DelegateCallback {

    void showBmiResult(float a, Integer a2, Float b, Integer b2);

    void showAdviceItems(List<AdviceItem> items);

    void showMessage(String message);

    void showAdviceResult(AdviceResult header);

    void showHealthType(Integer count);

    void showAdviceLists(ArrayList<AdviceHealthTypeModel> l, ArrayList<AdviceHealthTypeModel> m);
}
