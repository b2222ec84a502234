/*
 * ButterKnife view binder for a row of the family confirmation list: it assigns the row's header
 * and detail sections and each display TextView to the ViewHolder fields, and unbind sets them
 * back to null. The adapter toggles header and detail per row, so both sections must be in the
 * same row layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class EditFamilyRecyclerViewConfirmAdapter$ViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewConfirmAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new EditFamilyRecyclerViewConfirmAdapter$ViewHolder$$ViewBinder.ConfirmViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ConfirmViewHolderUnbinder<T extends EditFamilyRecyclerViewConfirmAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected ConfirmViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // header and detail are bound as plain Views because the adapter only changes their
      // visibility.
      target.header = finder.findRequiredView(source, R.id.header, "field 'header'");
      target.detail = finder.findRequiredView(source, R.id.detail, "field 'detail'");
      // Each typed lookup throws if the id is missing or the view is not a TextView, so a layout
      // mismatch surfaces as soon as a holder is created.
      target.entryCount = finder.findRequiredViewAsType(source, R.id.entryCount, "field 'entryCount'", TextView.class);
      target.familyHeader = finder.findRequiredViewAsType(source, R.id.familyHeader, "field 'familyHeader'", TextView.class);
      target.fullName = finder.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", TextView.class);
      target.fullNameKana = finder.findRequiredViewAsType(source, R.id.fullNameKana, "field 'fullNameKana'", TextView.class);
      target.gender = finder.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
      target.birthday = finder.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
      target.relation = finder.findRequiredViewAsType(source, R.id.relation, "field 'relation'", TextView.class);
      target.telNo = finder.findRequiredViewAsType(source, R.id.telNo, "field 'telNo'", TextView.class);
      target.lodger = finder.findRequiredViewAsType(source, R.id.lodger, "field 'lodger'", TextView.class);
    }

    @Override
    public void unbind() {
        // Throws on a second unbind, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.header = null;
        target.detail = null;
        target.entryCount = null;
        target.familyHeader = null;
        target.fullName = null;
        target.fullNameKana = null;
        target.gender = null;
        target.birthday = null;
        target.relation = null;
        target.telNo = null;
        target.lodger = null;
        target = null;
    }
  }
}
