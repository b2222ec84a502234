/*
 * Single callback, run after a sign-in has stored a valid token.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface SignInView extends BaseView {

    void onSignInSuccess();
}
