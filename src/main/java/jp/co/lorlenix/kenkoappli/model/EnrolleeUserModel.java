package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.code.Gender;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 加入者情報を表すデータクラス
 * <p/>
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public final class EnrolleeUserModel {
    /**
     * 姓(かな)
     */
    private String lastKana;
    /**
     * 名(かな)
     */
    private String firstKana;
    /**
     * 性別タイプ
     */
    private Gender genderType;
    /**
     * 生年月日
     */
    private String birthDate;
    /**
     * 認証用IDタイプ
     */
    private AuthType idNumberType;
    /**
     * 認証用ID
     */
    private String identificationNumber;
    /**
     * 招待コード
     */
    private String invitationCode;
    /**
     * パスワード忘れフラッグ
     */
    private boolean passwordForgotFlag;
    /**
     * 認証キー
     */
    private String authKey;
}
