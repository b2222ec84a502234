/*
 * Menu tile showing the current meal content: a new badge, a thumbnail, a title and a meal type
 * label. setOrgTopInfo resets these parts and fills them from an OrganizationTopModel. setBitmap
 * and reset, from BitmapTarget, set or clear the image in the mImageView inherited from
 * AbsMenuView, and getLayout supplies the tile layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MealType;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.BitmapTarget;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;

public final class ConveniRestaurantView extends AbsMenuView implements BitmapTarget {
    /**
     * Assigned by ConveniRestaurantView$$ViewBinder, so these fields stay package-visible and
     * non-final.
     */
    TextView mMealTitleView;
    TextView mMealTypeView;

    public ConveniRestaurantView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_conveni_restaurant;
    }

    @Override
    protected int getImageResId() {
        // Zero rather than a drawable id.
        return 0;
    }

    //"----------------------------------------------------------------------
    // BitmapTarget methods:
    //"----------------------------------------------------------------------

    @Override
    public void setBitmap(final Bitmap bitmap) {
        mImageView.setImageBitmap(bitmap);
    }

    @Override
    public void reset() {
        // Resource id 0 clears the image view instead of loading a drawable.
        mImageView.setImageResource(0);
    }

    //"----------------------------------------------------------------------
    // Package methods:
    //"----------------------------------------------------------------------

    void setOrgTopInfo(final OrganizationTopModel info) {
        // reset:
        mNewBadgeView.setVisibility(View.INVISIBLE);
        // Every call starts from blank, so values from a previous model never linger, and a null
        // model leaves the tile blank. The type label uses INVISIBLE so it keeps its layout space.
        mMealTitleView.setText(null);
        mMealTypeView.setVisibility(View.INVISIBLE);

        if (info != null) {
            // new badge indicator:
            final Calendar switchDate = info.getMenuSwitchDate();
            final Calendar today = DateUtils.today();
            if (switchDate != null && today != null) {
                // The badge shows when daysBetween returns at most 2: a result of 0, 1 or 2 shows
                // it, while a result of 3 leaves it hidden.
                if (DateUtils.daysBetween(switchDate, today) <= 2) {
                    mNewBadgeView.setVisibility(View.VISIBLE);
                }
            }
            // show thumbnail image:
            final String fileName = info.getThumbnailImageName();
            if (!TextUtils.isEmpty(fileName)) {
                // Only a non-empty thumbnail name reaches the activity. The view must sit inside
                // an OrganizationTopActivity for this cast to succeed.
                final OrganizationTopActivity activity
                        = (OrganizationTopActivity) ViewUtils.findActivity(this);
                activity.showErrorWithMessage(this, fileName);
            }
            // show contents name:
            final String contentsName = info.getTitle();
            mMealTitleView.setText(contentsName);
            // show meal type:
            final MealType type = info.getMealType();
            if (type != null) {
                // The label text comes from the MealType's own string resource, and the label
                // appears only when a type is set.
                final int typeResId = type.getLabelResId();
                mMealTypeView.setText(typeResId);
                mMealTypeView.setVisibility(View.VISIBLE);
            }
        }
    }
}
