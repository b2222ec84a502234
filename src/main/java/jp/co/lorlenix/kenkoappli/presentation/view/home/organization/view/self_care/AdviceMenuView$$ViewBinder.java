/*
 * Binds the advice menu's three child views onto an AdviceMenuView when the binding runs. The base
 * MenuViewBinding constructor runs first, then the health icon, checkup-year text and status text
 * are looked up by id and stored directly in the view's package-visible fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;

public final class AdviceMenuView$$ViewBinder extends AbsMenuView$$ViewBinder<AdviceMenuView> {
    @Override
    public Unbinder bind(Finder finder, AdviceMenuView target, Object source) {
        return new AdviceMenuFieldBinder(target, finder, source);
    }

    private static final class AdviceMenuFieldBinder extends AbsMenuView$$ViewBinder.MenuViewBinding<AdviceMenuView> {
        AdviceMenuFieldBinder(final AdviceMenuView target, Finder finder, Object source) {
            super(target, finder, source);

            // Each lookup is required and typed: a missing id, or a view that is not the stated
            // class, throws during binding instead of leaving the field null.
            target.mHealthIconView = finder.findRequiredViewAsType(source, R.id.adviceHealthIcon, "field 'mHealthIconView'", ImageView.class);
            target.mCheckYearView = finder.findRequiredViewAsType(source, R.id.orgHealthCheckYear, "field 'mCheckYearView'", TextView.class);
            target.mCheckStatusView = finder.findRequiredViewAsType(source, R.id.orgHealthCheckStatus, "field 'mCheckStatusView'", TextView.class);
        }
    }
}
