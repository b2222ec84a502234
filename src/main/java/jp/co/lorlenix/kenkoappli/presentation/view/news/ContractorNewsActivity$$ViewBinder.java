/*
 * Extends the news list binding from AbsNewsActivity$$ViewBinder with one contractor-only back
 * button. The base unbinder does the shared lookups first, then this one wires the button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

public final class ContractorNewsActivity$$ViewBinder extends AbsNewsActivity$$ViewBinder<ContractorNewsActivity> {
  @Override
  public Unbinder bind(Finder finder, ContractorNewsActivity target, Object source) {
    return new ContractorNewsUnbinder(target, finder, source);
  }

  static final class ContractorNewsUnbinder extends AbsNewsActivity$$ViewBinder.NewsListUnbinder<ContractorNewsActivity> {
    private View backButton;

    ContractorNewsUnbinder(final ContractorNewsActivity target, Finder finder,
        Object source) {
      super(target, finder, source);

      // The contractorNewListBack id must exist in the contractor list layout, and its click leads
      // to onBackClicked.
      backButton = finder.findRequiredView(source, R.id.contractorNewListBack, "method 'onBackClicked'");
      backButton.setOnClickListener(new ContractorNewsBackClickListener(this, target));
    }
  }
}
