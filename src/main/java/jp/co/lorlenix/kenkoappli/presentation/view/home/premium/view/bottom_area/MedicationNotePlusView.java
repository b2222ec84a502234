/*
 * Bottom-area tile for the next medication. It shows an alert with a date and description when
 * either is present, shows a plain background otherwise, and opens the medical notebook when the
 * overlay is tapped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

public final class MedicationNotePlusView extends BaseBottomArea {

    TextView mAlertDateView;
    TextView mDescriptionView;
    View mBackgroundView;
    View mOverlayView;

    public MedicationNotePlusView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.apptop_view_medication_note, this);
        ButterKnife.bind(this, view);
        // Set here after binding, because the binder leaves mOverlayView without a listener.
        mOverlayView.setOnClickListener(view1 -> HomeNavigator.INSTANCE.openMedicalNotebook());
    }

    private void showEmptyState() {
        mBackgroundView.setBackgroundResource(R.drawable.footer_okusuri);
        // INVISIBLE rather than GONE keeps the texts' space in the layout.
        mAlertDateView.setVisibility(INVISIBLE);
        mDescriptionView.setVisibility(INVISIBLE);
    }

    @Override
    protected void updateView() {
        if (data == null) {
            showEmptyState();
            return;
        }

        final String date = data.getNextMedicationDate();
        final String desc = data.getNextMedicationDescription();
        // TextUtils.isEmpty treats null and zero length alike, and one non-empty value is enough
        // for the alert, for example a description with no date.
        if (TextUtils.isEmpty(date) && TextUtils.isEmpty(desc)) {
            showEmptyState();
        } else {
            showAlert(date, desc);
        }
    }

    private void showAlert(final String date, final CharSequence desc) {
        mBackgroundView.setBackgroundResource(R.drawable.footer_okusuri_alert);
        mAlertDateView.setVisibility(VISIBLE);
        mDescriptionView.setVisibility(VISIBLE);
        final String dateStr;
        // An empty date leaves the date text blank rather than being parsed; otherwise the string
        // is parsed and reformatted for display.
        if (TextUtils.isEmpty(date)) {
            dateStr = "";
        } else {
            dateStr = DateUtils.format(DateUtils.parse(date));
        }
        mAlertDateView.setText(dateStr);
        mDescriptionView.setText(desc);
    }
}
