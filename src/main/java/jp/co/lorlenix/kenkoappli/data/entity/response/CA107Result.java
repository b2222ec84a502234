/*
 * Holds two email address Strings, a flag selecting the login address, and two file version IDs,
 * each filled by Gson from its JSON key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The version IDs are nullable Integers while loginEmailAddressFlag is a primitive boolean, so an
 * absent flag reads as false but an absent ID reads as null, and code unboxing either ID must
 * check for null first.
 */
@Data
public class CA107Result {

    /**
     * 新メールアドレス（パソコン）
     */
    @Expose
    @SerializedName("personalComputerEmailAddress")
    private String personalComputerEmailAddress;

    /**
     * 新メールアドレス（携帯）
     */
    @Expose
    @SerializedName("mobilePhoneEmailAddress")
    private String mobilePhoneEmailAddress;

    /**
     * ログイン用メールアドレス選択
     */
    @Expose
    @SerializedName("loginEmailAddressFlag")
    private boolean loginEmailAddressFlag;

    /**
     * ファイルバージョンID（オンライン）
     */
    @Expose
    @SerializedName("onlineVersionId")
    private Integer onlineVersionId;

    /**
     * ファイルバージョンID（バッチ）
     */
    @Expose
    @SerializedName("batchVersionId")
    private Integer batchVersionId;
}
