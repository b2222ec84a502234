/*
 * Binds the invitation screen's list and close button to its activity, routing close clicks
 * through a listener. The binder and holder are generic over subclasses of the activity, and the
 * holder's target is protected. unbind clears the list field, detaches the click listener and
 * rejects a second call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class SettingInsuredInvitationActivity$$ViewBinder<T extends SettingInsuredInvitationActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InsuredInvitationHolder<>(target, finder, source);
  }

  protected static class InsuredInvitationHolder<T extends SettingInsuredInvitationActivity> implements Unbinder {
    protected T target;

    private View closeView;

    protected InsuredInvitationHolder(T target, Finder finder, Object source) {
      this.target = target;

      target.list = finder.findRequiredViewAsType(source, R.id.insuredPersonList, "field 'list'", RecyclerView.class);
      // Only the view is kept here, since the close button is bound for its click alone and has no
      // activity field.
      closeView = finder.findRequiredView(source, R.id.closeButton, "method 'close'");
      closeView.setOnClickListener(new SettingInsuredInvitationCloseClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.list = null;
        closeView.setOnClickListener(null);
        closeView = null;
        target = null;
    }
  }
}
