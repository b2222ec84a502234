/*
 * Binds the monthly calendar fragment's views. bind hands the finder, fragment and view source to
 * MonthlyFragmentUnbinder. Its constructor looks up each required view by id, stores it in the
 * fragment's package-private fields and attaches click listeners to the three image buttons. The
 * unbinder keeps the fragment and the three clickable views so that unbind can null them all.
 * unbind is meant to run once after bind, because a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * TanitaRecipeListCalendarMonthlyFragment 用ViewBinder .
 */
public final class TanitaRecipeListCalendarMonthlyFragment$$ViewBinder
        implements ViewBinder<TanitaRecipeListCalendarMonthlyFragment> {

    @Override
    public Unbinder bind(Finder finder, TanitaRecipeListCalendarMonthlyFragment target, Object source) {
        // All lookups and listener setup happen inside the constructor, so the returned Unbinder
        // already holds every binding.
        return new MonthlyFragmentUnbinder(target, finder, source);
    }

    /**
     * TanitaRecipeListCalendarMonthlyFragment レイアウト用Unbinder.
     */
    static final class MonthlyFragmentUnbinder implements Unbinder {
        /**
         * Set to null last in unbind; a null value marks the bindings as already cleared.
         */
        private TanitaRecipeListCalendarMonthlyFragment target;
        /**
         * Kept only so that unbind can drop its reference to the view carrying the listener.
         */
        private View backButtonView;
        private View nextButtonView;
        private View switchButtonView;

        MonthlyFragmentUnbinder(
                TanitaRecipeListCalendarMonthlyFragment target,
                Finder finder,
                Object source) {
            this.target = target;

            target.monthlyLayout =
                    finder.findRequiredViewAsType(
                            source,
                            R.id.tanita_recipe_calendar_monthly_layout,
                            "field 'monthlyLayout'",
                            RelativeLayout.class);

            // findRequiredView is used rather than findRequiredViewAsType because the plain View
            // is also needed for setOnClickListener. The castView result is discarded, and the
            // explicit ImageView cast below is what assigns the field.
            View backButton = finder.findRequiredView(source, R.id.tanita_recipe_calendar_monthly_back_button,
                    "field 'backImageButton' and method 'clickedBackButton'");
            finder.castView(backButton, R.id.tanita_recipe_calendar_monthly_back_button, "field 'backImageButton'");
            target.backImageButton = (ImageView) backButton;
            this.backButtonView = backButton;
            // The listener receives both this unbinder and the fragment. The description string
            // above names clickedBackButton as the bound method.
            this.backButtonView.setOnClickListener(new PreviousMonthClickListener(this, target));

            View nextButton = finder.findRequiredView(source, R.id.tanita_recipe_calendar_monthly_next_button,
                    "field 'nextImageButton' and method 'clickedNextButton'");
            finder.castView(nextButton, R.id.tanita_recipe_calendar_monthly_next_button, "field 'nextImageButton'");
            target.nextImageButton = (ImageView) nextButton;
            this.nextButtonView = nextButton;
            this.nextButtonView.setOnClickListener(new NextMonthClickListener(this, target));

            target.monthText =
                    finder.findRequiredViewAsType(
                            source,
                            R.id.tanita_recipe_calendar_monthly_month_text,
                            "field 'monthText'",
                            TextView.class);

            View switchButton = finder.findRequiredView(source, R.id.tanita_recipe_calendar_monthly_switch_button,
                    "field 'switchImageButton' and method 'clickedLayoutSwitchButton'");
            finder.castView(switchButton, R.id.tanita_recipe_calendar_monthly_switch_button, "field 'switchImageButton'");
            target.switchImageButton = (ImageView) switchButton;
            this.switchButtonView = switchButton;
            this.switchButtonView.setOnClickListener(new LayoutSwitchClickListener(this, target));

            target.monthlyRecyclerView =
                    finder.findRequiredViewAsType(
                            source,
                            R.id.tanita_recipe_calendar_monthly_recyclerview,
                            "field 'monthlyRecyclerView'",
                            RecyclerView.class);
        }

        @Override
        public void unbind() {
            // Guards against a second unbind: since target is cleared at the end, any later call
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.monthlyLayout = null;
            target.backImageButton = null;
            target.nextImageButton = null;
            target.monthText = null;
            target.switchImageButton = null;
            target.monthlyRecyclerView = null;
            // The stored button views are cleared along with the fragment fields, so the unbinder
            // keeps no view reference afterwards.
            backButtonView = null;
            nextButtonView = null;
            switchButtonView = null;
            target = null;
        }
    }
}
