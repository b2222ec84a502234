/*
 * Builds the recipe list model from a CA170 response. The constructor wraps the pagination block
 * and maps each recipe entry, in order, to a Recipe. Each Recipe keeps the 200x150 photo, the
 * energy and salt nutritions, the cooking time name and the ingredient names joined with "、".
 * Pagination, Recipe and Nutrition are inner, non-static classes, so only an enclosing RecipeList
 * or Recipe can create them, which the constructor and buildRecipes do. Nutrition hides its
 * numeric value and rounding and exposes them only through getFormattedValue.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok getters give read access to pagination and recipes; equality and toString cover both and
 * their nested objects.
 */
@Getter
@EqualsAndHashCode
@ToString
public class RecipeList {

    /**
     * ページネーション
     */
    private Pagination pagination;

    /**
     * Holds the paging values exactly as the response sent them; no field is checked against
     * another here.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public class Pagination {
        /**
         * 全件数
         */
        private Integer totalCount;

        /**
         * 1ページあたりの取得件数
         */
        private Integer perPage;

        /**
         * 全ページ数
         */
        private Integer totalPages;

        /**
         * 現在ページ
         */
        private Integer currentPage;

        /**
         * 次のページ
         */
        private Integer nextPage;

        /**
         * 前のページ
         */
        private Integer prevPage;

        /**
         * 最初のページか
         */
        private boolean isFirstPage;

        /**
         * 最後のページか
         */
        private boolean isLastPage;

        /**
         * ページ範囲外か
         */
        private boolean isOutOfRange;

