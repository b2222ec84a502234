/*
 * Extends the news detail binding from AbsNewsDetailActivity$$ViewBinder with a back button. The
 * base unbinder does the shared lookups first, then this one wires the button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class ContractorNewsDetailActivity$$ViewBinder extends AbsNewsDetailActivity$$ViewBinder<ContractorNewsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ContractorNewsDetailActivity target, Object source) {
    return new ContractorNewsDetailUnbinder(target, finder, source);
  }

  static final class ContractorNewsDetailUnbinder extends AbsNewsDetailActivity$$ViewBinder.NewsDetailUnbinder<ContractorNewsDetailActivity> {
    private View backButton;

    ContractorNewsDetailUnbinder(final ContractorNewsDetailActivity target, Finder finder,
        Object source) {
      super(target, finder, source);

      // The newsDetailBack id must exist in the contractor detail layout, and its click leads to
      // onBackClicked.
      backButton = finder.findRequiredView(source, R.id.newsDetailBack, "method 'onBackClicked'");
      backButton.setOnClickListener(new ContractorDetailBackClickListener(this, target));
    }
  }
}
