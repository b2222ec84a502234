/*
 * Binds FrontPageDialog's image field and wires the close and point-grant-list views to listeners
 * that call the dialog's handlers. The binding keeps the two clickable views so that unbind can
 * detach their listeners. unbind then clears the image field and the target, and throws if called
 * again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class FrontPageDialog$$ViewBinder implements ViewBinder<FrontPageDialog> {
  @Override public Unbinder bind(Finder finder, FrontPageDialog target, Object source) {
    return new FrontPageDialogBinding(target, finder, source);
  }

  static final class FrontPageDialogBinding implements Unbinder {
    private FrontPageDialog target;

    private View closeView;

    private View pointGrantListView;

    FrontPageDialogBinding(final FrontPageDialog target, Finder finder, Object source) {
      this.target = target;

      target.mImageView = finder.findRequiredViewAsType(source, R.id.frontPageImage, "field 'mImageView'", ImageView.class);
      // The description string names the method the view serves. It appears in the failure raised
      // when the id is absent from source.
      closeView = finder.findRequiredView(source, R.id.healthPointClose, "method 'onCloseClicked'");
      closeView.setOnClickListener(new FrontPageCloseListener(this, target));
      pointGrantListView = finder.findRequiredView(source, R.id.pointGrantList, "method 'onPointGrantListClicked'");
      pointGrantListView.setOnClickListener(new FrontPageGrantListListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mImageView = null;
        // Listeners are removed before the views are dropped, so a view that outlives the binding
        // no longer calls into the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        pointGrantListView.setOnClickListener(null);
        pointGrantListView = null;
        target = null;
    }
  }
}
