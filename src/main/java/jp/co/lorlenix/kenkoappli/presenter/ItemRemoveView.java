/*
 * Callback ItemRemovePresenter invokes after logout, with the AuthAction that was passed to
 * deleteItem.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.code.AuthAction;

public interface ItemRemoveView extends BaseView {

    void onItemDeleted(AuthAction action);

}
