/*
 * Holds the login result with all seven fields final, so Lombok @Data generates a seven-argument
 * constructor and getters but no setters; values come from that constructor or from Gson setting
 * fields reflectively.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * ログインAPI：CA005
 * アプリへのログインを行います。
 *
 */
@Data
public final class CA005Result {

    @SerializedName("authToken")
    @Expose
    private final String authToken;

    /**
     * This flag and promotionFlag are primitives, so either reads as false when its key is absent.
     */
    @SerializedName("secretQuestionFlag")
    @Expose
    private final boolean secretQuestionFlag;

    @SerializedName("registrationStatus")
    @Expose
    private final String registrationStatus;

    @SerializedName("takeoverSourceRegistrationStatus")
    @Expose
    private final String takeoverSourceRegistrationStatus;

    @SerializedName("userMngNo")
    @Expose
    private final String userMngNo;

    @SerializedName("promotionFlag")
    @Expose
    private final boolean promotionFlag;

    @SerializedName("takeoverSourceApp")
    @Expose
    private final String takeoverSourceApp;
}
