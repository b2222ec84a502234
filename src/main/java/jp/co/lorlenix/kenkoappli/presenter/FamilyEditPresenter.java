/*
 * Submits an edited family value to the server through StringRequestTask. Only when the response
 * reports success does it store the same value with saveEmail and then tell the FamilyEditView it
 * was saved. API failures and exceptions are routed to the shared failure handlers.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class FamilyEditPresenter extends AccountPresenter {

    private final FamilyEditView view;

    public FamilyEditPresenter(Context context, FamilyEditView view) {
        super(context, view);
        this.view = view;
    }

    public void updateFamily(final String payload) {
        Promise j1 = new AndroidDeferredManager().when(new StringRequestTask(this, payload));
        j1.done((DoneCallback<CACommonResponse>) response -> {
            try {
                if (isResponseSuccess(response)) {
                    // Stored only after the server reports success, so a rejected or failed
                    // request leaves the saved value as it was.
                    saveEmail(payload);
                    view.onSaved();
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        j1.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }

}
