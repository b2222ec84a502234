/*
 * Extends the generated binder of the base card fragment for StampCardFragment. bind returns an
 * unbinder whose constructor first runs the base constructor with the same target, finder and
 * source, then binds this fragment's bar graph, stamp card, rope image and message text. The
 * subclass adds no unbind of its own, so these four fields are not nulled in this class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class StampCardFragment$$ViewBinder extends AbsCardFragment$$ViewBinder<StampCardFragment> {
  @Override
  public Unbinder bind(Finder finder, StampCardFragment target, Object source) {
    return new StampCardFragmentUnbinder(target, finder, source);
  }

  private static final class StampCardFragmentUnbinder extends AbsCardFragmentUnbinder<StampCardFragment> {
    /*package*/ StampCardFragmentUnbinder(final StampCardFragment target,
                               Finder finder, Object source) {
      super(target, finder, source);

      // The layout must hold a BarGraphView and a StampCardView under these ids, since the
      // fragment calls their card-specific methods.
      target.mBarGraphView = finder.findRequiredViewAsType(source, R.id.homeBarGraph, "field 'mBarGraphView'", BarGraphView.class);
      target.mStampCardView = finder.findRequiredViewAsType(source, R.id.homeStampView, "field 'mStampCardView'", StampCardView.class);
      target.mRopeView = finder.findRequiredViewAsType(source, R.id.disneyRopeView, "field 'mRopeView'", ImageView.class);
      target.mMessageView = finder.findRequiredViewAsType(source, R.id.disneyMessageView, "field 'mMessageView'", TextView.class);
    }
  }
}
