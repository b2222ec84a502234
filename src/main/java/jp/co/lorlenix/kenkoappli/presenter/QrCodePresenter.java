/*
 * Stores an encrypted QR payload and its origin type in prefs, then decrypts it through a
 * background DataFetchTask and saves the decoded fields back into prefs. saveQrInfo must run
 * first, because decryptQr reads EncryptedQrInfo and OriginInfo from prefs rather than taking them
 * as arguments. On success the birthday argument picks between saving only the three situation
 * values and saving the full profile; validation and invalid-QR errors each get their own view
 * message.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.DoneCallback;
import org.jdeferred.android.AndroidDeferredManager;

import jp.co.lorlenix.kenkoappli.code.DocumentType;
import jp.co.lorlenix.kenkoappli.code.HealthCategory;
import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA185Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public final class QrCodePresenter extends AccountPresenter {

    /**
     * Created once in the constructor and reused for every decryptQr call.
     */
    private final AndroidDeferredManager asyncRunner;

    private final QrView view;

    public QrCodePresenter(Context context, QrView view) {
        super(context, view);
        this.asyncRunner = new AndroidDeferredManager();
        this.view = view;
    }

    /**
     * Saves only the three situation values plus the decrypted flag. This is the path for a single
     * QR read, when birthday is empty.
     */
    private void m_CA185(CA185Result ca185Result) {
        // ▽ CA185Resultから値を取得する
        String qrImportResult_placeConsch = ca185Result.getSituation(HealthCategory.CONTRACTOR_SITE); // 契約者サイト
        String qrImportResult_placeSale = ca185Result.getSituation(HealthCategory.DEMENTIA); // 認知症
        String qrImportResult_placeHealth = ca185Result.getSituation(HealthCategory.HEALTHY); // 健活
        // △ CA185Resultから値を取得する

        // ▽ QRコード取り込み結果を保存
        prefs.putBoolean("QrDecrypted", true); // QR読取フラグ
        // Each inner array is a key and value pair for putStrings; situation values are stored as
        // returned, null included.
        String[][] qrImportResults = {
                // ① 契約者サイト
                {"QrConsractorSituation", qrImportResult_placeConsch},
                // ② 認知症
                {"QrDementiaSituation", qrImportResult_placeSale},
                // ③ 健活
                {"QrHealthySituation", qrImportResult_placeHealth}};
        prefs.putStrings(qrImportResults);
        // △ QRコード取り込み結果を保存
    }

    public void saveQrInfo(String encQr, DocumentType docType) {
        // Session keys are cleared first; the new payload and origin code then replace any earlier
        // ones.
        this.clearSessionKeys();

        prefs.putString("EncryptedQrInfo", encQr);
        // A null DocumentType stores a null origin code, which decryptQr later passes to
        // DataFetchTask unchanged.
        final String typeCode = docType == null ? null : docType.getCode();
        prefs.putString("OriginInfo", typeCode);
    }

    /**
     * birthday picks the save path: empty or null uses m_CA185, otherwise quickReadQr stores the
     * full profile fields.
     */
    public void decryptQr(final String birthday) {
        final String encQr = prefs.getString("EncryptedQrInfo");
        final String qrOriginInfo = prefs.getString("OriginInfo");

        // birthday is also sent to DataFetchTask, so both the request and the local save path
        // below depend on it.
        Promise job = asyncRunner.when(new DataFetchTask(this, encQr, qrOriginInfo, birthday));
        job.done((DoneCallback<CACommonResponse>) postExecuteResult -> {
            try {
                if (isResponseSuccess(postExecuteResult)) {
                    CA185Result ca185Result = (CA185Result) postExecuteResult.getResult();

                    // ▽ QRコード読取の場合
                    if (TextUtils.isEmpty(birthday)) {
                        m_CA185(ca185Result);
                        // △ QRコード読取の場合
                        // ▽ QRコードまとめて読み込みの場合
                    } else {
                        quickReadQr(ca185Result);
                    }

                    view.showSuccess();
                    // 取得失敗
                } else {
                    // エラーコード
                    final ResultCode code = postExecuteResult.getApiStatus();
                    // A null api status makes this switch throw NullPointerException, which the
                    // surrounding catch reports through notifyFailure.
                    switch (code) {
                        // Only this code and QRCODE_INVALID_ERROR build a message with
                        // buildErrorMessage; every other code falls to the default
                        // notifyApiFailure.
                        case VALIDATION_FAILURE: {
                            final String message = buildErrorMessage(postExecuteResult);
                            view.showValidationError(message);
                        }
                        break;
                        case QRCODE_INVALID_ERROR: {
                            final String message = buildErrorMessage(postExecuteResult);
                            view.showQrError(message);
                        }
                        break;
                        default: {
                            notifyApiFailure(view, postExecuteResult);
                        }
                    }
                }

            } catch (Exception e) {
                // Exceptions from either save method end here, and showSuccess is then skipped.
                notifyFailure(view, e);
            }
        });
        job.fail((FailCallback<Throwable>) (t) -> {
            notifyFailure(view, t);
        });
    }

    private void quickReadQr(CA185Result ca185Result) {
        String qrImportResult_email = ca185Result.getEmail();
        String qrImportResult_userCode = ca185Result.getStaffCode();

        String namekana = ca185Result.getNameKana();
        // Splits the kana name on the full-width ideographic space, family part at index 0 and
        // given part at index 1. A name with no such space yields one element, so index 1 throws
        // before anything is written to prefs.
        String[] splitWords = namekana.split("　");
        String qrImportResult_userKanaFamily = splitWords[0];
        String qrImportResult_userKanaGiven = splitWords[1];

        int qrImportResult_gender = ca185Result.getSex();
        String qrImportResult_birth = ca185Result.getBirthday();
        String qrImportResult_identificationNo = ca185Result.getIdentificationNumber();
        String qrImportResult_identificationNoType = ca185Result.getIdentificationNoType();
        String qrImportResult_placeConsch = ca185Result.getSituation(HealthCategory.CONTRACTOR_SITE); // 契約者サイト
        String qrImportResult_placeSale = ca185Result.getSituation(HealthCategory.DEMENTIA); // 認知症
        String qrImportResult_placeHealth = ca185Result.getSituation(HealthCategory.HEALTHY); // 健活

        // ▽ QRコード取り込み結果を保存
        prefs.putBoolean("QrDecrypted", true); // QR読取フラグ
        // メールアドレス
        saveMailAddress(qrImportResult_email);
        // 性別
        prefs.putInt("QrGenderType", qrImportResult_gender);
        // Stores the same three situation keys as m_CA185 plus staff code, kana names, birthday
        // and identification number and type; email and gender are saved separately above.
        String[][] qrImportResults = {
                // スタッフコード
                {"QrStaffCode", qrImportResult_userCode},
                // 姓カナ
                {"QrKanaLastName", qrImportResult_userKanaFamily},
                // 名カナ
                {"QrKanaFirstName", qrImportResult_userKanaGiven},
                // 生年月日
                {"QrBirthday", qrImportResult_birth},
                // 識別番号
                {"QrIdNumber", qrImportResult_identificationNo},
                // 識別番号種別
                {"QrIdNumberType", qrImportResult_identificationNoType},
                // 契約者サイト
                {"QrConsractorSituation", qrImportResult_placeConsch},
                // 認知症
                {"QrDementiaSituation", qrImportResult_placeSale},
                // 健活
                {"QrHealthySituation", qrImportResult_placeHealth}};
        prefs.putStrings(qrImportResults);
        // △ QRコード取り込み結果を保存
    }
}
