package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Looks up the seven child views of a GenderPicker and nulls every field again on unbind. The
 * selector and row layouts are bound as plain Views, and the check boxes and texts as their widget
 * types. All lookups run in the Unbinder constructor before bind returns. A missing or mistyped
 * view makes its lookup throw.
 */
public final class GenderPicker$$ViewBinder implements ViewBinder<GenderPicker> {
  @Override
  public Unbinder bind(Finder finder, final GenderPicker target, Object source) {
    return new GenderPicker$$ViewBinder.GenderPickerUnbinder(target, finder, source);
  }

  private static final class GenderPickerUnbinder implements Unbinder {
    private GenderPicker target;

    GenderPickerUnbinder(GenderPicker target, Finder finder, Object source) {
      this.target = target;

      // Plain findRequiredView does no type check, so these fields accept any View.
      target.mGenderSelector = finder.findRequiredView(source, R.id.genderSelector, "field 'mGenderSelector'");
      target.mMaleLayout = finder.findRequiredView(source, R.id.maleLayout, "field 'mMaleLayout'");
      // This lookup also checks the type and throws if the view is not a CheckBox.
      target.mMaleCheckBox = finder.findRequiredViewAsType(source, R.id.checkBoxMale, "field 'mMaleCheckBox'", CheckBox.class);
      target.mFemaleLayout = finder.findRequiredView(source, R.id.femaleLayout, "field 'mFemaleLayout'");
      target.mFemaleCheckBox = finder.findRequiredViewAsType(source, R.id.checkBoxFemale, "field 'mFemaleCheckBox'", CheckBox.class);
      target.mFixedGenderView = finder.findRequiredViewAsType(source, R.id.fixedGenderText, "field 'mFixedGenderView'", TextView.class);
      target.errorMessageView = finder.findRequiredViewAsType(source, R.id.genderErrorMessage, "field 'errorMessageView'", TextView.class);
    }

    @Override
    public void unbind() {
        // The null check makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mGenderSelector = null;
        target.mMaleLayout = null;
        target.mMaleCheckBox = null;
        target.mFemaleLayout = null;
        target.mFemaleCheckBox = null;
        target.mFixedGenderView = null;
        target.errorMessageView = null;
        target = null;
    }
  }
}
