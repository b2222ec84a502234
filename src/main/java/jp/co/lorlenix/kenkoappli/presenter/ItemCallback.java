/*
 * Declares a view callback that receives one ContractorActivityModel through onItem.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.ContractorActivityModel;

public abstract interface ItemCallback extends BaseView {
    void onItem(ContractorActivityModel model);
}
