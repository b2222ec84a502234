package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * CA-171 result: one recipe in detail, laid out like the recipes of CA170Result.
 */
@Data
public class CA171Result {
  @Expose
  private Recipe recipe;

  @Data
  public class Recipe {
    // レシピid
    @Expose
    Integer id;

    // レシピタイトル
    @Expose
    String title;

    // 画像
    @Expose
    private Map photoUrls;

    // 公開日
    @Expose
    private String publishedAt;

    // 作者コメント
    @Expose
    private String episode;

    // 作者名
    @Expose
    private String authorName;

    // 料理何人分
    @Expose
    private Integer servings;

    // お気に入りトータル数
    @Expose
    private Integer recipeBookmarksCount;

    // 材料
    @Expose
    private List<Ingredient> ingredients;

    // 下準備
    @Expose
    private List<Step> preSteps;

    // 作り方
    @Expose
    private List<Step> steps;

    // お気に入りされる
    @Expose
    private boolean isRecipeBookmarked;

    // ワンポイント
    @Expose
    private List<HandyPoint> handyPoints;

    // 調理時間
    @Expose
    private CookingTime cookingTime;

    // アレンジ
    @Expose
    private List<ArrangeType> arrangeTypes;

    // 栄養素
    @Expose
    private List<Nutrition> nutritions;
  }

  @Data
  public class Ingredient {
    // 材料名
    @Expose
    private String name;

    // 数量
    @Expose
    private String quantity;

    // 数量（元データ）
    @Expose
    private String rawQuantity;

    // 数量：グラム
    @Expose
    private String quantityInGram;

    // 買い物用表記
    @Expose
    private String shoppingQuantity;

    // 表組ヘッダー
    @Expose
    private boolean isSectionHeader;

    // 目安表現
    @Expose
    private boolean isModerateAmount;
  }

  @Data
  public class Step {
    // 内容
    @Expose
    private String content;

    // sequence number
    @Expose
    private Integer position;

    // 備考
    @Expose
    private String note;

    // 画像 URL
    @Expose
    private Map photoUrls;
  }

  @Data
  public class HandyPoint {
    @Expose
    private Integer id;

    @Expose
    private String name;
  }

  @Data
  public class CookingTime {
    @Expose
    private Integer id;

    @Expose
    private String name;
  }

  @Data
  public class ArrangeType {
    @Expose
    private Integer id;

    @Expose
    private String name;
  }

  @Data
  public class Nutrition {
    // 栄養素名
    @Expose
    private String name;

    // 栄養素名のラベル
    @Expose
    private String nameLabel;

    // 値
    @Expose
    private Float value;

    @Data
    public class Format {
      // 単位
      @Expose
      private String unit;

      // 有効桁数
      @Expose
      private Integer rounding;
    }

    @Expose
    private Format format;
  }
}
