/*
 * Copies a ContractorEmailModel into the contractor e-mail update request. It carries which
 * address type is targeted, whether it is the login address, both the PC and mobile addresses, and
 * two version ids.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.ContractorEmailModel;
import lombok.Data;

/**
 * CA-108 request (contractor e-mail update).
 */
@Data
public class CA108Body {

    @SerializedName("targetEmailAddressType")
    @Expose
    private Integer targetEmailAddressType;

    @SerializedName("loginEmailAddressFlag")
    @Expose
    private boolean loginEmailAddressFlag;

    @SerializedName("personalComputerEmailAddress")
    @Expose
    private String personalComputerEmailAddress;

    @SerializedName("mobilePhoneEmailAddress")
    @Expose
    private String mobilePhoneEmailAddress;

    /**
     * The online and batch version ids are boxed. Under Gson's default settings, a null from the
     * model drops the key from the JSON instead of sending 0.
     */
    @SerializedName("onlineVersionId")
    @Expose
    private Integer onlineVersionId;

    @SerializedName("batchVersionId")
    @Expose
    private Integer batchVersionId;

    public CA108Body(ContractorEmailModel model) {
        this.targetEmailAddressType = model.getTargetEmailAddressType();
        this.loginEmailAddressFlag = model.isLoginEmailAddressFlag();
        this.personalComputerEmailAddress = model.getPersonalComputerEmailAddress();
        this.mobilePhoneEmailAddress = model.getMobilePhoneEmailAddress();
        this.onlineVersionId = model.getOnlineVersionId();
        this.batchVersionId = model.getBatchVersionId();
    }
}
