/*
 * The two outcomes of the password check: go to the top screen, or require a password change.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface PasswordView extends BaseView {
    void showPasswordChangeRequired();

    void navigateToTop();
}
