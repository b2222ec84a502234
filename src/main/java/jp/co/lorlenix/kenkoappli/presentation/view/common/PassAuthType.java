/*
 * Settings actions that need password re-authentication first. Each constant carries the string
 * resource for its description on the authentication screen, read through getDescriptionResId.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 設定系パスワード認証の遷移先種類 (認証画面の説明文と認証後に開く画面を決める)
 */
public enum PassAuthType {

    /** スタンダード会員プロフィール編集 */
    STD_PROFILE(R.string.settings_pass_auth_profile),

    /** プレミアム会員プロフィール編集 */
    PRM_PROFILE(R.string.settings_pass_auth_profile),

    /** 加入者情報編集 */
    USER_EDIT_ENROLLEE(R.string.settings_pass_auth_enrollee),

    /** コース変更 */
    USER_EDIT_COURSE_TYPE(R.string.settings_pass_auth_course_type),

    /** 被保険者招待 */
    INSURED_INVITATION(R.string.settings_pass_auth_insured_invitation),

    /** 家族情報編集 */
    EDIT_FAMILY(R.string.settings_pass_auth_family),

    /** パスワード変更 */
    UPDATE_PASSWORD(R.string.settings_pass_auth_update_password),

    /** 退会 */
    WITHDRAWAL(R.string.settings_pass_auth_withdrawal),

    /** 身長・体重編集 */
    HEIGHT_AND_WEIGHT(R.string.settings_pass_auth_height_and_weight);

    /**
     * String resource id. Constants may share one, as STD_PROFILE and PRM_PROFILE do, so the
     * description alone does not identify the type.
     */
    private final int descriptionResId;

    PassAuthType(final int descriptionResId) {
        this.descriptionResId = descriptionResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }
}
