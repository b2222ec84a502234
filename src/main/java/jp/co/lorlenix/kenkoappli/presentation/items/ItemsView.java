/*
 * Callback contract for the items screen, which receives the weekly BMI list that ItemsPresenter
 * relays.
 */
package jp.co.lorlenix.kenkoappli.presentation.items;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ItemsView extends DelegateCallback {

    void showItems(List<WeeklyBmiModel> result);
}
