/*
 * Request body that turns a nutrient code set into thirteen boolean flags, one per nutrient key in
 * the JSON. The constructor reads the set's collection once and sets each flag by membership, so
 * every field is final and Lombok's @Data adds only getters, equals, hashCode and toString.
 * Nutrients absent from the collection are sent as false rather than left out.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;

import jp.co.lorlenix.kenkoappli.model.Nutrient2;
import jp.co.lorlenix.kenkoappli.model.NutrientCodeSet;
import lombok.Data;

/**
 * CA138のリクエストBody
 */
@Data
public final class CA138Body {

    @SerializedName("proteinFlag")
    @Expose
    private final boolean proteinFlag;
    @SerializedName("lipidFlag")
    @Expose
    private final boolean lipidFlag;
    @SerializedName("carbohydrateFlag")
    @Expose
    private final boolean carbohydrateFlag;
    @SerializedName("calciumFlag")
    @Expose
    private final boolean calciumFlag;
    @SerializedName("ironFlag")
    @Expose
    private final boolean ironFlag;
    @SerializedName("vitaminAFlag")
    @Expose
    private final boolean vitaminAFlag;
    @SerializedName("vitaminEFlag")
    @Expose
    private final boolean vitaminEFlag;
    @SerializedName("vitaminB1Flag")
    @Expose
    private final boolean vitaminB1Flag;
    @SerializedName("vitaminB2Flag")
    @Expose
    private final boolean vitaminB2Flag;
    @SerializedName("vitaminCFlag")
    @Expose
    private final boolean vitaminCFlag;
    @SerializedName("dietaryFiberFlag")
    @Expose
    private final boolean dietaryFiberFlag;
    @SerializedName("saturatedFattyAcidFlag")
    @Expose
    private final boolean saturatedFattyAcidFlag;
    @SerializedName("saltFlag")
    @Expose
    private final boolean saltFlag;

    /**
     * Each flag is true exactly when the collection contains the matching Nutrient2 constant; for
     * a set holding PROTEIN and SALT, proteinFlag and saltFlag become true and the other eleven
     * false, and an empty collection gives all false.
     */
    public CA138Body(final NutrientCodeSet nutrientSet) {
        final Collection<Nutrient2> nutrientCodes = nutrientSet.getNutrientCodes();
        this.proteinFlag = nutrientCodes.contains(Nutrient2.PROTEIN);
        this.lipidFlag = nutrientCodes.contains(Nutrient2.LIPID);
        this.carbohydrateFlag = nutrientCodes.contains(Nutrient2.CARBOHYDRATE);
        this.calciumFlag = nutrientCodes.contains(Nutrient2.CALCIUM);
        this.ironFlag = nutrientCodes.contains(Nutrient2.IRON);
        this.vitaminAFlag = nutrientCodes.contains(Nutrient2.VITAMIN_A);
        this.vitaminEFlag = nutrientCodes.contains(Nutrient2.VITAMIN_E);
        this.vitaminB1Flag = nutrientCodes.contains(Nutrient2.VITAMIN_B1);
        this.vitaminB2Flag = nutrientCodes.contains(Nutrient2.VITAMIN_B2);
        this.vitaminCFlag = nutrientCodes.contains(Nutrient2.VITAMIN_C);
        // Here the constant names differ from the JSON keys: FIBER feeds dietaryFiberFlag and
        // SATURATED feeds saturatedFattyAcidFlag.
        this.dietaryFiberFlag = nutrientCodes.contains(Nutrient2.FIBER);
        this.saturatedFattyAcidFlag = nutrientCodes.contains(Nutrient2.SATURATED);
        this.saltFlag = nutrientCodes.contains(Nutrient2.SALT);
    }
}
