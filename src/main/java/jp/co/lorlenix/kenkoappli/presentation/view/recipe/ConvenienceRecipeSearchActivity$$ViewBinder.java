/*
 * Binds the convenience-recipe search screen's views to its activity. bind hands the work to
 * ViewUnbinder, whose constructor looks up ten required views in the source. It stores eight of
 * them as Button fields on the activity and gives every view a click listener built from the
 * unbinder and the activity. The unbinder keeps its own reference to each view so that unbind can
 * later detach the listeners and null the activity fields. Construction must finish before unbind,
 * and unbind may run only once, because it clears the activity reference it checks first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ConvenienceRecipeSearchActivity$$ViewBinder implements ViewBinder<ConvenienceRecipeSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, ConvenienceRecipeSearchActivity target, Object source) {
    // All lookups happen at once in the constructor, so a view missing from the layout fails at
    // bind time rather than on the first click.
    return new ViewUnbinder(target, finder, source);
  }

  static final class ViewUnbinder implements Unbinder {
    /**
     * Holds the activity until unbind; a null value afterwards marks the bindings as already
     * released.
     */
    private ConvenienceRecipeSearchActivity activity;

    /**
     * These per-view references exist so unbind can remove each listener; the activity's own
     * Button fields are nulled separately.
     */
    private View mealHealthyView;
    private View mealBalanceView;
    private View mealDeliciousView;
    private View mealBloodView;
    private View brandSevenElevenView;
    private View brandLawsonView;
    private View brandFamilyMartView;
    private View searchView;
    private View backView;
    private View typeHelpView;

    ViewUnbinder(final ConvenienceRecipeSearchActivity activity, Finder finder, Object source) {
      this.activity = activity;

      View view;
      // The description string goes into the exception ButterKnife raises when this id is absent
      // from source, naming the field and handler that needed the view.
      view = finder.findRequiredView(source, R.id.convenience_search_meal_healthy, "field 'mealHealthy' and method 'onTypeItem1Click'");
      finder.castView(view, R.id.convenience_search_meal_healthy, "field 'mealHealthy'");
      // The activity's fields are package-private, which is why this binder sits in the same
      // package and can assign them directly.
      activity.mealHealthy = (Button) view;
      mealHealthyView = view;
      view.setOnClickListener(new SearchTypeItem1ClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_search_meal_balance, "field 'mealBalance' and method 'onTypeItem2Click'");
      finder.castView(view, R.id.convenience_search_meal_balance, "field 'mealBalance'");
      activity.mealBalance = (Button) view;
      mealBalanceView = view;
      view.setOnClickListener(new SearchTypeItem2ClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_search_meal_delicious, "field 'mealDelicious' and method 'onTypeItem3Click'");
      finder.castView(view, R.id.convenience_search_meal_delicious, "field 'mealDelicious'");
      activity.mealDelicious = (Button) view;
      mealDeliciousView = view;
      view.setOnClickListener(new SearchTypeItem3ClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_search_meal_blood, "field 'mealBlood' and method 'onTypeItem4Click'");
      finder.castView(view, R.id.convenience_search_meal_blood, "field 'mealBlood'");
      activity.mealBlood = (Button) view;
      mealBloodView = view;
      view.setOnClickListener(new SearchTypeItem4ClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_search_brand_seven_eleven, "field 'brandSevenEleven' and method 'onBrandItem1Click'");
      finder.castView(view, R.id.convenience_search_brand_seven_eleven, "field 'brandSevenEleven'");
      activity.brandSevenEleven = (Button) view;
      brandSevenElevenView = view;
      view.setOnClickListener(new SearchBrandItem1ClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_search_brand_lawson, "field 'brandLawson' and method 'onBrandItem2Click'");
      finder.castView(view, R.id.convenience_search_brand_lawson, "field 'brandLawson'");
      activity.brandLawson = (Button) view;
      brandLawsonView = view;
      view.setOnClickListener(new SearchBrandItem2ClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_search_brand_family_mart, "field 'brandFamilyMart' and method 'onBrandItem3Click'");
      finder.castView(view, R.id.convenience_search_brand_family_mart, "field 'brandFamilyMart'");
      activity.brandFamilyMart = (Button) view;
      brandFamilyMartView = view;
      view.setOnClickListener(new SearchBrandItem3ClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_search, "field 'search' and method 'onSearchClick'");
      finder.castView(view, R.id.convenience_search, "field 'search'");
      activity.search = (Button) view;
      searchView = view;
      view.setOnClickListener(new SearchClickListener(this, activity));
      // The back and type-help views have no field on the activity, so only the unbinder's own
      // reference is kept for them.
      view = finder.findRequiredView(source, R.id.convenience_back, "method 'onBackClick'");
      backView = view;
      view.setOnClickListener(new BackClickListener(this, activity));
      view = finder.findRequiredView(source, R.id.convenience_type_help, "method 'onTypeHelp'");
      typeHelpView = view;
      view.setOnClickListener(new SearchTypeHelpClickListener(this, activity));
    }

    @Override
    public void unbind() {
      // A second unbind finds activity already null and fails here, before any view reference
      // (already null by then) would be dereferenced.
      if (this.activity == null) throw new IllegalStateException("Bindings already cleared.");

      // Once these fields are null, the activity's selection helpers would throw if called, so
      // unbind belongs after the screen stops using them.
      this.activity.mealHealthy = null;
      this.activity.mealBalance = null;
      this.activity.mealDelicious = null;
      this.activity.mealBlood = null;
      this.activity.brandSevenEleven = null;
      this.activity.brandLawson = null;
      this.activity.brandFamilyMart = null;
      this.activity.search = null;

      // Clearing each listener before dropping the view reference stops later clicks from reaching
      // the activity through a listener that was given it.
      mealHealthyView.setOnClickListener(null);
      mealHealthyView = null;
      mealBalanceView.setOnClickListener(null);
      mealBalanceView = null;
      mealDeliciousView.setOnClickListener(null);
      mealDeliciousView = null;
      mealBloodView.setOnClickListener(null);
      mealBloodView = null;
      brandSevenElevenView.setOnClickListener(null);
      brandSevenElevenView = null;
      brandLawsonView.setOnClickListener(null);
      brandLawsonView = null;
      brandFamilyMartView.setOnClickListener(null);
      brandFamilyMartView = null;
      searchView.setOnClickListener(null);
      searchView = null;
      backView.setOnClickListener(null);
      backView = null;
      typeHelpView.setOnClickListener(null);
      typeHelpView = null;

      // Nulled last, so the guard at the top only trips once every field and listener has been
      // released.
      this.activity = null;
    }
  }
}
