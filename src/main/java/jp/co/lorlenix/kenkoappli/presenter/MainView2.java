/*
 * View callbacks that MainPresenter drives, extending RegistrationView, with one callback for each
 * result outcome.
 */
package jp.co.lorlenix.kenkoappli.presenter;

public interface MainView2 extends RegistrationView {

    void showVersionId(Integer versionId);

    void showMessage(String message);

    void showDialog();

    void onComplete();

    void onLocked();

    void onDone();

}
