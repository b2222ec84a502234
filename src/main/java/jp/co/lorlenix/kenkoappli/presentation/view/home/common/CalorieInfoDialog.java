/*
 * Shows a popup that lists food calorie entries. onCreateDialog builds a Dialog without a title
 * bar. onCreateView inflates the layout, binds mCalorieContainer through ButterKnife and adds one
 * row per entry from CoreDelegate.loadFoodCalories. onActivityCreated then styles, sizes and
 * centres the window, and onStart registers the dialog with InactivityTimer. The close button,
 * wired by the view binder, reaches close, which dismisses the popup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.CalorieDataModel;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

/**
 * カロリー説明ポップアップ
 */
public final class CalorieInfoDialog extends DialogFragment {
    /**
     * Set by the view binder during ButterKnife.bind and cleared again on unbind. addCalorieItems
     * needs it to be non-null.
     */
    ViewGroup mCalorieContainer;

    /**
     * 内部のカロリー一覧を組み立てます.
     */
    private void addCalorieItems() {
        // Runs once per onCreateView and appends rows, so rows appear in the order the list
        // returns them.
        final Activity activity = getActivity();
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final List<CalorieDataModel> items = CoreDelegate.loadFoodCalories(activity);
        for (final CalorieDataModel item : items) {
            final int calorie = item.getMaxCal();
            // For a max calorie of 300, the text is the leading mark followed by "300kcal".
            // Locale.JAPAN fixes how the digits are formatted.
            final String calorieString = String.format(Locale.JAPAN, "\u301c%dkcal", calorie);
            // The icon's drawable id is resolved at runtime from the item's small icon name, not
            // from a compile-time constant.
            final int resId = ViewUtils.getDrawableResourceId(activity, item.getIconSmallName());
            final String text = item.getDispName();
            // new View(not added to container and attach to window)
            final View v = inflater.inflate(R.layout.home_layout_calorie_list_element, mCalorieContainer, false);
            final TextView calorieView = (TextView) ButterKnife.findById(v, R.id.element_calorie);
            final ImageView iconView = (ImageView) ButterKnife.findById(v, R.id.element_calorie_icon);
            final TextView infoView = (TextView) ButterKnife.findById(v, R.id.element_calorie_info);
            calorieView.setText(calorieString);
            iconView.setImageResource(resId);
            infoView.setText(text);
            // Each entry inflates its own row view, so rows share no widgets.
            mCalorieContainer.addView(v);
        }
    }

    /**
     * Reached from CloseClickListener when the close button is tapped.
     */
    public void close() {
        dismiss();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ダイアログの装飾
        final Dialog dialog = getDialog();
        // Called after super because DialogFragment.onActivityCreated applies its own cancelable
        // setting to the dialog. Coming later, this call wins, so back presses and outside touches
        // do not close the popup.
        dialog.setCancelable(false);
        final Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background show at the edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        // ウィンドウの大きさと位置を設定
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // On a 1080x1920 display the window becomes 1026 by 1632 pixels. The int casts drop any
        // fraction.
        lp.width = (int) (metrics.widthPixels * 0.95);
        lp.height = (int) (metrics.heightPixels * 0.85);
        window.setAttributes(lp);
        // フェードアニメーションを設定
        window.getAttributes().windowAnimations = R.style.Animation_Dialog_Fade;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity activity = getActivity();
        final Dialog dialog = new Dialog(activity);
        // Show without title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.home_fragment_dialog_calorie_info, container, false);
        ButterKnife.bind(this, view);
        // Must follow bind, since the rows are added to mCalorieContainer.
        addCalorieItems();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when the popup becomes visible again.
        InactivityTimer.onDialogFragmentShown(this);
    }
}
