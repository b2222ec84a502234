/*
 * Contract for a screen that generates, restores, binds and removes keys, attaching a
 * CustomerCategory when binding. Generating and restoring may throw GeneralSecurityException or
 * KeyLostException.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.code.CustomerCategory;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;

public interface KeyView extends BaseView {

    void generateKey() throws GeneralSecurityException, KeyLostException;

    void restoreKey() throws GeneralSecurityException, KeyLostException;

    void bindKey(String key, CustomerCategory cate);

    void removeKey(String key);

    void clearKeys();
}
