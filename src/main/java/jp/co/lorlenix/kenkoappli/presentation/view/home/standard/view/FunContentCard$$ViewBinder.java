package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.f_2;

import jp.co.lorlenix.kenkoappli.R;

public final class FunContentCard$$ViewBinder extends AbsCardFragment$$ViewBinder<FunContentCard> {
  @Override public Unbinder a(final f_2 finder, final FunContentCard target, Object source) {
    return new FunContentCardUnbinder(target, finder, source);
  }

  static final class FunContentCardUnbinder extends AbsCardFragmentUnbinder<FunContentCard> {
    private View linkView;

    FunContentCardUnbinder(final FunContentCard target, f_2 finder, Object source) {
      super(target, finder, source);

      target.mContainer = finder.a(source, R.id.funContentContainer, "field 'mContainer'");
      // The same view serves as the button field and the click target, so it is looked up once and
      // cast.
      View view = finder.a(source, R.id.funContentLink, "field 'mLinkButton' and method 'onLinkClicked'");
      finder.a(view, R.id.funContentLink, "field 'mLinkButton'");
      target.mLinkButton = (ImageView) view;
      linkView = view;
      linkView.setOnClickListener(new FunCardLinkListener(this, target));
    }
  }
}
