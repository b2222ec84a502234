package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binder for BottomViewContainer; it runs from the ButterKnife.bind calls in setSkinMode.
 */
public final class BottomViewContainer$$ViewBinder implements i<BottomViewContainer> {
    @Override
    public Unbinder a(f_2 finder, BottomViewContainer target, Object source) {
        return new BottomViewContainerUnbinder(target, finder, source);
    }

    private static final class BottomViewContainerUnbinder implements Unbinder {
        private BottomViewContainer target;

        BottomViewContainerUnbinder(BottomViewContainer target, f_2 finder, Object source) {
            this.target = target;

            // Both skin layouts must contain these two ids, or binding fails.
            target.mThisWeekView = finder.b(source, R.id.homeThisWeekView, "field 'mThisWeekView'", ThisWeekView.class);
            target.mPastWeekView = finder.b(source, R.id.homePastWeekView, "field 'mPastWeekView'", PastWeekView.class);
        }
    }
}
