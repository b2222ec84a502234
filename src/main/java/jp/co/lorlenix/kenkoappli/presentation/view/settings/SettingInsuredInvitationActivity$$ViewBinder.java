package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Generic over the activity type so that subclasses can reuse this binding.
 */
public class SettingInsuredInvitationActivity$$ViewBinder<T extends SettingInsuredInvitationActivity> implements i<T> {
  @Override public Unbinder a(final f_2 finder, final T target, Object source) {
    return new InsuredInvitationHolder<>(target, finder, source);
  }

  protected static class InsuredInvitationHolder<T extends SettingInsuredInvitationActivity> implements Unbinder {
    protected T target;

    private View closeView;

    protected InsuredInvitationHolder(T target, f_2 finder, Object source) {
      this.target = target;

      target.list = finder.b(source, R.id.insuredPersonList, "field 'list'", RecyclerView.class);
      // The close button only gets a click handler. No field is assigned for it.
      closeView = finder.a(source, R.id.closeButton, "method 'close'");
      closeView.setOnClickListener(new SettingInsuredInvitationCloseClickListener(this, target));
    }
  }
}
