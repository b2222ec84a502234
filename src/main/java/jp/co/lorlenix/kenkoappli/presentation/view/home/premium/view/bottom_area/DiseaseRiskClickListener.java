/*
 * Forwards clicks to DiseaseRiskCheckerView.onClicked. The DebouncingOnClickListener base drops
 * clicks that arrive in quick succession, so a double tap triggers the action only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.view.View;

class DiseaseRiskClickListener extends butterknife.internal.DebouncingOnClickListener {
    final DiseaseRiskCheckerView$$ViewBinder.DiseaseRiskCheckerBinding binding;
    final DiseaseRiskCheckerView view;

    DiseaseRiskClickListener(
            DiseaseRiskCheckerView$$ViewBinder.DiseaseRiskCheckerBinding binding,
            DiseaseRiskCheckerView target) {
        this.binding = binding;
        this.view = target;
    }

    @Override
    public void doClick(View v) {
        view.onClicked();
    }
}
