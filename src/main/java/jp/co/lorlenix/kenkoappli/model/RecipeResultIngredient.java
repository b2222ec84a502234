/*
 * Copies the food, amount and unit text of one CA152ResultIngredient through the Lombok setters.
 * @Expose marks each field for Gson when Gson only serializes exposed fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import com.google.gson.annotations.Expose;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultIngredient;
import lombok.Data;

/**
 * 食材情報
 */
@Data
public class RecipeResultIngredient {
    @Expose
    private String food;
    @Expose
    private String amount;
    @Expose
    private String unit;

    public RecipeResultIngredient(CA152ResultIngredient response) {
        this.setFood(response.getFood());
        this.setAmount(response.getAmount());
        this.setUnit(response.getUnit());
    }
}
