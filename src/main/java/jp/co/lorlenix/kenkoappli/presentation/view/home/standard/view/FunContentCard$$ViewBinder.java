/*
 * Binds FunContentCard's container and link image on top of the base card bindings. It attaches a
 * FunCardLinkListener, built from this unbinder and the target, to the link view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class FunContentCard$$ViewBinder extends AbsCardFragment$$ViewBinder<FunContentCard> {
  @Override public Unbinder bind(final Finder finder, final FunContentCard target, Object source) {
    return new FunContentCardUnbinder(target, finder, source);
  }

  static final class FunContentCardUnbinder extends AbsCardFragmentUnbinder<FunContentCard> {
    private View linkView;

    FunContentCardUnbinder(final FunContentCard target, Finder finder, Object source) {
      super(target, finder, source);

      target.mContainer = finder.findRequiredView(source, R.id.funContentContainer, "field 'mContainer'");
      // One lookup serves both the mLinkButton field and the click handler, as the message names
      // both.
      View view = finder.findRequiredView(source, R.id.funContentLink, "field 'mLinkButton' and method 'onLinkClicked'");
      finder.castView(view, R.id.funContentLink, "field 'mLinkButton'");
      target.mLinkButton = (ImageView) view;
      linkView = view;
      linkView.setOnClickListener(new FunCardLinkListener(this, target));
    }
  }
}
