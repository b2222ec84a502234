/*
 * Callbacks a view implements to get a contract check's outcome or learn that the check failed.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA158Result;

public interface ContractView2 extends BaseView {

    void onContractChecked(boolean contractEffective, CA158Result contractResult);

    void onContractCheckFailed();
}
