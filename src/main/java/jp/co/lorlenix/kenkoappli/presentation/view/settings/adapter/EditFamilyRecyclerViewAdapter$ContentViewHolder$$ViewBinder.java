/*
 * ButterKnife view binder for one family edit card: the unbinder's constructor looks up each input
 * view by id and assigns it to the matching ContentViewHolder field, and unbind sets the fields
 * back to null. The holder's text watchers are not touched here. ContentViewHolder creates them
 * after ButterKnife.bind returns, which works only because every field below is already set by
 * then.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.BirthdayInputForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.GenderPickerForSettings;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.LodgerInput;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.RelationInput;

public class EditFamilyRecyclerViewAdapter$ContentViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewAdapter.ContentViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new EditFamilyRecyclerViewAdapter$ContentViewHolder$$ViewBinder.ContentViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ContentViewHolderUnbinder<T extends EditFamilyRecyclerViewAdapter.ContentViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType call throws if the id is missing from the row layout or the view
     * is not of the given class. A layout change that drops or retypes one of these views
     * therefore fails when the holder is created rather than later, on bind.
     */
    protected ContentViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.familyHeader = finder.findRequiredViewAsType(source, R.id.familyHeader, "field 'familyHeader'", TextView.class);
      // deleteFamily is bound as a plain View with no type check, so any view type works for the
      // delete control.
      target.deleteFamily = finder.findRequiredView(source, R.id.deleteFamily, "field 'deleteFamily'");
      target.lastName = finder.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
      target.firstName = finder.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", EditText.class);
      target.lastKana = finder.findRequiredViewAsType(source, R.id.lastKana, "field 'lastKana'", EditText.class);
      target.firstKana = finder.findRequiredViewAsType(source, R.id.firstKana, "field 'firstKana'", EditText.class);
      target.genderPicker = finder.findRequiredViewAsType(source, R.id.genderPicker, "field 'genderPicker'", GenderPickerForSettings.class);
      target.birthdayInput = finder.findRequiredViewAsType(source, R.id.birthdayInput, "field 'birthdayInput'", BirthdayInputForSettings.class);
      target.relationInput = finder.findRequiredViewAsType(source, R.id.relationInput, "field 'relationInput'", RelationInput.class);
      target.telNo = finder.findRequiredViewAsType(source, R.id.telNo, "field 'telNo'", EditText.class);
      target.lodgerInput = finder.findRequiredViewAsType(source, R.id.lodgerInput, "field 'lodgerInput'", LodgerInput.class);
    }

    @Override
    public void unbind() {
        // Nulling the fields releases the views, but listeners the adapter attached to those views
        // stay in place.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.familyHeader = null;
        target.deleteFamily = null;
        target.lastName = null;
        target.firstName = null;
        target.lastKana = null;
        target.firstKana = null;
        target.genderPicker = null;
        target.birthdayInput = null;
        target.relationInput = null;
        target.telNo = null;
        target.lodgerInput = null;
        target = null;
    }
  }
}
