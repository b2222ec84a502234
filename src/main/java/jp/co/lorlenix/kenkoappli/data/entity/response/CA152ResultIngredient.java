/*
 * One ingredient of a CA152ResultRecipe. Food, amount and unit are all strings, so the amount is
 * kept as sent rather than parsed as a number.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * One ingredient of a CA-152 recipe.
 */
@Data
public class CA152ResultIngredient {

    @SerializedName("food")
    @Expose
    private String food;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("unit")
    @Expose
    private String unit;
}
