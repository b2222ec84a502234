/*
 * Binds the meal-type help screen's four type buttons, three text views and back button onto
 * ConvenienceRecipeMealTypeDescriptionActivity, and attaches a click listener to each button. The
 * constructor runs all lookups and listener setup in one pass, and unbind clears the target fields
 * and the held views. The four type buttons are looked up as plain views, checked against Button,
 * then cast and stored, because each is both a field and a click source.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ConvenienceRecipeMealTypeDescriptionActivity$$ViewBinder
        implements ViewBinder<ConvenienceRecipeMealTypeDescriptionActivity> {

    @Override
    public Unbinder bind(final Finder finder, final ConvenienceRecipeMealTypeDescriptionActivity target, final Object source) {
        // Binding happens inside the unbinder's constructor; the returned object exists so the
        // views can be released later.
        return new ConvenienceRecipeMealTypeDescriptionUnbinder(target, finder, source);
    }

    static final class ConvenienceRecipeMealTypeDescriptionUnbinder implements Unbinder {
        private ConvenienceRecipeMealTypeDescriptionActivity target;

        /**
         * References to the clicked views are held alongside the target for the life of the
         * binding.
         */
        private View healthyView;
        private View balanceView;
        private View deliciousView;
        private View bloodView;
        private View backView;

        ConvenienceRecipeMealTypeDescriptionUnbinder(final ConvenienceRecipeMealTypeDescriptionActivity target, final Finder finder,
                                                     final Object source) {
            this.target = target;

            // The text names both the field and the onTypeItem1Click method this view serves, for
            // the error raised when the ID is missing.
            final View view = finder.findRequiredView(source, R.id.convenience_help_meal_healthy, "field 'mealHealthy' and method 'onTypeItem1Click'");
            // castView is called for its type check, which raises an error naming the field if the
            // view is not a Button.
            finder.castView(view, R.id.convenience_help_meal_healthy, "field 'mealHealthy'");
            target.mealHealthy = (Button) view;
            this.healthyView = view;
            // Listeners get both this unbinder and the target; the text above links this one to
            // onTypeItem1Click.
            this.healthyView.setOnClickListener(new MealTypeItem1ClickListener(this, target));

            // Same pattern for the balance button, linked to onTypeItem2Click.
            final View view2 = finder.findRequiredView(source, R.id.convenience_help_meal_balance, "field 'mealBalance' and method 'onTypeItem2Click'");
            finder.castView(view2, R.id.convenience_help_meal_balance, "field 'mealBalance'");
            target.mealBalance = (Button) view2;
            this.balanceView = view2;
            this.balanceView.setOnClickListener(new MealTypeItem2ClickListener(this, target));

            // Same pattern for the delicious button, linked to onTypeItem3Click.
            final View view3 = finder.findRequiredView(source, R.id.convenience_help_meal_delicious, "field 'mealDelicious' and method 'onTypeItem3Click'");
            finder.castView(view3, R.id.convenience_help_meal_delicious, "field 'mealDelicious'");
            target.mealDelicious = (Button) view3;
            this.deliciousView = view3;
            this.deliciousView.setOnClickListener(new MealTypeItem3ClickListener(this, target));

            // Same pattern for the blood button, linked to onTypeItem4Click.
            final View blood = finder.findRequiredView(source, R.id.convenience_help_meal_blood, "field 'mealBlood' and method 'onTypeItem4Click'");
            finder.castView(blood, R.id.convenience_help_meal_blood, "field 'mealBlood'");
            target.mealBlood = (Button) blood;
            this.bloodView = blood;
            this.bloodView.setOnClickListener(new MealTypeItem4ClickListener(this, target));

            // The text views have no click handler, so they are looked up by type and not held
            // here.
            target.title = finder.findRequiredViewAsType(source, R.id.convenience_help_title, "field 'title'", TextView.class);
            target.body = finder.findRequiredViewAsType(source, R.id.convenience_help_body, "field 'body'", TextView.class);
            target.footer = finder.findRequiredViewAsType(source, R.id.convenience_help_footer, "field 'footer'", TextView.class);

            // The back view is not stored on the target; only its listener needs it.
            final View view5 = finder.findRequiredView(source, R.id.convenience_back, "method 'onBackClick'");
            this.backView = view5;
            view5.setOnClickListener(new MealTypeBackClickListener(this, target));
        }

        @Override
        public void unbind() {
            // A second unbind throws because target was cleared the first time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mealHealthy = null;
            target.mealBalance = null;
            target.mealDelicious = null;
            target.mealBlood = null;
            target.title = null;
            target.body = null;
            target.footer = null;
            // Clears the held view references together with the target fields.
            healthyView = null;
            balanceView = null;
            deliciousView = null;
            bloodView = null;
            backView = null;
            target = null;
        }
    }
}
