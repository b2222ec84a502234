/*
 * Builds a display-ready recipe detail from a CA171Result by copying the wrapped
 * CA170Result.Recipe into flat fields and nested Nutrition, Ingredient and Step objects. The
 * constructor is the only place fields are set: it copies plain values and hands each list to a
 * parse helper. The helpers keep source order, pick the 800x600 photo from each photo map, and
 * split nutrition entries into the energy, salt, carbon and fat fields plus a list of the rest.
 * Nutrition.formatValue and getFormattedRecipeBookmarksCount turn numbers into display strings,
 * and CookingTime maps cooking-time labels to a display number and string resource.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.util.ArrayMap;

import com.google.gson.annotations.Expose;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.CommonUtil;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA170Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class RecipeDetailModel2 {
    /** レシピお気に入りです */
    @Expose
    private boolean recipeBookmarked;
    /** 写真URL(800x600) */
    @Expose
    private String photoUrl;
    /** タイトル */
    @Expose
    private String title;
    /** 投稿者名 */
    @Expose
    private String authorName;
    /** 種別 */
    @Expose
    private Set<String> arrangeTypes;
    /** 調理時間 */
    @Expose
    private String cookingTimeName;
    /** レシピお気に入り件数 */
    @Expose
    private Integer recipeBookmarksCount;
    /** おいしさのポイント */
    @Expose
    private Set<Integer> handyPoints;
    /** カロリー */
    @Expose
    private Nutrition energy;
    /** 食塩相当量 */
    @Expose
    private Nutrition salt;
    /** 糖質 */
    @Expose
    private Nutrition carbon;
    /** 脂質 */
    @Expose
    private Nutrition fat;
    /** 基本栄養成分 */
    @Expose
    private List<Nutrition> nutritions;
    /** エピソード */
    @Expose
    private String episode;
    /** 何人分 */
    @Expose
    private Integer servings;
    /** 材料 */
    @Expose
    List<Ingredient> ingredients;
    /** 下準備ステップ */
    private List<Step> preSteps;
    /** ステップ */
    private List<Step> steps;

    /**
     * Nutrition, Ingredient and Step are inner (non-static) classes, so they can only be created
     * here inside an instance of this model.
     */
    public RecipeDetailModel2(CA171Result result) {
        // On a null result or a null recipe, every field keeps its default: object fields stay
        // null and recipeBookmarked stays false, so callers must handle a fully empty model.
        if (result == null) return;
        if (result.getRecipe() == null) return;

        CA170Result.Recipe recipe = result.getRecipe();

        // レシピお気に入り
        recipeBookmarked = recipe.isRecipeBookmarked();
        // レシピ名
        title = recipe.getTitle();
        // 画像URL(800×600)
        Map<String, String> photos = recipe.getPhotoUrls();
        // Only the "800x600" entry of the photo map is used; a missing key or a null map leaves
        // photoUrl null.
        if (photos != null) photoUrl = photos.get("800x600");
        // 投稿者名
        authorName = recipe.getAuthorName();
        // 種別
        arrangeTypes = parseArrangeTypes(recipe.getArrangeTypes());
        // 調理時間
        if (recipe.getCookingTime() != null) cookingTimeName = recipe.getCookingTime().getName();
        // レシピお気に入り数
        recipeBookmarksCount = recipe.getRecipeBookmarksCount();
        // おいしい理由・ポイント
        handyPoints = parseHandyPoints(recipe.getHandyPoints());
        // 栄養一覧
        parseNutritions(recipe.getNutritions());
        // エピソード
        episode = recipe.getEpisode();
        // 何人分
        servings = recipe.getServings();
        // 材料
        ingredients = parseIngredients(recipe.getIngredients());
        // 下準備ステップ
        preSteps = parseSteps(recipe.getPreSteps());
        // 作り方のステップ
        steps = parseSteps(recipe.getSteps());
    }

    // おいしい理由・ポイント
    private Set<Integer> parseHandyPoints(List<CA170Result.HandyPoint> handyPoints){
        // LinkedHashSet keeps the ids in API order and drops repeats, so ids 3, 1, 3 become [3,
        // 1]; an empty or null list gives an empty set, not null.
        Set<Integer> result = new LinkedHashSet<>();
        if(!CommonUtil.isListEmpty(handyPoints)){
            for (CA170Result.HandyPoint handyPoint : handyPoints) result.add(handyPoint.getId());
        }
        return result;
    }

    // 種別
    private Set<String> parseArrangeTypes(List<CA170Result.ArrangeType> arrangeTypeList){
        // Same ordering and de-duplication as the handy points, applied to the arrange type names;
        // an empty or null list yields an empty set.
        Set<String> result = new LinkedHashSet<>();
        if(!CommonUtil.isListEmpty(arrangeTypeList)){
            for(CA170Result.ArrangeType arrangeType : arrangeTypeList) result.add(arrangeType.getName());
        }
        return result;

    }

    // 材料リスト
    private List<Ingredient> parseIngredients(List<CA170Result.Ingredient> ingredients) {
        // Returns an empty list rather than null when there are no ingredients, so the getter
        // never yields null after a successful parse.
        List<Ingredient> result = new ArrayList<>();

        if(!CommonUtil.isListEmpty(ingredients)){
            for (CA170Result.Ingredient ingredient : ingredients) {
                result.add(new Ingredient(ingredient.getName(), ingredient.getQuantity(), ingredient.isSectionHeader(), ingredient.isModerateAmount()));
            }
        }
        return result;
    }

    // 栄養リスト
    private void parseNutritions(List<CA170Result.Nutrition> nutritions){
        if(!CommonUtil.isListEmpty(nutritions)) {
            // The list is created only when the input has entries; otherwise nutritions and the
            // four named fields all stay null, unlike the ingredient and step lists, which become
            // empty.
            this.nutritions = new ArrayList<>();

            for(CA170Result.Nutrition nutrition : nutritions) {
                // getFormat() must be non-null here; its unit and rounding are copied so
                // formatValue can later round the value without the API object.
                Nutrition targetValue = new Nutrition(
                        nutrition.getNameLabel(),
                        nutrition.getValue(),
                        nutrition.getFormat().getUnit(),
                        nutrition.getFormat().getRounding()
                );

                // A string switch throws NullPointerException on a null name, so every entry needs
                // a name. If a name repeats, the later entry overwrites the earlier one in its
                // field.
                switch (nutrition.getName()) {
                    case "energy":
                        energy = targetValue;
                        break;
                    case "salt":
                        salt = targetValue;
                        break;
                    case "carbon":
                        carbon = targetValue;
                        break;
                    case "fat":
                        fat = targetValue;
                        break;
                    default:
                        // Any name other than the four listed is kept in API order in the general
                        // nutrition list.
                        this.nutritions.add(targetValue);
                        break;
                }
            }
        }
    }

    // 手順リスト
    private List<Step> parseSteps(List<CA170Result.Step> steps){
        List<Step> result = new ArrayList<>();

        if(!CommonUtil.isListEmpty(steps)) {
            for (CA170Result.Step step : steps) {
                // Reset for each step so a step without photos never inherits the previous step's
                // URL.
                String photoUrl = null;
                Map<String, String> photos = step.getPhotoUrls();
                if (photos != null) photoUrl = photos.get("800x600");

                result.add(new Step(step.getContent(), step.getPosition(), step.getNote(), photoUrl));
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Built by hand through the getters; the "OikenRecipeDetailModel" prefix is fixed text and
        // does not follow the class name.
        return "OikenRecipeDetailModel(isRecipeBookmarked=" + isRecipeBookmarked() + ", photoUrl=" + getPhotoUrl()
                + ", title=" + getTitle() + ", authorName=" + getAuthorName() + ", arrangeTypes=" + getArrangeTypes()
                + ", cookingTime=" + getCookingTimeName() + ", recipeBookmarksCount=" + getRecipeBookmarksCount()
                + ", handyPoints=" + getHandyPoints() + ", calorie=" + getEnergy() + ", salt=" + getSalt()
                + ", carbon=" + getCarbon() + ", fat=" + getFat() + ", nutritions=" + getNutritions()
                + ", episode=" + getEpisode() + ", servings=" + getServings() + ", ingredients=" + getIngredients()
                + ", preSteps=" + getPreSteps() + ", steps=" + getSteps() + ")";
    }

    /**
     * 調理時間を表す列挙型
     */
    public enum CookingTime {

        /**
         * 5分以内
         */
        IN_5_MINUTES("5分以内", 5, R.string.oiken_recipe_detail_cooking_time_in_minutes),

        /**
         * 15分以内
         */
        IN_15_MINUTES("15分以内", 15, R.string.oiken_recipe_detail_cooking_time_in_minutes),

        /**
         * 30分以内
         */
        IN_30_MINUTES("30分以内", 30, R.string.oiken_recipe_detail_cooking_time_in_minutes),

        /**
         * 45分以内
         */
        IN_45_MINUTES("45分以内", 45, R.string.oiken_recipe_detail_cooking_time_in_minutes),

        /**
         * 1時間以内
         */
        IN_1_HOUR("1時間以内", 1, R.string.oiken_recipe_detail_cooking_time_in_hours),

        /**
         * 1時間以上
         */
        OVER_1_HOUR("1時間以上", 1, R.string.oiken_recipe_detail_cooking_time_over_hours);

        /**
         * Capacity is set to the number of constants (six), so the static block fills the map
         * without growing it.
         */
        private static ArrayMap<String, CookingTime> labelLookup = new ArrayMap<>(CookingTime.values().length);

        static {
            // Labels are unique across the constants, so each label maps to exactly one constant.
            for (CookingTime cookingTime : CookingTime.values()) {
                labelLookup.put(cookingTime.label, cookingTime);
            }
        }

        private String label;
        private int minutes;
        private int labelResId;

        CookingTime(String label, int minutes, int labelResId) {
            this.label = label;
            this.minutes = minutes;
            this.labelResId = labelResId;
        }

        /**
         * ラベル値を指定して調理時間の列挙型を取得します。
         *
         * @param label ラベル値
         * @return 調理時間の列挙型
         */
        public static CookingTime fromLabel(String label) {
            // Exact string match on the label; an unknown or null label gives null, so callers
            // must check the result.
            return labelLookup.get(label);
        }

        /**
         * 表示用の時間の数値を返します。
         *
         * @return 時間の数値
         */
        public int getMinutes() {
            // The number goes with getLabelResId: the minute entries hold minutes (5, 15, 30, 45),
            // while the two hour entries hold 1 and point to hour-based string resources.
            return minutes;
        }

        /**
         * ラベルリソースIDを返します。
         */
        public int getLabelResId() {
            return labelResId;
        }
    }

    /**
     * 栄養価を表すDTOです。
     */
    @EqualsAndHashCode
    public class Nutrition {

        /** 栄養名 */
        @Getter
        private String nameLabel;

        /** 栄養量 */
        @Getter
        private Number value;

        /** 栄養量の単位 */
        @Getter
        private String unit;

        /** 端数処理 */
        private Integer rounding;

        /**
         * rounding is stored boxed but is unboxed in formatValue, so a null rounding fails only
         * when a non-null value is formatted.
         */
        public Nutrition(String nameLabel, Number value, String unit, Integer rounding) {
            this.nameLabel = nameLabel;
            this.value = value;
            this.unit = unit;
            this.rounding = rounding;
        }

        public String formatValue(String naValue) {
            if(this.value != null){
                // Building the BigDecimal from toString() keeps the decimal digits as printed, so
                // a double 0.1 stays 0.1 instead of its binary expansion.
                BigDecimal targetValue = new BigDecimal(this.value.toString());
                // Rounds half up to rounding decimal places. For example, 12.345 with rounding 1
                // becomes 12.3 (the dropped 0.045 is under half a unit), and 1234.5 with rounding
                // 0 becomes 1235.
                BigDecimal formatValueInDecimal = targetValue.setScale(rounding, BigDecimal.ROUND_HALF_UP);
                // Groups thousands and shows at most four decimals, with trailing zeros dropped.
                // For example, 1235 becomes "1,235" and 12.30 becomes "12.3". A rounding above 4
                // is cut again here with DecimalFormat's default half-even mode. Separators follow
                // the default locale.
                DecimalFormat decimalFormat = new DecimalFormat("###,###,###.####");
                return decimalFormat.format(formatValueInDecimal);
            } else {
                return naValue;
            }

        }

        @Override
        public String toString() {
            return "OikenRecipeDetailModel.Nutrition(nameLabel=" + getNameLabel() + ", value=" + getValue()
                    + ", unit=" + getUnit() + ", rounding=" + rounding + ")";
        }

    }

    /**
     * 材料の情報を表すDTOです。
     */
    @Getter
    @EqualsAndHashCode
    public class Ingredient {
        /**
         * 材料
         */
        private String name;
        /**
         * 量
         */
        private String quantity;
        /**
         * 見出しかどうか
         */
        private boolean sectionHeader;
        /**
         * 適量かどうか
         */
        private boolean moderateAmount;

        public Ingredient(String name, String quantity, boolean sectionHeader, boolean moderateAmount) {
            this.name = name;
            this.quantity = quantity;
            this.sectionHeader = sectionHeader;
            this.moderateAmount = moderateAmount;
        }

        @Override
        public String toString() {
            return "OikenRecipeDetailModel.Ingredient(name=" + getName() + ", quantity=" + getQuantity()
                    + ", isSectionHeader=" + isSectionHeader() + ", isModerateAmount=" + isModerateAmount() + ")";
        }
    }

    /**
     * 手順の情報を表すDTOです。
     */
    @Getter
    @EqualsAndHashCode
    public class Step {
        /* 内容 */
        @Expose
        private String content;
        /* 位置 */
        @Expose
        private Integer position;
        /* 注釈 */
        @Expose
        private String note;
        /* 写真URL(800x600) */
        @Expose
        String photoUrl;

        /**
         * The photo URL arrives already chosen by parseSteps, so a step without an 800x600 photo
         * holds null.
         */
        public Step(String content, Integer position, String note, String photoUrl) {
            this.content = content;
            this.position = position;
            this.note = note;
            this.photoUrl = photoUrl;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "OikenRecipeDetailModel.Step(content=" + getContent() + ", position=" + getPosition()
                    + ", note=" + getNote() + ", photoUrl=" + getPhotoUrl() + ")";
        }
    }

    /**
     * お気に入り件数をフォーマットします。
     *
     * @return フォーマットした値
     */
    public String getFormattedRecipeBookmarksCount() {
        // "%1$,3d" adds locale grouping separators and left-pads with spaces to at least three
        // characters. For example, 5 becomes "  5" and 12345 becomes "12,345". A null count
        // returns null instead of text.
        return (recipeBookmarksCount != null) ? String.format("%1$,3d", recipeBookmarksCount) : null;
    }

}
