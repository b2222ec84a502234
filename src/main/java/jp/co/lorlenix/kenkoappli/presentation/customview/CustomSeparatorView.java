/*
 * Draws a horizontal separator: the top half in one colour, the bottom half in another, a rounded
 * box in the centre and, optionally, a thin centre line. Colours and the divider flag are read
 * from XML attributes once at construction, and box and line sizes come from dimension resources.
 * onDraw recomputes every position from the current width and height on each draw.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.support.v4.content.ContextCompat;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import jp.co.lorlenix.kenkoappli.R;

public class CustomSeparatorView extends View {

	/**
	 * The paint and both rects are reused across draws rather than created inside onDraw.
	 */
	private Paint paint = new Paint();
	private RectF centerRect = new RectF();
	private Rect dividerRect = new Rect();

	/**
	 * Without attributes, the colours stay 0 and showDivider stays false, because initAttributes
	 * sets them only when attrs is given.
	 */
	private int centerColor;
	private int upperColor;
	private int lowerColor;
	private boolean showDivider;

	private int centerCornerRadius;
	private int centerHalfWidth;
	private int centerHalfHeight;
	private int dividerHalfHeight;

	public CustomSeparatorView(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public CustomSeparatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public CustomSeparatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CustomSeparatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(
					attrs, R.styleable.CustomSeparatorView);
			// Index 2 of the styleable is the center colour; indices 3, 1 and 0 are upper, lower
			// and divider. These must match the order in R.styleable.
			centerColor = typedArray.getColor(
					2
					, ContextCompat.getColor(context, R.color.custom_separator_center)
			);
			upperColor = typedArray.getColor(
					3
					, ContextCompat.getColor(context, R.color.custom_separator_upper)
			);
			lowerColor = typedArray.getColor(
					1
					, ContextCompat.getColor(context, R.color.custom_separator_lower)
			);
			showDivider = typedArray.getBoolean(
					0
					, true
			);
			typedArray.recycle();
		}

		// Dimens
		centerCornerRadius = getResources().getDimensionPixelSize(R.dimen.custom_separator_center_corner);
		// The halves use integer division, so an odd size loses a pixel: a 61 px width gives a
		// half of 30 and a drawn box 60 px wide.
		centerHalfWidth = getResources().getDimensionPixelSize(R.dimen.custom_separator_center_width) / 2;
		centerHalfHeight = getResources().getDimensionPixelSize(R.dimen.custom_separator_center_height) / 2;
		dividerHalfHeight = getResources().getDimensionPixelSize(R.dimen.custom_separator_divider_height) / 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);

		// drawはcontentエリアで呼ばれるため、アンカーは左上となる
		final int viewW = getWidth();
		final int viewH = getHeight();
		// Example: a 200 by 40 view has its centre at (100, 20). With a half-width of 30 and a
		// half-height of 10, the box spans x 70 to 130 and y 10 to 30.
		final int centerX = viewW / 2;
		final int centerY = viewH / 2;

		// 上半分
		paint.setColor(upperColor);
		canvas.drawRect(0, 0, viewW, centerY, paint);

		// 下半分
		paint.setColor(lowerColor);
		canvas.drawRect(0, centerY, viewW, viewH, paint);

		// 角丸
		paint.setColor(centerColor);
		centerRect.set(
				centerX - centerHalfWidth, centerY - centerHalfHeight,
				centerX + centerHalfWidth, centerY + centerHalfHeight);
		canvas.drawRoundRect(centerRect, centerCornerRadius, centerCornerRadius, paint);

		// 中央線
		if (showDivider) {
			// The paint still holds centerColor at this point, so the line is drawn in the box
			// colour across the full width.
			dividerRect.set(
					0, centerY - dividerHalfHeight,
					viewW, centerY + dividerHalfHeight);
			canvas.drawRect(dividerRect, paint);
		}
	}
}
