/*
 * Immutable Gson-bound response carrying four account-state flags. Because they are primitive
 * booleans, a flag missing from the JSON reads as false rather than null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class CA181Result {
    /**
     * プロモーション
     */
    @SerializedName("promotionFlag")
    @Expose
    boolean promotionFlag;

    /**
     * メール変更
     */
    @SerializedName("mailChangeFlag")
    @Expose
    boolean mailChangeFlag;

    /**
     * パスワード変更
     */
    @SerializedName("passwordChangeFlag")
    @Expose
    boolean passwordChangeFlag;

    /**
     * アカウントロック
     */
    @SerializedName("accountLockFlag")
    @Expose
    boolean accountLockFlag;
}
