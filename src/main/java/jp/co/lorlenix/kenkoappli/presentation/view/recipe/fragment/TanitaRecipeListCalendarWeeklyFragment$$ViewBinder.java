/*
 * Binds the weekly calendar fragment to its layout. When bind is called, the unbinder's
 * constructor finds each required view by id and stores it in the fragment's package-visible
 * fields. It also sets click listeners on the back, next and switch images that call the
 * fragment's matching handler methods. unbind later nulls those fields and its own references, and
 * a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 週表示カレンダーのビューバインダー
 */
public final class TanitaRecipeListCalendarWeeklyFragment$$ViewBinder implements ViewBinder<TanitaRecipeListCalendarWeeklyFragment> {
    @Override
    public Unbinder bind(Finder finder, TanitaRecipeListCalendarWeeklyFragment target, Object source) {
        // Binding happens inside the unbinder's constructor, so the one object returned both
        // applies the bindings and later undoes them.
        return new WeeklyFragmentUnbinder(target, finder, source);
    }

    /**
     * Keeps the fragment and the three clickable views only so that unbind can drop the
     * references; a null target marks the bindings as already cleared.
     */
    static final class WeeklyFragmentUnbinder implements Unbinder {
        private TanitaRecipeListCalendarWeeklyFragment target;
        private View backButtonView;
        private View nextButtonView;
        private View switchButtonView;

        WeeklyFragmentUnbinder(final TanitaRecipeListCalendarWeeklyFragment target, Finder finder, Object source) {
            this.target = target;
            target.weeklyLayout = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_weekly_layout, "field 'weeklyLayout'", LinearLayout.class);
            // The description text names both the field and the click handler, and it only appears
            // in the error raised when the id is absent from the layout.
            View view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_back_button, "field 'backImageButton' and method 'clickedBackButton'");
            finder.castView(view, R.id.tanita_recipe_calendar_back_button, "field 'backImageButton'");
            target.backImageButton = (ImageView)view;
            this.backButtonView = view;
            // The listener calls the constructor's final target parameter rather than this.target,
            // so it still reaches the fragment after unbind has nulled that field.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    target.clickedBackButton();
                }
            });
            view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_next_button, "field 'nextImageButton' and method 'clickedNextButton'");
            finder.castView(view, R.id.tanita_recipe_calendar_next_button, "field 'nextImageButton'");
            target.nextImageButton = (ImageView)view;
            this.nextButtonView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    target.clickedNextButton();
                }
            });
            target.currentText = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_current_text, "field 'currentText'", TextView.class);
            view = finder.findRequiredView(source, R.id.tanita_recipe_calendar_switch_button, "field 'switchImageButton' and method 'clickedLayoutSwitchButton'");
            finder.castView(view, R.id.tanita_recipe_calendar_switch_button, "field 'switchImageButton'");
            target.switchImageButton = (ImageView)view;
            this.switchButtonView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    target.clickedLayoutSwitchButton();
                }
            });
            target.weeklyRecyclerView = finder.findRequiredViewAsType(source, R.id.tanita_recipe_calendar_weekly_recyclerview, "field 'weeklyRecyclerView'", RecyclerView.class);
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.weeklyLayout = null;
            target.backImageButton = null;
            target.nextImageButton = null;
            target.currentText = null;
            target.switchImageButton = null;
            target.weeklyRecyclerView = null;
            backButtonView = null;
            nextButtonView = null;
            switchButtonView = null;
            // Cleared last; the null check at the top of unbind reads this value on a repeated
            // call.
            target = null;
        }
    }
}
