package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.code.Gender;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 加入者情報を表すデータクラス
 * <p/>
 */

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Accessors(prefix = "m")
public final class EnrolleeCheckModel {
        /**
         * 姓(かな)
         */
        private String mLastKana;
        /**
         * 名(かな)
         */
        private String mFirstKana;
        /**
         * 性別コード
         */
        private Gender mGenderType;
        /**
         * 生年月日
         */
        private String mBirthDate;
        /**
         * 認証用IDタイプ
         */
        private String mIdentificationNumberType;
        /**
         * 認証用ID
         */
        private String mIdentificationNumber;
        /**
         * 招待コード
         */
        private String mInvitationCode;
        /**
         * パスワード忘れフラッグ
         */
        private boolean mPasswordForgotFlag;
        /**
         * 認証キー
         */
        private String mAuthKey;

}
