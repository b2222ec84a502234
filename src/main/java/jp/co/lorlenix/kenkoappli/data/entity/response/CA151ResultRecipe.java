/*
 * Element of CA151Result.recipeList, binding a recipe's title, content id, thumbnail, nutrition
 * values and flags.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One recipe of CA-151.
 */
@Data
public class CA151ResultRecipe {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("thumbnailImage")
    @Expose
    private String thumbnailImage;

    /**
     * The nutrition values are declared as Number, so integer and decimal JSON values both bind.
     * Read them through intValue, floatValue or doubleValue, and expect null when a key is absent.
     */
    @SerializedName("intakeCalorie")
    @Expose
    private Number intakeCalorie;

    @SerializedName("salt")
    @Expose
    private Number salt;

    @SerializedName("protein")
    @Expose
    private Number protein;

    @SerializedName("dietaryFiber")
    @Expose
    private Number dietaryFiber;

    /**
     * Boxed Booleans, so both flags can be null.
     */
    @SerializedName("unreadFlag")
    @Expose
    private Boolean unreadFlag;

    @SerializedName("publicationDate")
    @Expose
    private String publicationDate;

    @SerializedName("originalFlag")
    @Expose
    private Boolean originalFlag;
}
