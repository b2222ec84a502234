package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import lombok.Data;

/**
 * Family info entry of the CA125 request body.
 */
@Data
public class CA125BodyFamilyInfo {

    /**
     * The Relation code.
     */
    @SerializedName("relationCode")
    @Expose
    private String relationCode;

    /**
     * The First name.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;

    /**
     * The Last name.
     */
    @SerializedName("lastName")
    @Expose
    private String lastName;

    /**
     * The First kana.
     */
    @SerializedName("firstKana")
    @Expose
    private String firstKana;

    /**
     * The Last kana.
     */
    @SerializedName("lastKana")
    @Expose
    private String lastKana;

    /**
     * The Gender code.
     */
    @SerializedName("genderCode")
    @Expose
    private int genderCode;

    /**
     * The Birth date.
     */
    @SerializedName("birthDate")
    @Expose
    private String birthDate;

    /**
     * The Tel no.
     */
    @SerializedName("telNo")
    @Expose
    private String telNo;

    /**
     * The Lodger code.
     */
    @SerializedName("lodgerCode")
    @Expose
    private int lodgerCode;

    /**
     * Sets model.
     *
     * @param familyInfoModel the family info model
     */
    public void setModel(FamilyInfoModel familyInfoModel){
        // Copies every field from the model in one pass, so the body mirrors the model at call
        // time; a null model throws before any field is set. The two int codes take the model's
        // values as given, with no range check here.
        this.relationCode = familyInfoModel.getRelationCode();
        this.firstName = familyInfoModel.getFirstName();
        this.lastName = familyInfoModel.getLastName();
        this.firstKana = familyInfoModel.getFirstKana();
        this.lastKana = familyInfoModel.getLastKana();
        // The gender and lodger codes are primitive ints, so Gson always writes them, as 0 if
        // never set.
        this.genderCode = familyInfoModel.getGenderCode();
        this.birthDate = familyInfoModel.getBirthDate();
        this.telNo = familyInfoModel.getTelNo();
        this.lodgerCode = familyInfoModel.getLodgerCode();
    }


}
