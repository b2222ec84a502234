/*
 * Groups static helpers that keep no state, so they can be called in any order. They test whether
 * a list, set or string is null or empty, and set a TextView only for non-empty text. They also
 * build a rounded-corner bitmap and map recipe handy-point codes to drawables.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;

public final class CommonUtil {
	/**
	 * Each constant pairs a numeric code, a Japanese label and a drawable resource. The codes are
	 * not consecutive, so 151 and 154, for example, have no constant.
	 */
	public enum RecipeHandyPoint {
		JUST_MIX(144, "混ぜるだけ", R.drawable.healthy_recipe_handy_points_144),
		JUST_CUT_AND_BURN(145, "切って焼くだけ", R.drawable.healthy_recipe_handy_points_145),
		JUST_SIMMER(146, "煮るだけ", R.drawable.healthy_recipe_handy_points_146),
		ONE_INGREDIENT(147, "食材１品で", R.drawable.healthy_recipe_handy_points_147),
		ONLY_MICROWAVE(148, "電子レンジだけ", R.drawable.healthy_recipe_handy_points_148),
		ONLY_FRYING_PAN(149, "フライパンひとつ", R.drawable.healthy_recipe_handy_points_149),
		ONLY_POT(150, "鍋ひとつ", R.drawable.healthy_recipe_handy_points_150),
		NOT_NEED_KNIFE(152, "包丁いらず", R.drawable.healthy_recipe_handy_points_152),
		STANDING_FOOD(153, "常備食材で", R.drawable.healthy_recipe_handy_points_153),
		ONLY_TOASTER(156, "オーブントースターだけ", R.drawable.healthy_recipe_handy_points_156),
		NOT_NEED_FORCE(158, "力がいらない料理", R.drawable.healthy_recipe_handy_points_158),
		CANNING(312, "缶詰で", R.drawable.healthy_recipe_handy_points_312);

		private int code;
		private String label;
		private int drawableRes;

		RecipeHandyPoint(int code, String label, int drawableRes) {
			this.code = code;
			this.label = label;
			this.drawableRes = drawableRes;
		}

		/**
		 * コードに対応する画像リソースIDを取得します。
		 *
		 * @param code コード
		 * @return 画像リソースID、該当なしの場合は0
		 */
		public static int getDrawableByNumber(int code) {
			// Searches the constants in order, so code 145 returns the JUST_CUT_AND_BURN drawable,
			// while an absent code such as 151 falls through to 0.
			for (RecipeHandyPoint e : values()) {
				if (e.code == code)
					return e.drawableRes;
			}
			return 0;
		}
	}

    public static boolean isListEmpty(List<?> value) {
		return value == null || value.isEmpty();
	}

	public static boolean isSetEmpty(Set<?> value) {
		return value == null || value.isEmpty();
	}

    public static boolean isStringEmpty(String value) {
		return value == null || value.isEmpty();
	}

	/**
	 * A null or empty value leaves the view's current text in place instead of clearing it.
	 */
	public static void setTextIfNotEmpty(TextView textView, String value) {
		if (value != null && !value.isEmpty()) {
			textView.setText(value);
		}
	}

	/**
	 * Returns a new 200 by 150 ARGB_8888 bitmap. The source is drawn unscaled at the origin, so
	 * any part beyond 200 by 150 is cut off.
	 */
	public static Bitmap createRoundedBitmap(Context context, Bitmap bitmap) {

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(android.support.v4.content.ContextCompat.getColor(context, R.color.recipe_lc_back));
        Bitmap output = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        RectF rectF = new RectF(0, 0, 200, 150);
        float roundPx = 12;
        // The rounded shape is painted first because its alpha is the mask that the SRC_IN draws
        // below keep to.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // 角丸の範囲内にだけ描画する
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else {
            // With no source, the paint's color fills the canvas, and SRC_IN limits it to the
            // rounded shape, giving a plain rounded placeholder.
            canvas.drawPaint(paint);
        }
        return output;
    }

	/**
	 * 判定対象インスタンスがnull参照かどうかを判定します。
	 * 
	 * @param o 判定対象
	 * @return null参照の場合はtrue
	 */
	public static boolean isNull(Object o) {
		return (o == null);
	}
}
