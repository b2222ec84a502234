/*
 * Callback pair: onValueChanged receives the new value, and onCleared carries none.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

public interface ValueListener {

    void onValueChanged(String value);

    void onCleared();
}
