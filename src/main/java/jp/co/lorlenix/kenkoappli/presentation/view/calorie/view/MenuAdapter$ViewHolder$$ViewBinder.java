/*
 * Fills a MenuAdapter.ViewHolder's fields from a row's views by id and attaches click listeners to
 * the dish menu row and the check button. The listeners get this unbinder and the holder. unbind
 * clears the fields, detaches both listeners and marks the binding as cleared. A second unbind
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class MenuAdapter$ViewHolder$$ViewBinder implements ViewBinder<MenuAdapter.ViewHolder> {

    @Override
    public Unbinder bind(Finder finder, MenuAdapter.ViewHolder holder, Object source) {
        // The returned unbinder already holds the found views, so binding happens here and not on
        // a later call.
        return new ViewHolderUnbinder(holder, finder, source);
    }

    static final class ViewHolderUnbinder implements Unbinder {
        private MenuAdapter.ViewHolder target;

        private View dishMenuView;
        private View checkButtonView;

        ViewHolderUnbinder(MenuAdapter.ViewHolder holder, Finder finder, Object source) {
            this.target = holder;

            // findRequiredView throws when the id is absent. The description string is used only
            // in that error message.
            View dishMenu = finder.findRequiredView(source, R.id.dishMenu,
                    "field 'dishMenu' and method 'checkButtonClicked'");
            // castView converts the found view to the type of the dishMenu field.
            holder.dishMenu = finder.castView(dishMenu, R.id.dishMenu, "field 'dishMenu'");
            dishMenuView = dishMenu;
            dishMenu.setOnClickListener(new MenuCheckClickListener(this, holder));

            holder.menuNameView = finder.findRequiredViewAsType(source, R.id.dishMenuName,
                    "field 'menuNameView'", TextView.class);

            holder.menuCalorieView = finder.findRequiredViewAsType(source, R.id.menuCalorieValue,
                    "field 'menuCalorieView'", TextView.class);

            View checkButton =
                    finder.findRequiredView(source, R.id.menuCheckButton, "field 'checkButton' and method " +
                            "'checkButtonClicked'");
            // Stored without a cast because the checkButton field is a plain View.
            holder.checkButton = checkButton;
            checkButtonView = checkButton;
            checkButton.setOnClickListener(new MenuCheckButtonClickListener(this, holder));
        }

        @Override
        public void unbind() {
            // target becomes null only at the end of unbind, so a second call fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.dishMenu = null;
            target.menuNameView = null;
            target.menuCalorieView = null;
            target.checkButton = null;
            // Detaches the listeners set in the constructor before the view references are
            // dropped.
            dishMenuView.setOnClickListener(null);
            dishMenuView = null;
            checkButtonView.setOnClickListener(null);
            checkButtonView = null;
            target = null;
        }
    }
}
