package jp.co.lorlenix.kenkoappli.model;

import lombok.Data;

/**
 * パスワード更新に必要な情報を保持するオブジェクトです。
 *
 */
@Data
public final class PassUpdateModel {

    /** 旧パスワード */
    private String oldPassword;

    /** 新パスワード */
    private String newPassword;

    /** 再入力時のパスワード */
    private String confirmPassword;

    /** バージョンID */
    private int versionId;
}
