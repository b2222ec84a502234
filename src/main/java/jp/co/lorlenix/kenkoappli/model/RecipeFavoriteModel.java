/*
 * Builds the favourite-recipe model from a CA172 response. The constructor wraps the pagination
 * block and turns each recipe bookmark into a Recipe. Each Recipe picks out the 200x150 photo, the
 * energy and salt nutritions, the cooking time name and a joined ingredient list. Pagination,
 * Recipe and Nutrition are inner, non-static classes, so each instance is created from an
 * enclosing model or recipe. Nutrition keeps its raw value and rounding hidden and exposes them
 * only as the string from getFormattedValue.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA172Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultPagination;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultRecipe;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA172ResultRecipeBookmark;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class RecipeFavoriteModel {
    /**
     * Always non-null after construction, though all of its fields may be null when the response
     * had no pagination.
     */
    private Pagination pagination;
    /**
     * Never null; it holds one entry per bookmark in response order, including all-null entries
     * for bookmarks without a recipe.
     */
    private List<Recipe> recipeList;

    @Getter
    @EqualsAndHashCode
    @ToString
    public class Pagination {
        private Integer totalCount;
        private Integer perPage;
        private Integer totalPages;
        private Integer currentPage;
        private Integer nextPage;
        private Integer prevPage;
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean isOutOfRange;

        /**
         * Copies the response's paging values as they are; nothing here checks one field against
         * another.
         */
        public Pagination(final CA172ResultPagination pagination) {
            // Without source data, every Integer stays null and every flag stays false.
            if (pagination == null) {
                return;
            }
            this.totalCount = pagination.getTotalCount();
            this.perPage = pagination.getPerPage();
            this.totalPages = pagination.getTotalPages();
            this.currentPage = pagination.getCurrentPage();
            this.nextPage = pagination.getNextPage();
            this.prevPage = pagination.getPrevPage();
            this.isFirstPage = pagination.isFirstPage();
            this.isLastPage = pagination.isLastPage();
            this.isOutOfRange = pagination.isOutOfRange();
        }
    }

    /**
     * One bookmarked recipe flattened for display; any field may be null when the source lacks it.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public class Recipe {
        private Integer id;
        private String title;
        private String photoUrl;
        private Nutrition calorie;
        private Nutrition salt;
        private String cookingTime;
        private String ingredients; // 料理項目名

        public Recipe(final CA172ResultRecipe recipe) {
            // A missing recipe still yields an instance with all fields null, so the list keeps
            // one entry per bookmark.
            if (recipe == null) {
                return;
            }
            this.id = recipe.getId();
            this.title = recipe.getTitle();

            Map<String, String> photoUrls = recipe.getPhotoUrls();
            if (photoUrls != null) {
                // Only the 200x150 size is used; a map without that key leaves the URL null.
                photoUrl = photoUrls.get("200x150");
            }

            // 栄養素情報の設定
            List<CA172ResultRecipe.Nutrition> nutritions = recipe.getNutritions();
            // A null list leaves calorie and salt null, and so does a list that lacks that name.
            if (nutritions != null) {
                // Each entry and its name must be non-null, since a switch on a null String throws
                // NullPointerException.
                for (CA172ResultRecipe.Nutrition nutrition : nutritions) {
                    // When the same name appears more than once, the later entry overwrites the
                    // earlier; names other than energy and salt are ignored.
                    switch (nutrition.getName()) {
                        case "energy":
                            calorie = new Nutrition(nutrition);
                            break;
                        case "salt":
                            salt = new Nutrition(nutrition);
                            break;
                        default:
                    }
                }
            }

            // 調理時間の設定
            CA172ResultRecipe.CookingTime cookingTimeItem = recipe.getCookingTime();
            // Only the cooking time's name is kept; a missing block leaves cookingTime null.
            if (cookingTimeItem != null) {
                cookingTime = cookingTimeItem.getName();
            }

            // 料理項目名の設定
            List<CA172ResultRecipe.Ingredient> ingredients = recipe.getIngredients();
            // An empty list gives an empty string, while a missing list leaves the field null.
            if (ingredients != null) {
                StringBuilder sb = new StringBuilder();
                for (CA172ResultRecipe.Ingredient ingredient : ingredients) {
                    // The separator goes only between names, so a single ingredient has none.
                    if (sb.length() > 0) {
                        sb.append("、");
                    }
                    sb.append(ingredient.getName());
                }
                this.ingredients = sb.toString();
            }
        }

        /**
         * Holds one nutrition entry. Only name, nameLabel and unit have getters, while value and
         * rounding are read only through getFormattedValue.
         */
        @EqualsAndHashCode
        @ToString
        public class Nutrition {
            @Getter
            private String name;
            @Getter
            private String nameLabel;
            private Float value;
            @Getter
            private String unit;
            private Integer rounding;

            /**
             * The source entry must be non-null because its getters are called directly. Without a
             * format block, unit and rounding stay null, so the value is later printed unrounded.
             */
            public Nutrition(final CA172ResultRecipe.Nutrition nutrition) {
                this.name = nutrition.getName();
                this.nameLabel = nutrition.getNameLabel();
                this.value = nutrition.getValue();

                CA172ResultRecipe.Nutrition.Format format = nutrition.getFormat();
                if (format != null) {
                    this.unit = format.getUnit();
                    this.rounding = format.getRounding();
                }
            }

            public String getFormattedValue() {
                // A missing value yields null rather than an empty string.
                if (this.value == null) {
                    return null;
                }
                // The value goes through its string form so the float's binary expansion does not
                // leak into the decimal, and rounding half-up follows format's rounding digit
                // count when one is given, e.g. 1.25 with rounding 1 gives 1.3.
                BigDecimal bd = new BigDecimal(this.value.toString());
                // A negative rounding rounds to the left of the point, e.g. 1234.5 with rounding
                // -1 becomes 1230 and prints as "1,230".
                if (this.rounding != null) {
                    bd = bd.setScale(this.rounding, BigDecimal.ROUND_HALF_UP);
                }
                // Grouping by three with at most four fraction digits and no trailing zeros, e.g.
                // 1234.5 with rounding 0 gives "1,235".
                final DecimalFormat decimalFormat = new DecimalFormat("##,###.####");

                // Without a rounding, DecimalFormat still cuts the fraction to four digits with
                // its own half-even rounding, e.g. 0.123456 prints as "0.1235".
                return decimalFormat.format(bd);
            }
        }
    }

    /**
     * The result itself must be non-null; only its pagination and bookmarks may be missing.
     */
    public RecipeFavoriteModel(final CA172Result result) {
        // Pagination is created even from a null block, so getPagination never returns null.
        this.pagination = new Pagination(result.getPagination());
        this.recipeList = buildRecipes(result.getRecipeBookmarks());
    }

    /**
     * Never returns null; a missing bookmark list gives an empty list so callers can iterate
     * directly.
     */
    private ArrayList<Recipe> buildRecipes(final List<CA172ResultRecipeBookmark> bookmarks) {
        if (bookmarks == null) {
            return new ArrayList<>(0);
        }

        // The capacity is sized to the bookmark count because every bookmark yields exactly one
        // Recipe.
        final ArrayList<Recipe> result = new ArrayList<>(bookmarks.size());
        for (CA172ResultRecipeBookmark bookmark : bookmarks) {
            // Each bookmark must itself be non-null, since getRecipe is called on it directly.
            result.add(new Recipe(bookmark.getRecipe()));
        }

        return result;
    }
}
