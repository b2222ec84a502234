/*
 * Converts a recipe-detail response into the model used by the recipe screen, copying fields one
 * by one in its only constructor. Lombok's @Data adds getters, setters, equals, hashCode and
 * toString, and leaves out its own required-args constructor because one is declared here. @Expose
 * marks every field for Gson when the Gson instance is set to handle only exposed fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA152Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA152ResultRecipe;
import lombok.Data;

/**
 * レシピ画面で使用する情報
 */
@Data
public class RecipeDetailModel {

    /**
     * Getter リソースバージョン
     */
    @Expose
    private int contentVersion;

    /**
     * Getter タイトル名
     */
    @Expose
    private String title;

    /**
     * Getter 記事コンテンツID
     */
    @Expose
    private String contentId;

    /**
     * Getter ヘッダ画像URL
     */
    @Expose
    private String headerImage;

    /**
     * Getter 動画
     */
    @Expose
    private String movieUrl;

    /**
     * Getter ポイント
     */
    @Expose
    private String point;

    /**
     * Getter 記事詳細
     */
    @Expose
    private String description;

    /**
     * Getter 分量
     */
    @Expose
    private String portions;

    /**
     * Getter 材料・作り方の内容のリスト
     */
    @Expose
    private List<RecipeResultRecipe> recipes;

    /**
     * Getter ソースロゴ
     */
    @Expose
    private String sourceLogo;

    /**
     * Getter 引用
     */
    @Expose
    private String source;

    /**
     * Getter 公開日
     */
    @Expose
    private String postDate;

    /**
     * Getter 摂取カロリー
     */
    @Expose
    private float intakeCalorie;

    /**
     * Getter 食塩相当量
     */
    @Expose
    private float salt;

    /**
     * Getter たんぱく質
     */
    @Expose
    private float protein;

    /**
     * Getter 食物繊維
     */
    @Expose
    private float dietaryFiber;

    /**
     * Getter 炭水化物
     */
    @Expose
    private float carbohydrate;

    /**
     * Getter 脂質
     */
    @Expose
    private float lipid;

    /**
     * Getter 未読フラグ
     */
    @Expose
    private boolean unreadFlag;

    /**
     * Getter 本日の任務完了状態
     */
    @Expose
    private Boolean todayTaskCompletionFlag;

    /**
     * Getter オリジナルフラグ
     */
    @Expose
    private Boolean originalFlag;

    /**
     * コンストラクタ
     * @param result レシピ詳細の返却データ
     */
    public RecipeDetailModel(final CA152Result result) {
        // The constructor copies field by field: scalar and String values are taken as they are,
        // so the model holds the response's values as they stood at construction.
        this.contentVersion = result.getContentVersion();
        this.title = result.getTitle();
        this.contentId =result.getContentId();
        this.headerImage =result.getHeaderImage();
        this.movieUrl = result.getMovieUrl();
        this.point = result.getPoint();
        this.description = result.getDescription();
        this.portions = result.getPortions();

        // A fresh list is built so that each response recipe can be wrapped in a
        // RecipeResultRecipe; its order follows the iteration order of getRecipes().
        this.recipes = new ArrayList<>();
        for(final CA152ResultRecipe recipe :result.getRecipes()) {
            this.recipes.add(new RecipeResultRecipe(recipe));
        }
        this.sourceLogo = result.getSourceLogo();
        this.source = result.getSource();
        this.postDate = result.getPostDate();
        // The six nutrition values are stored as primitive floats, so a model built this way
        // always has a number for each.
        this.intakeCalorie = result.getIntakeCalorie();
        this.salt = result.getSalt();
        this.protein = result.getProtein();
        this.dietaryFiber = result.getDietaryFiber();
        this.carbohydrate = result.getCarbohydrate();
        this.lipid = result.getLipid();
        this.unreadFlag = result.isUnreadFlag();
        // These two flags are kept as Boolean wrappers, so a null from the response is kept as
        // null rather than turned into false.
        this.todayTaskCompletionFlag = result.getTodayTaskCompletionFlag();
        this.originalFlag = result.getOriginalFlag();
    }
}
