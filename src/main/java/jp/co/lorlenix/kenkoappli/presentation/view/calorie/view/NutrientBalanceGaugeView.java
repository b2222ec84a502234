/*
 * Draws a thin horizontal gauge: a full-width light track with a darker bar from the left edge
 * whose length is value / 200 of the view's width. The colors come from the BalanceSign given to
 * set. When the hosting MealAdviceActivity reports the goal as achieved, the orange pair is used
 * instead. The track drawables are static and built by the first instance. A static flag limits
 * GaugePositionListener registration to one view until setLocationNotified(false) clears it. The
 * view must sit in a MealAdviceActivity, and set must be called before drawing unless the goal is
 * achieved.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.MealAdviceActivity;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

public final class NutrientBalanceGaugeView extends View {

    /**
     * Track colors, as color resource ids, for each BalanceSign.
     */
    private static final Map<BalanceSign, Integer> lightColors = new EnumMap<>(BalanceSign.class);

    static {
        lightColors.put(BalanceSign.MINUS, R.color.nutrient_balance_light_gray);
        lightColors.put(BalanceSign.NORMAL, R.color.nutrient_balance_light_orange);
        lightColors.put(BalanceSign.PLUS, R.color.nutrient_balance_light_red);
    }

    /**
     * Bar colors, darker than the track colors, for each BalanceSign.
     */
    private static final Map<BalanceSign, Integer> colors = new EnumMap<>(BalanceSign.class);

    static {
        colors.put(BalanceSign.MINUS, R.color.nutrient_balance_gray);
        colors.put(BalanceSign.NORMAL, R.color.nutrient_balance_orange);
        colors.put(BalanceSign.PLUS, R.color.nutrient_balance_red);
    }

    /**
     * Shared by every instance in the process. onDraw sets plainDrawable's color again before each
     * draw because another gauge may have changed it.
     */
    private static GradientDrawable plainDrawable;
    private static GradientDrawable leftRoundedDrawable;
    private static GradientDrawable rightRoundedDrawable;

    private final GradientDrawable mValueDrawable = new GradientDrawable();
    private final float mHalfBarHeight;
    private BalanceSign mBalance;
    private int mGoal;
    private int mValue;
    private int mIntake;
    private boolean mGoalAchieved;

    private static boolean locationNotified = false;

    public NutrientBalanceGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The gauge is 7dp high, centered vertically in the view.
        float height = ViewUtils.dpToPx(context, 7);
        mHalfBarHeight = height / 2f;

        mValueDrawable.setShape(GradientDrawable.RECTANGLE);
        // For a 7dp bar the corners round by 2.8dp.
        float radius = height / 2.5f;
        mValueDrawable.setCornerRadius(radius);

        // Built once from the first instance's context and radius. Later instances reuse them.
        if (plainDrawable == null) {
            initDrawables(context, radius);
        }

        // Only the first instance created after the flag is cleared registers the listener.
        if (!locationNotified) {
            getViewTreeObserver().addOnPreDrawListener(new GaugePositionListener(this, context));
            locationNotified = true;
        }
    }

    private static void initDrawables(Context context, float radius) {
        // Background drawable of the gauge.
        plainDrawable = new GradientDrawable();
        plainDrawable.setShape(GradientDrawable.RECTANGLE);
        plainDrawable.setCornerRadius(radius);

        int plainColor = ViewUtils.getColor(context, R.color.nutrient_balance_light_orange);
        plainDrawable.setColor(plainColor);


        // Drawable rounded on the right side, in the light red color.
        rightRoundedDrawable = new GradientDrawable();
        rightRoundedDrawable.setShape(GradientDrawable.RECTANGLE);
        // Pairs run top-left, top-right, bottom-right, bottom-left, so only the right corners are
        // rounded.
        float[] radii = new float[] { 0f, 0f, radius, radius, radius, radius, 0f, 0f };
        rightRoundedDrawable.setCornerRadii(radii);

        int plusColor = ViewUtils.getColor(context, R.color.nutrient_balance_light_red);
        rightRoundedDrawable.setColor(plusColor);


        // Drawable rounded on the left side, in the light gray color.
        leftRoundedDrawable = new GradientDrawable();
        leftRoundedDrawable.setShape(GradientDrawable.RECTANGLE);
        radii = new float[] { radius, radius, 0f, 0f, 0f, 0f, radius, radius };
        leftRoundedDrawable.setCornerRadii(radii);

        int minusColor = ViewUtils.getColor(context, R.color.nutrient_balance_light_gray);
        leftRoundedDrawable.setColor(minusColor);
    }

    public static void setLocationNotified(boolean locationNotified) {
        NutrientBalanceGaugeView.locationNotified = locationNotified;
    }

    /**
     * Only stores the values. The gauge shows them at its next draw.
     */
    void set(BalanceSign balance, int value, int goal, int intake) {
        mBalance = balance;
        mValue = value;
        mGoal = goal;
        mIntake = intake;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Throws ClassCastException if the view is hosted in any other activity. The goal flag is
        // read once, at attach time.
        MealAdviceActivity adviceActivity = (MealAdviceActivity) ViewUtils.getActivity(this);
        mGoalAchieved = adviceActivity.isGoalAchieved();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centorY = canvas.getHeight() / 2f;
        int canvasWidth = canvas.getWidth();

        int leftSide    = 0;
        int topSide     = (int) (centorY - mHalfBarHeight);
        int rightSide   = canvas.getWidth();
        int bottomSide  = (int) (centorY + mHalfBarHeight);

        Context context = getContext();

        int plainColorId;

        // The track spans the full width at bar height.
        plainDrawable.setBounds(leftSide, topSide, rightSide, bottomSide);

        if (mGoalAchieved) {
            plainColorId = R.color.nutrient_balance_light_orange;
            int plainColor = ViewUtils.getColor(context, plainColorId);
            plainDrawable.setColor(plainColor);
            plainDrawable.draw(canvas);
            plainColorId = R.color.nutrient_balance_orange;
        } else {
            // A null mBalance makes this lookup return null, and unboxing it throws.
            plainColorId = lightColors.get(mBalance);
            int plainColor = ViewUtils.getColor(context, plainColorId);
            plainDrawable.setColor(plainColor);
            plainDrawable.draw(canvas);
            plainColorId = colors.get(mBalance);
        }

        int earnedColor = ViewUtils.getColor(context, plainColorId);
        mValueDrawable.setColor(earnedColor);

        leftSide        = 0;
        topSide         = (int) (centorY - mHalfBarHeight);
        // 200 fills the whole width. For example, value 100 on a 600px canvas ends at 300px.
        // Values above 200 reach past the canvas.
        rightSide       = (int) ((float) mValue / 200 * canvasWidth);
        bottomSide      = (int) (centorY + mHalfBarHeight);

        mValueDrawable.setBounds(leftSide, topSide, rightSide, bottomSide);
        mValueDrawable.draw(canvas);
    }
}
