/*
 * A labeled field for choosing a prefecture. The constructor inflates its layout into itself,
 * binds the views and shows Prefecture.UNKNOWN. Tapping the name view opens a
 * PrefectureSelectDialog with this view as its listener, and a pick comes back through
 * onPrefectureSelected, which stores it and shows its name. Validation messages arrive through
 * onValueChanged and onCleared, which show or hide the error text; showCampaignTitle swaps which
 * title view is visible.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Prefecture;

public final class PrefectureInput
        extends FrameLayout
        implements SelectionValidator, ValueListener, PrefectureSelectDialog.PrefectureSelectListener {
    View titleView;
    View titleViewForCampaign;
    TextView prefNameView;
    TextView errorMessageView;

    private Prefecture prefecture;
    private boolean pickerReady;

    public PrefectureInput(Context context,
                           AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.initial_view_prefecture_input, this);
        // Binding must follow inflation and come before setPrefecture, because setPrefecture
        // writes to prefNameView, which is null until ButterKnife.bind assigns it.
        ButterKnife.bind(this, view);

        pickerReady = true;
        setPrefecture(Prefecture.UNKNOWN);
    }

    @Override
    public boolean hasSelection() {
        // The constructor stores Prefecture.UNKNOWN, so this is true unless setPrefecture(null) is
        // called later.
        return prefecture != null;
    }

    @Override
    public void onCleared() {
        errorMessageView.setVisibility(GONE);
    }

    @Override
    public void onValueChanged(String message) {
        errorMessageView.setText(message);
        errorMessageView.setVisibility(VISIBLE);
    }

    /**
     * Opens the picker at most once per second. The flag drops on entry and a runnable posted to
     * prefNameView sets it back after 1000 ms, so any tap in that window returns early.
     */
    void launchPicker() {
        if (!pickerReady) {
            return; // prevent double-tap
        }
        pickerReady = false;
        prefNameView.postDelayed(() -> pickerReady = true, 1000L);

        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException here.
        Activity activity = (Activity) getContext();
        PrefectureSelectDialog dialog = PrefectureSelectDialog.create(activity);
        dialog.setSelectListener(this);
        dialog.show(activity);
    }

    @Override
    public void onPrefectureSelected(Prefecture prefecture) {
        this.prefecture = prefecture;
        String pref = prefecture.getName();
        prefNameView.setText(pref);
    }

    public void showCampaignTitle() {
        titleView.setVisibility(GONE);
        titleViewForCampaign.setVisibility(VISIBLE);
    }

    public void setPrefecture(Prefecture prefecture) {
        this.prefecture = prefecture;
        // A null prefecture clears the stored selection but leaves the previous name on screen.
        if (prefecture != null) {
            String pref = prefecture.getName();
            prefNameView.setText(pref);
        }
    }

    public Prefecture getPrefecture() {
        return prefecture;
    }
}
