/*
 * Wraps one recipe from a CA151ResultRecipe for list display. Lombok generates getters, equals,
 * hashCode and toString over every field. The only change after construction is markAsRead, which
 * clears unreadFlag.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA151ResultRecipe;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class RecipeListModel {
    private List<Integer> middleCategoryIdList;
    private List<CA151ResultRecipe> recipeList;
    //見出し
    private Integer middleCategoryId;
    //レシピ
    private String title;
    private String contentId;
    private String thumbnailImage;
    private Number intakeCalorie;
    private Number salt;
    private Number protein;
    private Number dietaryFiber;
    private Boolean unreadFlag;
    private String publicationDate;
    private Boolean originalFlag;

    /**
     * Copies the recipe's display fields one for one. The nutrition figures stay Number objects,
     * with no conversion or rounding.
     */
    public RecipeListModel(CA151ResultRecipe recipe) {
        this.title = recipe.getTitle();
        this.contentId = recipe.getContentId();
        this.thumbnailImage = recipe.getThumbnailImage();
        this.intakeCalorie = recipe.getIntakeCalorie();
        this.salt = recipe.getSalt();
        this.protein = recipe.getProtein();
        this.dietaryFiber = recipe.getDietaryFiber();
        this.unreadFlag = recipe.getUnreadFlag();
        this.publicationDate = recipe.getPublicationDate();
        this.originalFlag = recipe.getOriginalFlag();
    }

    /**
     * unreadFlag takes part in the generated equals and hashCode, so marking a recipe read changes
     * its equality and hash. Don't call this while the instance sits in a hash-based collection.
     */
    public void markAsRead() {
        unreadFlag = false;
    }
}
