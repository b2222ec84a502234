/*
 * Bottom-area tile whose icon shows whether a disease risk check result exists, and which opens
 * the risk check history when clicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

public final class DiseaseRiskCheckerView extends BaseBottomArea {

    ImageView mCheckStatusImageView;

    public DiseaseRiskCheckerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.apptop_view_risk_checker, this);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void updateView() {
        // With no data yet, it shows the same default icon as a summary that has no result.
        if(data == null) {
            mCheckStatusImageView.setImageResource(R.drawable.footer_risk);
            return;
        }
        if(data.isDiseaseRiskCheckResult()) {
            mCheckStatusImageView.setImageResource(R.drawable.footer_risk_submitted);
        } else {
            mCheckStatusImageView.setImageResource(R.drawable.footer_risk);
        }
    }

    /**
     * Package-private, so the binder classes in this package can reach it.
     */
    void onClicked() {
        HomeNavigator.INSTANCE.openRiskCheckHistory();
    }
}
