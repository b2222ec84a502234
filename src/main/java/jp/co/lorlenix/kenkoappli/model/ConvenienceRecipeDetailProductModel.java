/*
 * Holds one product of a convenience recipe detail, copying name, image, calorie, salt, protein,
 * lipid, carbohydrate and price unchanged from a CA169ResultProduct. ConvenienceRecipeDetailModel
 * builds one for each response product. The constructor is package-private, so code outside this
 * package cannot create instances directly. Setters allow later edits, and Lombok gives
 * value-based equality.
 */
package jp.co.lorlenix.kenkoappli.model;

import com.google.gson.annotations.Expose;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA169ResultProduct;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class ConvenienceRecipeDetailProductModel {
  @Getter @Setter @Expose private String productName;
  @Getter @Setter @Expose private String productImage;
  @Getter @Setter @Expose private Integer intakeCalorie;
  @Getter @Setter @Expose private Float salt;
  @Getter @Setter @Expose private Float protein;
  @Getter @Setter @Expose private Float lipid;
  @Getter @Setter @Expose private Float carbohydrate;
  @Getter @Setter @Expose private Integer price;

  /**
   * コンストラクタ<br/>
   * 便利レシピ詳細レスポンス_product_1つ分を積め替え<br/>
   *
   * @param product 便利レシピ詳細レスポンス_product_1つ分
   */
  ConvenienceRecipeDetailProductModel(CA169ResultProduct product) {
    // Values are copied as boxed types with no defaults, so any null from the response stays null
    // here.
    this.setProductName(product.getProductName());
    this.setProductImage(product.getProductImage());
    this.setIntakeCalorie(product.getIntakeCalorie());
    this.setSalt(product.getSalt());
    this.setProtein(product.getProtein());
    this.setLipid(product.getLipid());
    this.setCarbohydrate(product.getCarbohydrate());
    this.setPrice(product.getPrice());
  }
}
