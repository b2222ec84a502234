/*
 * Shows the medical support screen, choosing between two layouts by NetworkUtil.isNflApp, and lets
 * the user dial support numbers, jump to a banner or close. PHONE_NUMBERS maps view ids to
 * numbers; onCreate registers this activity as the click listener for each mapped id found in the
 * layout, and onClick looks up the clicked id and opens the dialer. The view binder fills the
 * scroll view and banner fields and routes the close and link clicks to the package-private
 * handlers here. Each resume records a screen-tracking event.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.support;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.Optional;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * 健康サポート画面
 *
 *<ja>
 * Description: 健康サポート画面
 *</ja>
 */
public final class MedicalSupportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keys are view ids; the lint annotation silences the suggestion to use a SparseArray for int
     * keys.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, String> PHONE_NUMBERS = new HashMap<Integer, String>();

    static {
        // 健康サポート連絡センター
        PHONE_NUMBERS.put(R.id.callForHealthSupport, "0120-000-001");
        // こころの健康ダイヤル
        PHONE_NUMBERS.put(R.id.callForMentalSupport, "0120-000-002");

        PHONE_NUMBERS.put(R.id.neoFirstMedicalCallButton, "0120-000-003");
        // These last two entries hold the same number string, so both buttons open the dialer with
        // it.
        PHONE_NUMBERS.put(R.id.neoFirstSecondOpinionButton, "0120-000-004");
        PHONE_NUMBERS.put(R.id.neoFirstThirdOpinionButton, "0120-000-004");
    }

    /**
     * Set by the view binder; null if the chosen layout has no such view.
     */
    ScrollView mScrollView;

    View mHealthSupportBanner;

    View mMentalSupportBanner;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (NetworkUtil.isNflApp()) {
            this.setContentView(R.layout.support_activity_medical_support_nfl);

        } else {
            this.setContentView(R.layout.support_activity_medical_support_dl);

        }

        ButterKnife.bind(this);

        // Ids absent from the chosen layout return null and are skipped, so each layout wires only
        // the call buttons it contains.
        for (final int key : PHONE_NUMBERS.keySet()) {
            final View view = this.findViewById(key);

            if (view != null) {
                view.setOnClickListener(this);

            }

        }

    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    void onBackClicked() {
        this.finish();
        // The transition is applied right after finish, so closing slides as PUSH_RIGHT.
        this.applyTransition(TransitionType.PUSH_RIGHT);

    }

    /**
     * Marked optional because its link may be absent; it is reached through
     * HealthSupportClickListener.
     */
    @Optional
    void onHealthSupportClicked() {
        this.scrollToView(this.mHealthSupportBanner);

    }

    @Optional
    void onMentalSupportClicked() {
        this.scrollToView(this.mMentalSupportBanner);

    }

    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        final String number = PHONE_NUMBERS.get(id);

        // Views whose id has no entry do nothing; ACTION_DIAL only opens the dialer with the
        // number filled in and does not place the call.
        if (number != null) {
            final Uri uri = Uri.parse("tel:" + number);
            this.startActivity(new Intent(Intent.ACTION_DIAL, uri));

        }
    }

    private void scrollToView(final View view) {
        // The view's top relative to its parent becomes the vertical scroll offset, with x fixed
        // at 0; for example, a top of 800 px scrolls to y = 800.
        final int y = view.getTop();
        this.mScrollView.scrollTo(0, y);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen is tracked again.
        ScreenTracker.track(MenuItem.MEDICAL_SUPPORT);

    }

}
