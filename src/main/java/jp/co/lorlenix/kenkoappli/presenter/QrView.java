package jp.co.lorlenix.kenkoappli.presenter;

/**
 * Outcomes of QR decryption, split by error kind.
 */
public interface QrView extends BaseView {
    /**
     * QRエラーメッセージ
     *
     * @param message String エラーメッセージ
     */
    void showQrError(String message);

    /**
     * 標準エラーメッセージ
     *
     * @param message String エラーメッセージ
     */
    void showValidationError(String message);

    void showSuccess();
}
