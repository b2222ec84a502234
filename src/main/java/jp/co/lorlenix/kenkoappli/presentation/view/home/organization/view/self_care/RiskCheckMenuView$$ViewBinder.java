/*
 * Binds RiskCheckMenuView's icon and status fields after the base menu bindings have run. Both ids
 * are required, so a missing one throws during binding. The status must also be a TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.self_care;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;

public final class RiskCheckMenuView$$ViewBinder extends AbsMenuView$$ViewBinder<RiskCheckMenuView> {
    @Override
    public Unbinder bind(Finder finder, RiskCheckMenuView target, Object source) {
        return new RiskCheckMenuFieldBinder(target, finder, source);
    }

    private static final class RiskCheckMenuFieldBinder extends AbsMenuView$$ViewBinder.MenuViewBinding<RiskCheckMenuView> {
        RiskCheckMenuFieldBinder(RiskCheckMenuView target, Finder finder, Object source) {
            super(target, finder, source);

            // mIconView is declared as a plain View, so only the presence of the view is checked
            // here and no type cast is applied.
            target.mIconView = finder.findRequiredView(source, R.id.orgRiskCheckIcon, "field 'mIconView'");
            target.mStatusView = finder.findRequiredViewAsType(source, R.id.orgRiskCheckStatus, "field 'mStatusView'", TextView.class);
        }
    }
}
