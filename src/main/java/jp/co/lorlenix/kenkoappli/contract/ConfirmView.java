/*
 * Callbacks for the two outcomes of a profile save, the setting save and the initial save.
 */
package jp.co.lorlenix.kenkoappli.contract;

import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ConfirmView extends DelegateCallback {

    void onSettingProfileSaved();

    void onInitialProfileSaved();
}
