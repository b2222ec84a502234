package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.d_2;
import f.a.f_2;
import f.a.j;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Eメール変更.
 */
public final class EmailPresenter extends AccountPresenter {

    private final EmailView emailView;

    public EmailPresenter(Context context, EmailView view) {
        super(context, view);
        this.emailView = view;
    }

    /**
     * Sends the address change; onEmailChanged is called only after a successful response.
     */
    public void changeEmail(String password, String oneTimeToken) {
        final j task;
        task = new a_2().a(new ChangeEmailTask(this, password, oneTimeToken));
        task.b((d_2<CACommonResponse<Void>>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    emailView.onEmailChanged();
                } else {
                    notifyApiFailure(emailView, response);
                }
            } catch (Throwable e) {
                notifyFailure(emailView, e);
            }
        });
        task.a((f_2<Throwable>) thr -> notifyFailure(emailView, thr));
    }

    /**
     * Requests a one-time token with the password; onTokenSent is called only on success, and that
     * token is what changeEmail needs.
     */
    public void sendOneTimeToken(String password) {
        final j task;
        task = new a_2().a(new CA127FetchTask(this, password));
        task.b((d_2<CACommonResponse<Void>>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    emailView.onTokenSent();
                } else {
                    notifyApiFailure(emailView, response);
                }
            } catch (Throwable e) {
                notifyFailure(emailView, e);
            }
        });
        task.a((f_2<Throwable>) thr -> notifyFailure(emailView, thr));
    }

}
