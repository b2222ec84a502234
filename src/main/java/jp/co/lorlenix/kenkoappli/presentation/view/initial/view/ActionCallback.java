/*
 * No-argument, no-result callback, usable as a lambda target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

@FunctionalInterface
public interface ActionCallback {
    void perform();
}
