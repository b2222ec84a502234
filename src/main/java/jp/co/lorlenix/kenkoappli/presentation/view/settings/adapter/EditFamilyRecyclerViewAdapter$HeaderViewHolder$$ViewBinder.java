/*
 * ButterKnife view binder for the header row of the family edit list: it sets the holder's header
 * TextView from the row layout and clears it again on unbind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class EditFamilyRecyclerViewAdapter$HeaderViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new EditFamilyRecyclerViewAdapter$HeaderViewHolder$$ViewBinder.HeaderViewHolderUnbinder<>(target, finder, source);
  }

  protected static class HeaderViewHolderUnbinder<T extends EditFamilyRecyclerViewAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected HeaderViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws if the header layout lacks this id or the view is not a TextView.
      target.header = finder.findRequiredViewAsType(source, R.id.settings_user_edit_family_item_header, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        // Guards against unbinding twice, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.header = null;
        target = null;
    }
  }
}
