/*
 * Binds the meal title and meal type TextViews of a ConveniRestaurantView, on top of the views
 * that its AbsMenuView$$ViewBinder base binds. bind returns the Bindings object as the Unbinder.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView$$ViewBinder;

public final class ConveniRestaurantView$$ViewBinder
        extends AbsMenuView$$ViewBinder<ConveniRestaurantView> {
    @Override
    public Unbinder bind(final Finder finder, final ConveniRestaurantView target,
                                final Object source) {
        return new Bindings(target, finder, source);
    }

    private static final class Bindings
            extends AbsMenuView$$ViewBinder.MenuViewBinding<ConveniRestaurantView> {
        Bindings(final ConveniRestaurantView target, final Finder finder, final Object source) {
            // The base binding runs first. Each required lookup then fails with the quoted field
            // description if the id is missing or the view is not a TextView.
            super(target, finder, source);

            target.mMealTitleView = finder.findRequiredViewAsType(source, R.id.orgMealTitle, "field " +
                    "'mMealTitleView'", TextView.class);
            target.mMealTypeView = finder.findRequiredViewAsType(source, R.id.orgMealType, "field " +
                    "'mMealTypeView'", TextView.class);
        }
    }
}
