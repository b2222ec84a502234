/*
 * Shows a list of CalorieData items in a dialog sized to match an area of the host activity, with
 * a formula image above the list that slides in or out when the toggle button is pressed.
 * newInstance passes only the list in the arguments. onCreate reads the list, size, formula state
 * and scroll offset from the saved state when there is one, otherwise from the arguments, and
 * onSaveInstanceState writes the same five keys back. onCreateDialog binds the views before
 * anything touches them. The animator's frame listener and FormulaAnimatorListener then move the
 * views and flip formulaVisible when each run ends.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import java.util.Collection;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public final class CalorieListDialog extends DialogFragment {
    private static final String KeyCalorieList = "KeyCalorieList";
    private static final String KeyDialogWidth = "KeyDialogWidth";
    private static final String KeyDialogHeight = "KeyDialogHeight";
    private static final String KeyFormulaVisible = "KeyFormulaVisible";
    private static final String KeyScrollPosition = "KeyScrollPosition";

    /**
     * Filled by Butter Knife in onCreateDialog and nulled on unbind; FormulaAnimatorListener and
     * ScrollRestoreListener read these fields directly.
     */
    ScrollView mScrollView;
    View mFormulaImageView;
    ListView mCalorieListView;
    View mToggleButton;

    /**
     * Runs from 0 to 1 over 500 ms. Each frame goes to animateExpand or animateCollapse by
     * formulaVisible, which changes only when a run ends.
     */
    private final ValueAnimator formulaAnimator = ValueAnimator.ofFloat(0, 1);

    private CalorieData[] calorieItems;
    private int dialogWidth;
    private int dialogHeight;
    private boolean formulaVisible;
    /**
     * Vertical scroll offset in pixels, package-visible so ScrollRestoreListener can apply it.
     */
    int scrollPosition;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Zero means no size was restored, so the size of the activity's appTopContentTop view
            // is used, e.g. 1080 by 1500 pixels, and onSaveInstanceState keeps it for a recreated
            // dialog.
            if (dialogWidth == 0 || dialogHeight == 0) {
                // remember the size we got first time
                final View content = getActivity().findViewById(R.id.appTopContentTop);
                dialogWidth = content.getWidth();
                dialogHeight = content.getHeight();
            }
            final WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = dialogWidth;
            attrs.height = dialogHeight;
            window.setAttributes(attrs);
        }
    }

    void onCloseClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over arguments, so a recreated dialog gets back its own
        // formula state and scroll offset; on first creation those fields keep their defaults.
        Bundle b = savedInstanceState;
        if (b == null) {
            b = getArguments();
        }
        if (b != null) {
            final Parcelable[] array = b.getParcelableArray(KeyCalorieList);
            if (array != null) {
                int size = array.length;
                calorieItems = new CalorieData[size];
                for (int i = 0; i < size; i++) {
                    calorieItems[i] = (CalorieData) array[i];
                }
            }
            dialogWidth = b.getInt(KeyDialogWidth, 0);
            dialogHeight = b.getInt(KeyDialogHeight, 0);
            formulaVisible = b.getBoolean(KeyFormulaVisible, false);
            scrollPosition = b.getInt(KeyScrollPosition, 0);
        }

        // Neither bundle held a list, so the dialog refuses to start.
        if (calorieItems == null) {
            throw new IllegalStateException("No calorie list data");
        }

        formulaAnimator.setDuration(500);
        formulaAnimator.addUpdateListener(anim -> {
            final float value = (Float) anim.getAnimatedValue();
            if (formulaVisible) {
                animateExpand(value);
            } else {
                animateCollapse(value);
            }
        });
        // Shows the image as a run starts; at the end it flips formulaVisible and resets the
        // list's offset.
        formulaAnimator.addListener(new FormulaAnimatorListener(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.apptop_fragment_dialog_calorie_list);

        // Must come before the pre-draw listener and updateFormulaVisibility, which both use the
        // bound fields.
        ButterKnife.bind(this, dialog);

        // set up the list adapter
        final FoodListAdapter adapter = new FoodListAdapter(activity, calorieItems);
        final ListView lv = ButterKnife.findById(dialog, R.id.appTopCalorieListView);
        lv.setAdapter(adapter);

        // restore scroll position from saved instance
        mScrollView.getViewTreeObserver().addOnPreDrawListener(new ScrollRestoreListener(this));

        updateFormulaVisibility();

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();

        // keep scroll position for dialog re-creation
        scrollPosition = mScrollView.getScrollY();
    }

    @Override
    public void onResume() {
        super.onResume();

        // scroll to the saved scroll position
        mScrollView.scrollTo(0, scrollPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelableArray(KeyCalorieList, calorieItems);
        outState.putInt(KeyDialogWidth, dialogWidth);
        outState.putInt(KeyDialogHeight, dialogHeight);
        outState.putBoolean(KeyFormulaVisible, formulaVisible);
        outState.putInt(KeyScrollPosition, scrollPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        InactivityTimer.onDialogFragmentShown(this);
    }

    /**
     * Starts one run; its direction follows the current formulaVisible.
     */
    void toggleFormula() {
        formulaAnimator.start();
    }

    /**
     * Runs while formulaVisible is false and brings the image in. dy goes from minus the image
     * height to 0; for a 200 px image at fract 0.25 both views sit 150 px up. Meanwhile the button
     * turns from 90 to -90 degrees.
     */
    private final void animateCollapse(float fract) {
        final float dy = -mFormulaImageView.getHeight() * (1 - fract);
        mFormulaImageView.setTranslationY(dy);
        mCalorieListView.setTranslationY(dy);

        final float angle = lerp(90.0f, -90.0f, fract);
        mToggleButton.setRotation(angle);
    }

    /**
     * Runs while formulaVisible is true. dy goes from 0 to minus the image height, sliding the
     * image and list up, and the button turns from -90 to 90 degrees. FormulaAnimatorListener then
     * hides the image and puts the list back at offset 0.
     */
    private final void animateExpand(float fract) {
        final float dy = -mFormulaImageView.getHeight() * fract;
        mFormulaImageView.setTranslationY(dy);
        mCalorieListView.setTranslationY(dy);

        final float angle = lerp(-90.0f, 90.0f, fract);
        mToggleButton.setRotation(angle);
    }

    /**
     * Called by FormulaAnimatorListener when a run ends, so the flag and visibility match what the
     * animation just showed.
     */
    final void toggleFormulaVisibility() {
        formulaVisible = !formulaVisible;
        updateFormulaVisibility();
    }

    private void updateFormulaVisibility() {
        if (formulaVisible) {
            mFormulaImageView.setVisibility(View.VISIBLE);
        } else {
            mFormulaImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the collection into an array in its iteration order, because the Bundle stores a
     * Parcelable array.
     */
    public static DialogFragment newInstance(Collection<CalorieData> dataList) {
        final CalorieData[] array = new CalorieData[dataList.size()];
        dataList.toArray(array);

        final Bundle args = new Bundle();
        args.putParcelableArray(KeyCalorieList, array);

        final DialogFragment fragment = new CalorieListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Linear interpolation, e.g. lerp(90, -90, 0.25) = 90 + (-180 × 0.25) = 45.
     */
    private static float lerp(float v0, float v1, float t) {
        return v0 + (v1 - v0) * t;
    }
}
