/*
 * Binds PetitgiftWebViewActivity's single web view, with id petitGiftWebView, into its
 * mPetitgiftWebView field and clears that field on unbind. There are no click listeners. A second
 * unbind throws IllegalStateException because target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.PetitgiftWebView;

public final class PetitgiftWebViewActivity$$ViewBinder implements ViewBinder<PetitgiftWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, PetitgiftWebViewActivity target, Object source) {
    return new PetitgiftWebViewActivity$$ViewBinder.Obj(target, finder, source);
  }

  private static final class Obj implements Unbinder {
    private PetitgiftWebViewActivity target;

    Obj(PetitgiftWebViewActivity target, Finder finder, Object source) {
      this.target = target;

      // Fails with the field named in the message if the view is missing or is not a
      // PetitgiftWebView.
      target.mPetitgiftWebView = finder.findRequiredViewAsType(source, R.id.petitGiftWebView, "field 'mPetitgiftWebView'", PetitgiftWebView.class);
    }

    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.mPetitgiftWebView = null;

      this.target = null;
    }
  }
}
