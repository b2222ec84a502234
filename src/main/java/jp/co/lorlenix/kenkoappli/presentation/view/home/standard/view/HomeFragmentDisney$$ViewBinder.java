/*
 * Binder for HomeFragmentDisney that runs every lookup and listener of the base Binding through
 * super(...) and then also binds the separator line that applyButtonImages() hides.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class HomeFragmentDisney$$ViewBinder extends HomeFragment$$ViewBinder<HomeFragmentDisney> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final HomeFragmentDisney target,
                                         final Object source) {
    return new DisneyBinding(target, finder, source);
  }

  private final static class DisneyBinding extends Binding<HomeFragmentDisney> {
    DisneyBinding(final HomeFragmentDisney target, final butterknife.internal.Finder finder, final Object source) {
      super(target, finder, source);
      // The layout must contain homeButtonSeparatorLine, or binding throws.
      target.mSeparatorLine = finder.findRequiredView(source, R.id.homeButtonSeparatorLine, "field 'mSeparatorLine'");
    }
  }
}
