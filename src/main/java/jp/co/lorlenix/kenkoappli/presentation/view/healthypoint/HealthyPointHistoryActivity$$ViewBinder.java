/*
 * Binds the point history activity's three views for Butter Knife. bind returns an unbinder whose
 * constructor looks up a scroll view and two linear layouts by id and assigns them to the
 * activity's fields. unbind nulls those fields and the target, so it may run only once, and a
 * second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ポイント履歴画面のバインダー
 */
public class HealthyPointHistoryActivity$$ViewBinder<T extends HealthyPointHistoryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new HealthyPointHistoryUnbinder<>(target, finder, source);
    }

    protected static class HealthyPointHistoryUnbinder<T extends HealthyPointHistoryActivity> implements Unbinder {

        protected T target;

        protected HealthyPointHistoryUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Each lookup fails if the id is missing or the view has another type, and the quoted
            // text names the field in that error.
            target.healthyPointLayout = finder.findRequiredViewAsType(source, R.id.healthyPointLayout,
                    "field 'healthyPointLayout'", ScrollView.class);
            target.healthyPointHistoryCard = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryCard,
                    "field 'healthyPointHistoryCard'", LinearLayout.class);
            target.healthyPointHistoryNoInfo = finder.findRequiredViewAsType(source, R.id.healthyPointHistoryNoInfo,
                    "field 'healthyPointHistoryNoInfo'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.healthyPointLayout = null;
            target.healthyPointHistoryCard = null;
            target.healthyPointHistoryNoInfo = null;
            target = null;
        }
    }
}
