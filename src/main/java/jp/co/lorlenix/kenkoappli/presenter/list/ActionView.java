/*
 * The single callback ActionPresenter fires after its server time request reports showEmpty.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ActionView extends DelegateCallback {
    void onAction();
}
