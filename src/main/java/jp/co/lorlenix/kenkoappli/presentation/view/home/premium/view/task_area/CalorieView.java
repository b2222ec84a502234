/*
 * Shows the calories used from a home summary and the food whose calorie range contains that
 * value. bind fills the value and unit views, picks a food with findFood, sets its name and icon,
 * then sizes the text with fitTextSize, which only acts once the views have been laid out.
 * setOpaque fades the name, image and value together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

/**
 * 摂取カロリーレイアウト
 */
public final class CalorieView extends FrameLayout {

    /** 食べた物のタイトル */
    TextView mFoodNameView;
    /** 食べた物の画像 */
    ImageView mFoodImageView;
    /** 摂取カロリー値 */
    TextView mCalorieValueView;
    /** 摂取カロリー値の単位 */
    TextView mCalorieUnitView;

    public CalorieView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.apptop_view_calorie, this);
        ButterKnife.bind(view);

        getViewTreeObserver().addOnGlobalLayoutListener(new CalorieViewLayoutListener(this));
    }

    /**
     * カロリー関連をUIエフェクトを適用できるように透明度をセット
     *
     * @param alpha 透明度
     */
    void setOpaque(float alpha) {
        // The unit view's alpha is left as it is.
        mFoodNameView.setAlpha(alpha);
        mFoodImageView.setAlpha(alpha);
        mCalorieValueView.setAlpha(alpha);
    }

    /**
     * 摂取カロリーデータをセット
     *
     * @param taskCard   表示データ
     * @param achievements 達成状況を表わすデータ
     */
    void bind(final HomeSummary taskCard, final CalorieData[] achievements) {
        // Without a summary the value and unit are hidden but keep their space, and the no-data
        // text and gray circle stand in.
        if (taskCard == null) {
            mCalorieValueView.setVisibility(INVISIBLE);
            mCalorieUnitView.setVisibility(INVISIBLE);
            mFoodNameView.setText(R.string.app_top_no_data);
            mFoodImageView.setImageResource(R.drawable.shape_gray_circle);
        } else {
            mCalorieValueView.setVisibility(VISIBLE);
            mCalorieUnitView.setVisibility(VISIBLE);

            final int calorie = taskCard.getUsedCalories();
            String calorieText = Integer.toString(calorie);
            mCalorieValueView.setText(calorieText);
            // Has no effect before layout, while the view's width or height is 0.
            fitTextSize(mCalorieValueView);

            final CalorieData data = findFood(calorie, achievements);
            if (data == null) {
                mFoodNameView.setText(R.string.app_top_no_data);
                mFoodImageView.setImageResource(R.drawable.shape_gray_circle);
            } else {
                final String dispName = data.getDispName();
                final String iconName = data.getIconName();
                final int iconResId = ViewUtils.getDrawableId(getContext(), iconName);

                mFoodNameView.setText(dispName);
                mFoodImageView.setImageResource(iconResId);
            }
        }

        // Runs on every path, so the no-data text is fitted too.
        fitTextSize(mFoodNameView);
    }

    private CalorieData findFood(int calorie, CalorieData[] achievements) {
        // The first entry whose inclusive range holds the value wins, so with 0..199 and 200..399
        // a value of 200 picks the second; an empty array gives null, and a null array throws
        // NullPointerException.
        for (CalorieData data : achievements) {
            final int min = data.getMinCal();
            final int max = data.getMaxCal();
            if (min <= calorie && calorie <= max) {
                return data;
            }
        }
        return null;
    }

    /**
     * 文字に合わせて自動的にサイズ調整
     */
    final void fitTextSize(TextView textView) {
        final int textWidth = textView.getWidth();
        final int textHeight = textView.getHeight();

        if (textWidth == 0 || textHeight == 0) {
            return;
        }

        final String contentText = textView.getText().toString();
        if (TextUtils.isEmpty(contentText)) {
            return;
        }

        TextPaint textPaint = textView.getPaint();
        final float width = textPaint.measureText(contentText);
        // An int divided by a float keeps the fraction; the text may grow as well as shrink.
        final float scale = textWidth / width;
        float textSizeX = textPaint.getTextSize() * scale * 0.85f;

        float textSizeY = textHeight * 0.9f;
        // E.g. a 200x60 view whose 40px text measures 100px: 40 × 2 × 0.85 = 68 across, 60 × 0.9 =
        // 54 high, so 54px is used.
        float textSize = Math.min(textSizeX, textSizeY);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
