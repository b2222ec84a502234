/*
 * Connects a CellView to its layout by looking up the day text view and the icon view by id and
 * storing them in the view's fields. The returned Unbinder clears them again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CellView$$ViewBinder implements ViewBinder<CellView> {
  @Override
  public Unbinder bind(Finder finder, CellView target, Object source) {
    return new CellViewBinding(target, finder, source);
  }

  private static final class CellViewBinding implements Unbinder {
    private CellView target;

    CellViewBinding(CellView target, Finder finder, Object source) {
      this.target = target;

      target.mTextView = finder.findRequiredViewAsType(source, R.id.day_text, "field 'mTextView'", TextView.class);
      // The icon is bound as a plain View, since CellView only sets its background and visibility.
      target.mImageView = finder.findRequiredView(source, R.id.day_image, "field 'mImageView'");
    }


    @Override
    public void unbind() {
        // Unbinding twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextView = null;
        target.mImageView = null;
        target = null;
    }
  }
}
