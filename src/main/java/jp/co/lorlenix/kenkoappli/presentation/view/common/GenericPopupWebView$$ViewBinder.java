/*
 * ButterKnife binder for GenericPopupWebView that fills its HealthyWebView field and sends clicks
 * on the back view to the close handler through GenericPopupWebViewCloseListener. The unbinder
 * keeps the back view so that unbind can detach its listener before clearing the field and its
 * target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

public final class GenericPopupWebView$$ViewBinder implements ViewBinder<GenericPopupWebView> {
  static final class GenericPopupWebViewUnbinder implements Unbinder {
    private GenericPopupWebView target;

    private View backButton;

    /**
     * Both lookups throw when their id is absent, so bind must run after the activity's content
     * view is set.
     */
    GenericPopupWebViewUnbinder(final GenericPopupWebView target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mHealthyWebView = finder.findRequiredViewAsType(source, R.id.genericPopupWebView, "field 'mHealthyWebView'", HealthyWebView.class);
      view = finder.findRequiredView(source, R.id.genericPopupWebViewBack, "method 'onClosePressed'");
      backButton = view;
      view.setOnClickListener(new GenericPopupWebViewCloseListener(this, target));
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mHealthyWebView = null;
        backButton.setOnClickListener(null);
        backButton = null;
        target = null;
    }
  }

  @Override public Unbinder bind(Finder finder, GenericPopupWebView target, Object source) {
    return new GenericPopupWebViewUnbinder(target, finder, source);
  }
}