        /**
         * A null response leaves every field null and the three flags false.
         */
        Pagination(CA170Result.Pagination response) {
            if (response == null) {
                return;
            }
            this.totalCount = response.getTotalCount();
            this.perPage = response.getPerPage();
            this.totalPages = response.getTotalPages();
            this.currentPage = response.getCurrentPage();
            this.nextPage = response.getNextPage();
            this.prevPage = response.getPrevPage();
            this.isFirstPage = response.isFirstPage();
            this.isLastPage = response.isLastPage();
            this.isOutOfRange = response.isOutOfRange();
        }
    }

    /**
     * レシピのリスト
     */
    private List<Recipe> recipes;

    /**
     * One recipe row. A null source leaves every field null, and a single missing block leaves
     * only its own field null.
     */
    @Getter
    @EqualsAndHashCode
    @ToString
    public class Recipe {

        /**
         * レシピのID
         */
        private Integer id;

        /**
         * レシピのタイトル
         */
        private String title;

        /**
         * レシピの画像URL
         * → 200x150 のみ取得
         */
        private String photoUrl;

        /**
         * カロリー
         * CA170Result.nutritions[name]: "energy" のとき
         */
        private Nutrition calorie;

        /**
         * 塩分
         * CA170Result.nutritions[name]: "salt" のとき
         */
        private Nutrition salt;


        /**
         * 調理時間
         * CA170Result.cookingTime.name
         */
        private String cookingTime;

        /**
         * 材料
         * CA170Result.ingredients[]
         * → 「、」区切りで連結
         */
        private String ingredients;

        public Recipe(CA170Result.Recipe recipe) {
            if (recipe == null) {
                return;
            }

            this.id = recipe.getId();
            this.title = recipe.getTitle();

            // Only the "200x150" size is kept; a missing key leaves photoUrl null.
            Map<String, String> photoUrls = recipe.getPhotoUrls();
            if (photoUrls != null) {
                this.photoUrl = photoUrls.get("200x150");
            }

            // Without a nutritions list, calorie and salt both stay null; the same holds for a
            // list with no entry of that name.
            List<CA170Result.Nutrition> nutritions = recipe.getNutritions();
            if (nutritions != null) {
                for (CA170Result.Nutrition nutrition : nutritions) {
                    // A null nutrition name throws here, since switch on a String requires a
                    // non-null value; names other than "energy" and "salt" are ignored, and a
                    // repeated name keeps the last one.
                    switch (nutrition.getName()) {
                        case "energy":  // カロリー
                            this.calorie = new Nutrition(nutrition);
                            break;
                        case "salt":  // 塩分
                            this.salt = new Nutrition(nutrition);
                            break;
                    }
                }
            }
            
            // Only the cooking time's name is kept; a missing block leaves cookingTime null.
            CA170Result.CookingTime cookingTimeResult = recipe.getCookingTime();
            if (cookingTimeResult != null) {
                this.cookingTime = cookingTimeResult.getName();
            }

            // A null ingredient list leaves the field null, unlike an empty list.
            List<CA170Result.Ingredient> ingredientList = recipe.getIngredients();
            if (ingredientList != null) {
                StringBuilder sb = new StringBuilder();
                for (CA170Result.Ingredient ingredient : ingredientList) {
                    // Joins names with "、" only between items, e.g. ["卵","塩"] gives "卵、塩"; an
                    // empty list gives "".
                    if (sb.length() > 0) {
                        sb.append("、");
                    }
                    sb.append(ingredient.getName());
                }

                this.ingredients = sb.toString();
            }
        }

        /**
         * One nutrition value with its label and display format. Name, nameLabel and unit have
         * getters, while value and rounding are reachable only through getFormattedValue.
         */
        @EqualsAndHashCode
        @ToString
        public class Nutrition {
            /**
             * 名前
             */
            @Getter
            private String name;

            /**
             * 名前のラベル
             */
            @Getter
            private String nameLabel;

            /**
             * 数値
             */
            private Float value;

            /**
             * 単位
             */
            @Getter
            private String unit;

            /**
             * 数値の丸め
             */
            private Integer rounding;

            /**
             * Only a Recipe can create one, and the nutrition passed in must be non-null because
             * its getters are called directly.
             */
            Nutrition(CA170Result.Nutrition nutrition) {
                this.name = nutrition.getName();
                this.nameLabel = nutrition.getNameLabel();
                this.value = nutrition.getValue();

                // Without a format, unit and rounding stay null.
                CA170Result.Nutrition.Format format = nutrition.getFormat();
                if (format != null) {
                    this.unit = format.getUnit();
                    this.rounding = format.getRounding();
                }
            }

            /**
             * 小数点を桁数で丸めて返す<br>
             * DecimalFormatを使って3桁ごとにカンマ区切り<br>
             * @return 桁で丸められた値　例) "2,345.6"
             */
            public String getFormattedValue() {
                // A null value makes the method return null rather than an empty string.
                if (this.value != null) {
                    // Going through toString keeps the float's short decimal form, e.g. 2345.6f
                    // becomes 2345.6 rather than its binary expansion.
                    BigDecimal bigDecimal = new BigDecimal(this.value.toString());
                    // Rounds half up to the given number of places; a null rounding leaves the
                    // value as it is.
                    BigDecimal roundingBigDecimal = this.rounding != null
                            ? bigDecimal.setScale(this.rounding, BigDecimal.ROUND_HALF_UP)
                            : bigDecimal;

                    // Groups thousands and prints at most four fraction digits without trailing
                    // zeros, e.g. 2345.60 becomes "2,345.6".
                    DecimalFormat decimalFormat = new DecimalFormat("##,###.####");

                    // When rounding is null or above four, DecimalFormat's own half-even rounding
                    // cuts the fraction to four digits, e.g. 0.123456 with rounding 5 becomes
                    // 0.12346 and then prints as "0.1235". A negative rounding rounds left of the
                    // point, so 2345.6 with rounding -2 gives "2,300".
                    return decimalFormat.format(roundingBigDecimal);
                }

                return null;
            }
        }
    }

    /**
     * Pagination is built even from a null block, so getPagination never returns null.
     */
    public RecipeList(CA170Result response) {
        // Response must be non-null; its null pagination or recipe list is tolerated below.
        this.pagination = new Pagination(response.getPagination());
        this.recipes = buildRecipes(response.getRecipes());
    }

    /**
     * Keeps the response order and makes one Recipe per entry, including all-null ones for null
     * entries.
     */
    private ArrayList<RecipeList.Recipe> buildRecipes(List<CA170Result.Recipe> list) {
        // A missing list becomes an empty list, so recipes is never null.
        if (list == null) {
            return new ArrayList<>(0);
        }

        // Sized to the input because each entry adds exactly one Recipe.
        ArrayList<RecipeList.Recipe> recipes = new ArrayList<>(list.size());
        for (CA170Result.Recipe recipe : list) {
            // The qualified name is still an inner-class creation on this RecipeList, so it needs
            // the enclosing instance that the constructor provides.
            recipes.add(new RecipeList.Recipe(recipe));
        }

        return recipes;
    }
}
