/*
 * ButterKnife binder that finds the unread-count TextView by id for a NotificationIcon and clears
 * it on unbind. A second unbind throws IllegalStateException because the target is already null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NotificationIcon$$ViewBinder implements ViewBinder<NotificationIcon> {
  @Override
  public Unbinder bind(Finder finder, NotificationIcon target, Object source) {
    return new Unbinding(target, finder, source);
  }

  private static final class Unbinding implements Unbinder {
    private NotificationIcon target;

    Unbinding(NotificationIcon target, Finder finder, Object source) {
      this.target = target;

      // Fails if the inflated layout lacks a TextView with this id; the string names the field in
      // that failure message.
      target.mUnreadCountView = finder.findRequiredViewAsType(source, R.id.unreadCount, "field 'mUnreadCountView'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mUnreadCountView = null;
        target = null;
    }
  }
}
