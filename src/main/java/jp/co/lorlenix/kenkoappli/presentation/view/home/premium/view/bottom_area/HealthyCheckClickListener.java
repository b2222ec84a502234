/*
 * Forwards clicks on the MyHealthyCheckAdvice overlay to its onClicked. The
 * DebouncingOnClickListener base drops clicks that arrive in quick succession, so a double tap
 * triggers the action only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.view.View;

class HealthyCheckClickListener extends butterknife.internal.DebouncingOnClickListener {
    final MyHealthyCheckAdvice$$ViewBinder.HealthyCheckBinding binding;
    final MyHealthyCheckAdvice advice;

    HealthyCheckClickListener(
            MyHealthyCheckAdvice$$ViewBinder.HealthyCheckBinding binding,
            MyHealthyCheckAdvice target) {
        this.binding = binding;
        this.advice = target;
    }

    @Override
    public void doClick(View p0) {
        advice.onClicked();
    }
}
