/*
 * Turns one CA168Result entry of the scrolling convenience recipe list into a row model. The
 * constructor copies the ID, thumbnail, title, totals, meal type, brand and price, and renames
 * some of them, for example totalIntakeCalorie to calorie and mealType to meal. It reformats the
 * post timestamp as a short month-and-day label. Unlike the detail model, these fields carry no
 * @Expose, and every one has a setter.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA168Result;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.RecipeFormatter;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class ConvenienceRecipeListModel {

    /**
     * コンテンツID
     */
    @Getter
    @Setter
    private String contentId;

    /**
     * 投稿日
     */
    @Getter
    @Setter
    private String postDate;

    /**
     * サムネイル画像パス
     */
    @Getter
    @Setter
    private String thumbnailImage;

    /**
     * タイトル
     */
    @Getter
    @Setter
    private String title;

    /**
     * 摂取カロリー
     */
    @Getter
    @Setter
    private Integer calorie;

    /**
     * 塩分
     */
    @Getter
    @Setter
    private Float salt;

    /**
     * たべるタイミング
     */
    @Getter
    @Setter
    private String meal;

    /**
     * ブランド名
     */
    @Getter
    @Setter
    private String brand;

    /**
     * 価格
     */
    @Getter
    @Setter
    private Integer price;

    /**
     * コンストラクタ
     *
     * @param resResult 便利なレシピスクロール一覧_Result
     */
    public ConvenienceRecipeListModel(CA168Result resResult) {
        setContentId(resResult.getContentId());
        // formatPostDate also writes postDate itself when parsing succeeds; this setter then
        // stores the returned label, or null for a missing or malformed timestamp.
        setPostDate(formatPostDate(resResult.getPostDate()));
        setThumbnailImage(resResult.getThumbnailImage());
        setTitle(resResult.getTitle());
        setCalorie(resResult.getTotalIntakeCalorie());
        setSalt(resResult.getTotalSalt());
        setMeal(resResult.getMealType());
        setBrand(resResult.getBrand());
        setPrice(resResult.getTotalPrice());
    }

    /**
     * 投稿日フォーマット
     *
     * @param targetDate 投稿日
     * @return フォーマット後投稿日
     */
    private String formatPostDate(String targetDate) {

        // When RecipeFormatter.isNull accepts the input, no parsing runs and the label is null.
        if (RecipeFormatter.isNull(targetDate)) {
            return null;
        }

        // 投稿日変換フォーマット: 入力時のフォーマット
        DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPANESE);
        Date date;
        try {
            date = inputDateFormat.parse(targetDate);
            // 投稿日変換フォーマット: 出力時のフォーマット
            DateFormat outputDateFormat = new SimpleDateFormat("M月d日", Locale.JAPANESE);
            // 変換後の投稿日時
            this.postDate = outputDateFormat.format(date);
        } catch (ParseException e) {
            // On a parse failure postDate is not assigned here; the constructor's setter then
            // stores the null returned.
            return null;
        }

        return this.postDate;
    }
}
