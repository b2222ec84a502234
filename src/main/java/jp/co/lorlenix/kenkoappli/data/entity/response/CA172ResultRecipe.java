/*
 * Gson-mapped recipe data from the recipe provider service API, with nested ingredient, nutrition
 * and cooking-time element classes; Lombok @Data supplies accessors, equals, hashCode and
 * toString. Only Nutrition adds logic, rounding its value to the number of decimal places given in
 * its Format.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * CA1-72  CA_レシピ提供サービスAPI
 * 出力値のレシピデータのクラス
 */
@lombok.Data
public class CA172ResultRecipe {

    @Expose
    private Integer id;
    @Expose
    private String  title;
    @Expose
    private Map     photoUrls;
    @Expose
    private String  publishedAt;
    @Expose
    private String  episode;
    @Expose
    private String  authorName;
    @Expose
    private Integer servings;
    @Expose
    private Integer recipeBookmarksCount;
    @Expose
    private List<Ingredient> ingredients;
    /**
     * Lombok names this boolean's accessors isRecipeBookmarked() and setRecipeBookmarked().
     */
    @Expose
    private boolean isRecipeBookmarked;
    @Expose
    private CookingTime cookingTime;
    @Expose
    private List<Nutrition> nutritions;

    /**
     * 材料リスト要素のクラス
     */
    @lombok.Data
    public class Ingredient {
        @Expose
        private String  name;               // 材料名
        @Expose
        private String  quantity;           // 分量
        @Expose
        private String  rawQuantity;        // 元の分量
        @Expose
        private String  quantityInGram;     // 分量（グラム単位）
        @Expose
        private String  shoppingQuantity;   // 買い物リスト用分量
        @Expose
        private boolean isSectionHeader;    // 材料カテゴリ
        @Expose
        private boolean isModerateAmount;   // 適量
    }

    /**
     * 栄養素リスト要素のクラス
     */
    @lombok.Data
    public class Nutrition {
        @Expose
        private String name;
        @Expose
        private String nameLabel;
        @Expose
        private Float value;
        @Expose
        private Format format;

        @lombok.Data
        public class Format {
            @Expose
            private String unit;
            @Expose
            private Integer rounding;
        }

        // 表示桁数に合わせて四捨五入した値
        public Float getFormatValue() {
            // A null value returns null before format is read, so a missing format is only a
            // problem when a value is present.
            if (value == null) return null;

            // Going through toString uses the float's shortest decimal text, not its binary value:
            // 2.675f gives "2.675", which rounds to 2.68 at two places, whereas its exact binary
            // value would round to 2.67.
            BigDecimal bigDecimal = new BigDecimal(value.toString());
            // format and its rounding must be non-null, or unboxing throws NullPointerException;
            // rounding is the count of decimal places kept, halves rounding away from zero.
            bigDecimal = bigDecimal.setScale(format.getRounding(), BigDecimal.ROUND_HALF_UP);
            return bigDecimal.floatValue();
        }
    }

    /**
     * 調理時間のクラス
     */
    @lombok.Data
    public class CookingTime {
        @Expose
        private Integer id;     // ID
        @Expose
        private String name;    // 名称
    }

}
