/*
 * View contract for a screen that shows one block of text, delivered by TextSetter.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface ContentView extends BaseView {

    void showText(String text);

}
