/*
 * Connects a PrefectureSelectDialog to its inflated layout. The binding constructor looks up the
 * list view, stores it in the dialog's prefectureListView field and registers an item-click
 * listener built from the binding and the dialog. unbind nulls the field and the stored view; a
 * second unbind throws because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrefectureSelectDialog$$ViewBinder implements ViewBinder<PrefectureSelectDialog> {
  @Override
  public Unbinder bind(final Finder finder, final PrefectureSelectDialog target,
      Object source) {
    return new PrefectureSelectDialogBinding(target, finder, source);
  }

  static final class PrefectureSelectDialogBinding implements Unbinder {
    private PrefectureSelectDialog target;

    private View prefectureListClickView;

    PrefectureSelectDialogBinding(final PrefectureSelectDialog target,
        Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.prefectureListView, "field 'prefectureListView' and method 'onItemClick'");
      finder.castView(view, R.id.prefectureListView, "field 'prefectureListView'");
      target.prefectureListView = (ListView) view;
      prefectureListClickView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new PrefectureItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.prefectureListView = null;
        prefectureListClickView = null;
        target = null;
    }
  }
}
