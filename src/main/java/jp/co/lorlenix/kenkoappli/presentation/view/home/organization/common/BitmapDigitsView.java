/*
 * Shows a whole number as a row of digit images, right- and bottom-aligned, one ImageView per
 * digit. The display mode comes from XML and the compact flag sets the height of each image.
 * setValue replaces all children with images for each entry of DigitSplitter.splitDigits, and
 * digitResource picks each image from one of four ten-image tables. The choice of table depends on
 * the mode, the number of digits and, in STAMP mode, the achieved flag. That flag is read only
 * when images are built, so setAchieved must be called before setValue to take effect.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.DigitSplitter;

/**
 * 数字のビットマップを順に並べて表示するView
 */
public final class BitmapDigitsView extends LinearLayout {

    /**
     * Read from XML attribute 0 in the constructor; each constant fixes which digit table
     * digitResource uses.
     */
    public enum DisplayMode {STAMP, STEPS_CALORIE, AVERAGE_STEPS, PAST_STEPS}

    /**
     * Consulted only in STAMP mode, and only while setValue or digitResource runs; changing it
     * does not redraw existing images.
     */
    private boolean achieved;

    private final DisplayMode mode;
    private final boolean compact;
    /**
     * Image heights in pixels, computed once from 24 dp and 30 dp; addImage applies one of them to
     * every child depending on compact.
     */
    private final int compactHeight;
    private final int regularHeight;

    /**
     * Each table holds ten entries indexed by digit value 0 to 9, so the index passed in must stay
     * in that range.
     */
    private static final int[] averageDigits = new int[]{
            R.drawable.org_top_walking_number_average_0,
            R.drawable.org_top_walking_number_average_1,
            R.drawable.org_top_walking_number_average_2,
            R.drawable.org_top_walking_number_average_3,
            R.drawable.org_top_walking_number_average_4,
            R.drawable.org_top_walking_number_average_5,
            R.drawable.org_top_walking_number_average_6,
            R.drawable.org_top_walking_number_average_7,
            R.drawable.org_top_walking_number_average_8,
            R.drawable.org_top_walking_number_average_9
    };

    private static final int[] normalDigits = new int[]{
            R.drawable.org_top_walking_number_average_normal_0,
            R.drawable.org_top_walking_number_average_normal_1,
            R.drawable.org_top_walking_number_average_normal_2,
            R.drawable.org_top_walking_number_average_normal_3,
            R.drawable.org_top_walking_number_average_normal_4,
            R.drawable.org_top_walking_number_average_normal_5,
            R.drawable.org_top_walking_number_average_normal_6,
            R.drawable.org_top_walking_number_average_normal_7,
            R.drawable.org_top_walking_number_average_normal_8,
            R.drawable.org_top_walking_number_average_normal_9
    };

    private static final int[] achievementDigits = new int[]{
            R.drawable.org_top_walking_number_achievement_0,
            R.drawable.org_top_walking_number_achievement_1,
            R.drawable.org_top_walking_number_achievement_2,
            R.drawable.org_top_walking_number_achievement_3,
            R.drawable.org_top_walking_number_achievement_4,
            R.drawable.org_top_walking_number_achievement_5,
            R.drawable.org_top_walking_number_achievement_6,
            R.drawable.org_top_walking_number_achievement_7,
            R.drawable.org_top_walking_number_achievement_8,
            R.drawable.org_top_walking_number_achievement_9
    };

    private static final int[] unachievedDigits = new int[]{
            R.drawable.org_top_walking_number_unachieved_0,
            R.drawable.org_top_walking_number_unachieved_1,
            R.drawable.org_top_walking_number_unachieved_2,
            R.drawable.org_top_walking_number_unachieved_3,
            R.drawable.org_top_walking_number_unachieved_4,
            R.drawable.org_top_walking_number_unachieved_5,
            R.drawable.org_top_walking_number_unachieved_6,
            R.drawable.org_top_walking_number_unachieved_7,
            R.drawable.org_top_walking_number_unachieved_8,
            R.drawable.org_top_walking_number_unachieved_9
    };

    public BitmapDigitsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        compactHeight = ViewUtils.dpToPx(context, 24.0F);
        regularHeight = ViewUtils.dpToPx(context, 30.0F);

        final TypedArray tl = context.obtainStyledAttributes(attrs, R.styleable.BitmapDigitsView);
        // The attribute string is upper-cased with Locale.US so that, for example, "stamp" becomes
        // "STAMP" whatever the device locale; a string matching no constant makes valueOf throw
        // IllegalArgumentException.
        mode = DisplayMode.valueOf(tl.getString(0).toUpperCase(Locale.US));
        // Attribute 1 defaults to false, giving the 30 dp regular height.
        compact = tl.getBoolean(1, false);
        tl.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // Starts with a rendered zero so the view is never blank after inflation.
        setValue(0);
    }

    /**
     * ビットマップ数字の代わりにハイフン(-)を表示する
     */
    public void showHyphens() {
        // Clears the digits first so the four hyphens replace them rather than being appended.
        removeAllViews();
        for (int i = 0; i < 4; i++) {
            addImage(R.drawable.org_top_walking_number_average_normal_hyphen);
        }
    }

    public void setAchieved(boolean achieved) {
        this.achieved = achieved;
    }

    public void setValue(int value) {
        final List<Integer> digits = DigitSplitter.splitDigits(value);
        // The total digit count is taken before the loop because STEPS_CALORIE chooses one table
        // for the whole number, not per digit.
        final int digitCount = digits.size();
        // Removing every child first means repeated calls rebuild the row instead of growing it.
        removeAllViews();
        for (final int digit : digits) {
            addImage(digitResource(digit, digitCount));
        }
    }

    private void addImage(int resId) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as parent with attachToRoot false gives the image LinearLayout layout
        // params, which the next lines change before adding it.
        final ImageView image = (ImageView) inflater
                .inflate(R.layout.organization_layout_image_digit, this, false);
        image.setImageResource(resId);
        final ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // The inflated height is overridden here, so the layout file's height never applies.
        layoutParams.height = compact
                ? compactHeight : regularHeight;
        addView(image);
    }

    private int digitResource(int digit, int count) {
        final int[] digitResources;
        switch (mode) {
            case AVERAGE_STEPS:
            case PAST_STEPS:
                digitResources = averageDigits;
                break;
            case STEPS_CALORIE:
                // Numbers with more than five digits switch tables; for example, a split of six
                // entries gives count 6 > 5 and averageDigits, while five entries give
                // normalDigits.
                digitResources = count > 5 ? averageDigits : normalDigits;
                break;
            case STAMP:
                digitResources = achieved ? achievementDigits : normalDigits;
                break;
            default:
                digitResources = normalDigits;
                break;
        }
        // The digit is bounded to 0 through 9 by ViewUtils.clamp before it indexes the ten-entry
        // table.
        return digitResources[ViewUtils.clamp(digit, 0, 9)];
    }
}
