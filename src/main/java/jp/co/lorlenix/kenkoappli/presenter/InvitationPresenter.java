/*
 * Stores invitation, campaign, organization and contractor codes in preferences, clears them, and
 * picks the entry route that the saved codes lead to. Codes are written on the calling thread. The
 * friend code is written with putSecure, and saveInvitationCode catches its security errors and
 * posts notifyFailure through the static handler. clearInvitationCodes removes every key in
 * invitationKeys and then runs ClearDataTask in the background, refreshing the view whether that
 * task succeeds or fails. getEntryRoute and hasProfileDeviceAndPlan return at the first rule that
 * decides the answer.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.os.Handler;

import org.jdeferred.android.AndroidDeferredManager;

import java.security.GeneralSecurityException;

import jp.co.lorlenix.kenkoappli.code.InvitationType;
import jp.co.lorlenix.kenkoappli.code.EntryRoute;
import jp.co.lorlenix.kenkoappli.commons.exception.KeyLostException;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.domain.service.DataSyncIntentService;

import lombok.NonNull;

/**
 * 招待コード入力画面のPresenterクラスです。
 *
 */
public final class InvitationPresenter extends AccountPresenter {
    /** メインスレッドのHandler */
    private static final Handler handler = new Handler();

    /** 招待コード関連の保存用Preference Keys */
    private static final String[] invitationKeys = {
        "HEALTHY_FRIEND_INTRODUCE_CODE",
        "HEALTHY_INSURED_INTRODUCE_CODE",
        "HEALTHY_SALES_INTRODUCE_CODE",
        "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
        "HEALTHY_CAMPAIGN_CODE",
        "HEALTHY_CAMPAIGN_CODE_FOR_PROFILE",
        "HEALTHY_ORGANIZATION_ID",
        "HEALTHY_ORGANIZATION_ID_FOR_PROFILE",
        "HEALTHY_CONTRACTOR_WEB_INFO"
    };

    /** VIEWオブジェクト */
    private final RefreshView view;

    /**
     * コンストラクタ
     * @param context コンテキスト
     * @param view VIEW
     */
    public InvitationPresenter(Context context, RefreshView view) {
        super(context, view);
        this.view = view;
    }

    /** 友達紹介コード保存処理 */
    private void saveFriendCode(String code) throws GeneralSecurityException, KeyLostException {
        // putSecure can throw GeneralSecurityException or KeyLostException, which
        // saveInvitationCode catches for every case of its switch.
        prefs.putSecure("HEALTHY_FRIEND_INTRODUCE_CODE", code);
    }

    /**
     * キャンペーンコード保存処理
     *
     * @param code キャンペーンコード
     */
    public void saveCampaignCode(String code) {
        // The code is written under two keys, a plain one and a _FOR_PROFILE copy, and both are in
        // invitationKeys, so clearInvitationCodes removes both. saveOrganizationId follows the
        // same pattern.
        prefs.putString("HEALTHY_CAMPAIGN_CODE", code);
        prefs.putString("HEALTHY_CAMPAIGN_CODE_FOR_PROFILE", code);
    }

    /** 契約者Web入力情報保存処理（同期） */
    public void saveContractorWebInfo(String info) {
        // This key is in invitationKeys, so clearInvitationCodes removes it as well.
        prefs.putString("HEALTHY_CONTRACTOR_WEB_INFO", info);
    }

    /**
     * 団体加入コード保存処理（同期）
     *
     * @param code 団体加入コード
     */
    public void saveOrganizationId(String code) {
        prefs.putString("HEALTHY_ORGANIZATION_ID", code);
        prefs.putString("HEALTHY_ORGANIZATION_ID_FOR_PROFILE", code);
    }

    /**
     * Preferences are cleared before the background task starts. The always() callback calls
     * onRefresh on success and on failure alike, and it never reads the response, which
     * ClearDataTask leaves null.
     */
    public void clearInvitationCodes() {
        // 招待コードのPreferenceをクリアする。
        prefs.removeAll(invitationKeys);

        // ローカルデータ クリア処理の実行
        new AndroidDeferredManager().when(new ClearDataTask(this))
                .always((t, response, e) -> // UI処理
                        // 画面の再表示を行う。
                        view.onRefresh());
    }

    /**
     * Returns true only when a profile is registered, a tracking device is set and a plan type
     * exists. The first missing one returns false without checking the rest.
     */
    public boolean hasProfileDeviceAndPlan() {
        // プロフィールが登録されていない場合
        if (!isProfileRegistered()) {
            return false;
        }

        if (getTrackingDevice() == null) {
            return false;
        }

        // プランが設定されていない場合
        if (AccountPresenter.getPlanType() == null) {
            return false;
        }

        return true;
    }

    /**
     * 保存済みの招待コード等に応じた遷移区分を取得します。
     * @return 遷移区分
     */
    @NonNull
    public EntryRoute getEntryRoute() {
        // 営業招待コードを保存済みの場合
        if (getIntroduceType() != null) {
            // The order of checks sets the priority: a saved sales introduce type wins over an
            // insured code, which wins over contractor web info.
            return EntryRoute.SALES_INVITATION;
        }

        // 被保険者用招待コードを保存済みの場合
        if (isContractorWithInsuredCode()) {
            return EntryRoute.INSURED_INVITATION;
        }
        
        // 契約者Web入力情報を保存済みの場合
        if (needsWebInfoRedirect()) {
            return EntryRoute.CONTRACTOR_WEB;
        }
        // This is the fallback when nothing matched, so the method never returns null, in line
        // with @NonNull.
        return EntryRoute.BACK_TO_HOME;
    }

    /** 保存済みのプッシュトークンと操作ログを送信します（データ同期サービスを開始）。 */
    public void submit() {
        // Only starts the data sync service, and this presenter gets no result or callback from
        // it.
        DataSyncIntentService.start(context);
    }

    /**
     * 招待コードの種別に応じて、入力されたコードをローカルへ保存します。
     *
     * @param invitationType 招待コード 種別区分
     * @param code 招待コード
     */
    public void saveInvitationCode(@NonNull InvitationType invitationType, String code) {
        try {
            // Lombok's @NonNull makes a null invitationType throw NullPointerException at method
            // entry, before this switch runs.
            switch (invitationType) { // 入力したコードの種類に応じて処理を行う。
                case FRIEND:
                    // 友達紹介コード保存処理
                    saveFriendCode(code);
                    break;
                case ENROLLEE:
                    // 加入者紹介コード保存処理
                    saveInsuredIntroduceCode(code);
                    break;
                // A sales code is saved only when the device is online. Offline, nothing is stored
                // and no failure is reported. When it is saved, the same code is also stored as
                // the friend code.
                case SALES:
                    // オフライン状態ではない場合
                    if (!NetworkUtil.isOffline()) {
                        // 営業社員紹介コード保存処理
                        saveSalesIntroduceCode(code);
                        // 友達紹介コード保存処理
                        saveFriendCode(code);
                    }
                    break;
                // Any other InvitationType stores nothing.
                default:
                    break;
            }
        } catch (GeneralSecurityException | KeyLostException e) {
            // 招待コードのローカルデータ保存に失敗したことを通知する
            handler.post(() -> notifyFailure(view, e));
        }
    }

}
