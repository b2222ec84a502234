/*
 * Builds the enrollee check request from either of two input models, copying name kana, gender,
 * birth date, identification number and its type, invitation code, the forgotten-password flag and
 * the auth key. Both constructors fill the same nine fields. They differ only in how the
 * identification number type is read: as a ready string from EnrolleeCheckModel, or as the code of
 * a typed value from EnrolleeUserModel.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.EnrolleeCheckModel;
import jp.co.lorlenix.kenkoappli.model.EnrolleeUserModel;
import lombok.Data;

/**
 * CA-104 request (enrollee check).
 */
@Data
public class CA104Body {

    @SerializedName("lastKana")
    @Expose
    private String lastKana;

    @SerializedName("firstKana")
    @Expose
    private String firstKana;

    @SerializedName("genderCode")
    @Expose
    private int genderCode;

    @SerializedName("birthDate")
    @Expose
    private String birthDate;

    @SerializedName("identificationNoType")
    @Expose
    private String identificationNoType;

    @SerializedName("identificationNo")
    @Expose
    private String identificationNo;

    @SerializedName("invitationCode")
    @Expose
    private String invitationCode;

    @SerializedName("passwordForgotFlag")
    @Expose
    private boolean passwordForgotFlag;

    @SerializedName("authKey")
    @Expose
    private String authKey;

    /**
     * Requires a non-null gender type, since getCode is called on it directly. The identification
     * number type is taken as the model's string without conversion.
     */
    public CA104Body(EnrolleeCheckModel model) {
        this.lastKana = model.getLastKana();
        this.firstKana = model.getFirstKana();
        this.genderCode = model.getGenderType().getCode();
        this.birthDate = model.getBirthDate();
        this.identificationNoType = model.getIdentificationNumberType();
        this.identificationNo = model.getIdentificationNumber();
        this.invitationCode = model.getInvitationCode();
        this.passwordForgotFlag = model.isPasswordForgotFlag();
        this.authKey = model.getAuthKey();
    }

    /**
     * Requires non-null gender and id number types, since both are turned into codes by calling
     * getCode on them.
     */
    public CA104Body(EnrolleeUserModel model) {
        this.lastKana = model.getLastKana();
        this.firstKana = model.getFirstKana();
        this.genderCode = model.getGenderType().getCode();
        this.birthDate = model.getBirthDate();
        this.identificationNoType = model.getIdNumberType().getCode();
        this.identificationNo = model.getIdentificationNumber();
        this.invitationCode = model.getInvitationCode();
        this.passwordForgotFlag = model.isPasswordForgotFlag();
        this.authKey = model.getAuthKey();
    }
}
