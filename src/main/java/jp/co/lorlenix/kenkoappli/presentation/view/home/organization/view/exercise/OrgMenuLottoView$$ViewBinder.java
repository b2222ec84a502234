/*
 * Binds OrgMenuLottoView's lottery button as a TextView field and attaches a click listener to the
 * same view. The holder keeps the view as well as the target's field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class OrgMenuLottoView$$ViewBinder implements ViewBinder<OrgMenuLottoView> {
    @Override
    public Unbinder bind(final Finder finder, final OrgMenuLottoView target, final Object source) {
        return new OrgMenuLottoViewHolder(target, finder, source);
    }

    final static class OrgMenuLottoViewHolder implements Unbinder
    {
        private OrgMenuLottoView target;
        private View lottoButton;

        OrgMenuLottoViewHolder(final OrgMenuLottoView target, final Finder finder, final Object source) {
            this.target = target;

            // The description names both the field and the click method, because one view serves
            // both.
            View view = finder.findRequiredView(source, R.id.orgWeeklyLottoButton, "field 'mLottoButton' and method 'onLottoClicked'");
            // castView throws if the view is not a TextView. Its return value is discarded, and
            // the next line casts again.
            finder.castView(view, R.id.orgWeeklyLottoButton, "field 'mLottoButton'");
            target.mLottoButton = (TextView) view;
            this.lottoButton = view;
            this.lottoButton.setOnClickListener(new LottoClickListener(this, target));
        }

        @Override
        public void unbind() {
            // Once target is null, any later unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mLottoButton = null;
            lottoButton = null;
            target = null;
        }
    }
}
