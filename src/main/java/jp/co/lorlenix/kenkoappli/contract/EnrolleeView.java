/*
 * Callback told once the enrollee step has been saved.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface EnrolleeView extends DelegateCallback {

    void showEnrolleeRegistered();
}
