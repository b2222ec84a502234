/*
 * Binds the detail of one recipe from the CA-152 response: its content version, texts, images,
 * recipe parts, source and nutrition values. The parts bind as CA152ResultRecipe, which in turn
 * holds CA152ResultIngredient and CA152ResultStep lists.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * CA-152 result: recipe detail.
 */
@Data
public class CA152Result {

    /**
     * Primitive int, so a missing contentVersion reads 0.
     */
    @SerializedName("contentVersion")
    @Expose
    private int contentVersion;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("headerImage")
    @Expose
    private String headerImage;

    @SerializedName("movieUrl")
    @Expose
    private String movieUrl;

    @SerializedName("point")
    @Expose
    private String point;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("portions")
    @Expose
    private String portions;

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("recipes")
    @Expose
    private List<CA152ResultRecipe> recipes;

    @SerializedName("sourceLogo")
    @Expose
    private String sourceLogo;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("postDate")
    @Expose
    private String postDate;

    /**
     * The nutrition values here are primitive floats and read 0.0 when missing, unlike the boxed
     * Number values of CA151ResultRecipe.
     */
    @SerializedName("intakeCalorie")
    @Expose
    private float intakeCalorie;

    @SerializedName("salt")
    @Expose
    private float salt;

    @SerializedName("protein")
    @Expose
    private float protein;

    @SerializedName("dietaryFiber")
    @Expose
    private float dietaryFiber;

    @SerializedName("carbohydrate")
    @Expose
    private float carbohydrate;

    @SerializedName("lipid")
    @Expose
    private float lipid;

    /**
     * Primitive, so it reads false when absent and Lombok names its getter isUnreadFlag. The two
     * Boolean flags below can be null.
     */
    @SerializedName("unreadFlag")
    @Expose
    private boolean unreadFlag;

    @SerializedName("todayTaskCompletionFlag")
    @Expose
    private Boolean todayTaskCompletionFlag;

    @SerializedName("originalFlag")
    @Expose
    private Boolean originalFlag;
}
