package jp.co.lorlenix.kenkoappli.model;

import lombok.Data;

/**
 * パスワード更新画面の入力情報を保持します。
 *
 */
@Data
public final class PassUpdateInputModel {

    /** パスワード */
    private String password;

    /** 再度入力されたパスワード */
    private String confirmPassword;

    /** ワンタイムトークン */
    private String oneTimeToken;

    /** バージョン番号 */
    private Integer versionId;
}
