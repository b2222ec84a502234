/*
 * ButterKnife view binder for the add-family row: bind finds the addFamily image view, stores it
 * on the holder and attaches a click listener built from the holder. The returned unbinder undoes
 * both.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class EditFamilyRecyclerViewAdapter$AddFamilyViewHolder$$ViewBinder<T extends EditFamilyRecyclerViewAdapter.AddFamilyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new EditFamilyRecyclerViewAdapter$AddFamilyViewHolder$$ViewBinder.AddFamilyViewHolderUnbinder<>(target, finder, source);
  }

  protected static class AddFamilyViewHolderUnbinder<T extends EditFamilyRecyclerViewAdapter.AddFamilyViewHolder> implements Unbinder {
    protected T target;

    private View sourceView;

    protected AddFamilyViewHolderUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent, and the description text is used only in that
      // error message.
      view = finder.findRequiredView(source, R.id.addFamily, "field 'addFamily' and method 'onAddFamilyClick'");
      finder.castView(view, R.id.addFamily, "field 'addFamily'");
      target.addFamily = (ImageView) view;
      sourceView = view;
      // sourceView is kept so that unbind can detach this listener later.
      sourceView.setOnClickListener(new AddFamilyClickListener(this, target));

    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.addFamily = null;
        sourceView.setOnClickListener(null);
        sourceView = null;
        target = null;
    }
  }
}
