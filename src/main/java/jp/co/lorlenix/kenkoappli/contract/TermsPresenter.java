/*
 * Passes a birthday to a QrCodePresenter, which decrypts the QR data. This presenter registers
 * itself as the QrView and relays error codes, validation messages and success to the TermsView.
 */
package jp.co.lorlenix.kenkoappli.contract;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presenter.QrCodePresenter;
import jp.co.lorlenix.kenkoappli.presenter.QrView;

public final class TermsPresenter extends CoreDelegate implements QrView {

    private final TermsView view;
    private final QrCodePresenter termsRepository;

    public TermsPresenter(Context context, TermsView view) {
        super(context, view);
        this.view = view;
        this.termsRepository = new QrCodePresenter(context, this);
    }

    /**
     * The birthday is handed to decryptQr. The outcome comes back only through the three callbacks
     * below.
     */
    public void decryptQr(String birthday) {
        termsRepository.decryptQr(birthday);
    }

    @Override
    public void showQrError(String errorCode) {
        view.showQrError(errorCode);
    }

    @Override
    public void showValidationError(String message) {
        // The message is passed on unchanged, but under the view's name showQrValidationError.
        view.showQrValidationError(message);
    }

    @Override
    public void showSuccess() {
        view.showSuccess();
    }
}
