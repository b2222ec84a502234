/*
 * Product card for the convenience detail screen. The constructor inflates the card layout into
 * this LinearLayout and binds its views, and bindProduct then copies a product model's name, image
 * reference and nutrient values into them. The image itself is not loaded here: bindProduct only
 * records its reference in productImage, and the caller shows a picture through setBitmapImage.
 * Lombok generates the accessors, including the setProductImage that bindProduct calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ConvenienceRecipeDetailProductModel;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.format.RecipeFormatter;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 詳細画面表示：コンビニ商品ビュー
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ConvenienceDetailProductView extends LinearLayout {
    TextView productName;

    ImageView thumbnail;

    TextView energy;

    TextView salt;

    TextView carbohydrate;

    TextView lipid;

    TextView protein;

    TextView price;

    /**
     * Holds the image reference of the last product bound with an image; it is null until
     * something sets it.
     */
    private String productImage = null;

    /**
     * コンストラクタ
     *
     * @param context Context
     */
    public ConvenienceDetailProductView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.detail_layout_convenience_list_item, this);
        ButterKnife.bind(view);
    }

    /**
     * バインド処理
     *
     * @param data ConvenienceRecipeDetailProductModel
     */
    public void bindProduct(ConvenienceRecipeDetailProductModel data) {
        //商品名
        if (!RecipeFormatter.isNull((Object) data.getProductName())) {
            // data must not be null. Each view is written only when its value passes isNull, so a
            // missing value leaves the view's earlier text in place rather than clearing it. The
            // cast to Object selects the Object overload of isNull.
            productName.setText(data.getProductName());
        }

        //商品画像
        if (!RecipeFormatter.isNull((Object) data.getProductImage())) {
            setProductImage(data.getProductImage());
        }

        //カロリー
        if (!RecipeFormatter.isNull(data.getIntakeCalorie())) {
            energy.setText(RecipeFormatter.formatCount(data.getIntakeCalorie()));
        }

        //塩分
        if (!RecipeFormatter.isNull(data.getSalt())) {
            // Salt is formatted with formatTwoDecimals, while protein, lipid and carbohydrate
            // below share formatOneDecimal.
            salt.setText(RecipeFormatter.formatTwoDecimals(data.getSalt()));
        }

        //たんぱく質
        if (!RecipeFormatter.isNull(data.getProtein())) {
            protein.setText(RecipeFormatter.formatOneDecimal(data.getProtein()));
        }

        //脂質
        if (!RecipeFormatter.isNull(data.getLipid())) {
            lipid.setText(RecipeFormatter.formatOneDecimal(data.getLipid()));
        }

        //炭水化物
        if (!RecipeFormatter.isNull(data.getCarbohydrate())) {
            carbohydrate.setText(RecipeFormatter.formatOneDecimal(data.getCarbohydrate()));
        }

        //値段
        if (!RecipeFormatter.isNull(data.getPrice())) {
            price.setText(RecipeFormatter.formatNumber(data.getPrice()));
        }
    }

    /**
     * 画像設定（Bitmap）
     */
    public void setBitmapImage(Bitmap bm) {
        thumbnail.setImageBitmap(bm);
    }
}
