/*
 * Builds a display model for one convenience recipe from a CA169Result response. The constructor
 * copies the header fields and converts the post timestamp through formatPostDate into a
 * slash-separated date. It then wraps each response product in a
 * ConvenienceRecipeDetailProductModel and appends it to productModelList in response order. Lombok
 * supplies value-based equals, hashCode and toString, and the @Expose marks let a Gson instance
 * that requires that annotation serialize these fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import com.google.gson.annotations.Expose;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA169Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA169ResultProduct;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.RecipeFormatter;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class ConvenienceRecipeDetailModel {
  @Getter @Expose private String contentId;
  @Getter @Expose private String headerImage;
  @Getter @Expose private String title;
  @Getter @Expose private String mealType;
  @Getter @Expose private String brand;
  @Getter @Setter @Expose private String postDate;
  @Getter @Setter @Expose private Integer intakeCalorie;
  @Getter @Setter @Expose private Float salt;
  @Getter @Setter @Expose private Integer price;
  @Getter @Setter @Expose private String description;
  /**
   * Initialized at declaration so the constructor can append to it directly; it has a getter but
   * no setter.
   */
  @Getter @Expose private List<ConvenienceRecipeDetailProductModel> productModelList = new ArrayList<>();

  /**
   * コンストラクタ
   *
   * @param recipeDetail 便利なレシピ詳細
   */
  public ConvenienceRecipeDetailModel(CA169Result recipeDetail) {
    this.headerImage = recipeDetail.getHeaderImage();
    this.title = recipeDetail.getTitle();
    this.mealType = recipeDetail.getMealType();
    this.brand = recipeDetail.getBrand();
    // formatPostDate already assigns postDate when parsing succeeds; this setter then stores the
    // same value, or null when the input is missing or unparseable.
    this.setPostDate(formatPostDate(recipeDetail.getPostDate()));
    this.setIntakeCalorie(recipeDetail.getTotalIntakeCalorie());
    this.setSalt(recipeDetail.getTotalSalt());
    this.setPrice(recipeDetail.getTotalPrice());
    this.setDescription(recipeDetail.getDescription());

    // Both recipeDetail and its product list are dereferenced, so neither may be null.
    List<CA169ResultProduct> productList = recipeDetail.getProducts();
    for (CA169ResultProduct product : productList) {
      this.productModelList.add(new ConvenienceRecipeDetailProductModel(product));
    }
  }

  /**
   * <p>投稿日時のフォーマット</p>
   * <p>"yyyy-MM-dd'T'HH:mm:ss" --&gt; "yyyy/MM/dd"</p>
   *
   * @param targetDate フォーマット前の投稿日時
   * @return 投稿日時
   */
  private String formatPostDate(String targetDate) {

    if (RecipeFormatter.isNull(targetDate)) {
      return null;
    }

    // 投稿日時変換フォーマット: 入力時のフォーマット
    DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPANESE);
    Date date;
    try {
      // parse reads from the start of the string and ignores trailing text, so extra characters
      // after the seconds still parse. Text that does not match the pattern from its start throws
      // ParseException. The output keeps only the zero-padded year, month and day.
      date = inputDateFormat.parse(targetDate);
      // 投稿日時変換フォーマット: 出力時のフォーマット
      DateFormat outputDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPANESE);
      // 変換後の投稿日時
      this.postDate = outputDateFormat.format(date);
    } catch (ParseException e) {
      return null;
    }

    return this.postDate;
  }
}
