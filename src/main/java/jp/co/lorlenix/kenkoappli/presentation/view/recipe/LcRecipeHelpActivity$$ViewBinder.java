/*
 * Connects the recipe help screen's layout to LcRecipeHelpActivity through ButterKnife. The
 * HelpBinding constructor stores three text views in the activity and gives the back button a
 * debounced listener that calls onBackClick. Each of six disease buttons gets a listener that
 * passes the tapped view to onDiseaseClick. The same six buttons are looked up again into
 * buttonList, which the activity walks to keep exactly one of them selected. unbind detaches every
 * listener it attached and nulls the activity fields, and it may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class LcRecipeHelpActivity$$ViewBinder<T extends LcRecipeHelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Each call creates a new binding, and the returned Unbinder is what releases these views.
    return new HelpBinding<>(target, finder, source);
  }

  protected static class HelpBinding<T extends LcRecipeHelpActivity> implements Unbinder {
    protected T target;
    /**
     * There is one reference per clickable view, kept only so unbind can remove its listener; the
     * activity does not hold these buttons individually.
     */
    private View viewRecipeHelpBack;
    private View viewDiabetesButton;
    private View viewHeartDiseaseButton;
    private View viewHighPressureButton;
    private View viewApoplexyButton;
    private View viewLiverCirrhosisButton;
    private View viewRenalFailureButton;

    protected HelpBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw an exception naming the quoted field if the id is missing from the
      // inflated layout or the view has another type, so layout edits fail at bind time.
      target.title = finder.findRequiredViewAsType(source, R.id.recipe_help_point_title, "field 'title'", TextView.class);
      target.pointText = finder.findRequiredViewAsType(source, R.id.recipe_help_text, "field 'pointText'", TextView.class);
      target.pointBibliography = finder.findRequiredViewAsType(source, R.id.recipe_help_bibliography, "field 'pointBibliography'", TextView.class);
      // Unlike the disease handlers, the back handler takes no View, so the clicked view is not
      // forwarded.
      view = finder.findRequiredView(source, R.id.RecipeHelpBack, "method 'onBackClick'");
      viewRecipeHelpBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBackClick();
        }
      });
      // All six disease buttons share one handler, and onDiseaseClick tells them apart by the id
      // of the view passed in.
      view = finder.findRequiredView(source, R.id.recipe_help_diabetes_button, "method 'onDiseaseClick'");
      viewDiabetesButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDiseaseClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.recipe_help_heart_disease_button, "method 'onDiseaseClick'");
      viewHeartDiseaseButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDiseaseClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.recipe_help_high_pressure_button, "method 'onDiseaseClick'");
      viewHighPressureButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDiseaseClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.recipe_help_apoplexy_button, "method 'onDiseaseClick'");
      viewApoplexyButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDiseaseClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.recipe_help_liver_cirrhosis_button, "method 'onDiseaseClick'");
      viewLiverCirrhosisButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDiseaseClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.recipe_help_renal_failure_button, "method 'onDiseaseClick'");
      viewRenalFailureButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDiseaseClick(v);
        }
      });

      // The list order is diabetes, heart disease, high pressure, apoplexy, liver cirrhosis, renal
      // failure; the activity compares only ids, so the order does not affect selection.
      target.buttonList = Utils.listOf(
          finder.findRequiredView(source, R.id.recipe_help_diabetes_button, "field 'buttonList'"), 
          finder.findRequiredView(source, R.id.recipe_help_heart_disease_button, "field 'buttonList'"), 
          finder.findRequiredView(source, R.id.recipe_help_high_pressure_button, "field 'buttonList'"), 
          finder.findRequiredView(source, R.id.recipe_help_apoplexy_button, "field 'buttonList'"), 
          finder.findRequiredView(source, R.id.recipe_help_liver_cirrhosis_button, "field 'buttonList'"), 
          finder.findRequiredView(source, R.id.recipe_help_renal_failure_button, "field 'buttonList'"));
    }

    @Override
    public void unbind() {
        // A second call fails here because target is cleared last.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.title = null;
        target.pointText = null;
        target.pointBibliography = null;
        // Only the list reference is dropped here; the button views themselves are released
        // through their listener fields below.
        target.buttonList = null;
        viewRecipeHelpBack.setOnClickListener(null);
        viewRecipeHelpBack = null;
        viewDiabetesButton.setOnClickListener(null);
        viewDiabetesButton = null;
        viewHeartDiseaseButton.setOnClickListener(null);
        viewHeartDiseaseButton = null;
        viewHighPressureButton.setOnClickListener(null);
        viewHighPressureButton = null;
        viewApoplexyButton.setOnClickListener(null);
        viewApoplexyButton = null;
        viewLiverCirrhosisButton.setOnClickListener(null);
        viewLiverCirrhosisButton = null;
        viewRenalFailureButton.setOnClickListener(null);
        viewRenalFailureButton = null;
        target = null;
    }
  }
}
