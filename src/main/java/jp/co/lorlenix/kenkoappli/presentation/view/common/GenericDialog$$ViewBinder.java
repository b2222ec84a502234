/*
 * ButterKnife binder that fills a GenericDialog's title and message fields and its second-button
 * field, and attaches click listeners to both buttons. bind creates an unbinder that does every
 * lookup in its constructor. Its unbind later clears those fields and detaches both listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class GenericDialog$$ViewBinder implements ViewBinder<GenericDialog> {
  static final class GenericDialogUnbinder implements Unbinder {
    private GenericDialog target;

    private View button2;

    private View button1;

    /**
     * Each findRequired call throws when its id is absent, so both the standard and the premium
     * dialog layouts must contain all four ids.
     */
    GenericDialogUnbinder(final GenericDialog target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.genericDialogTitle, "field 'mTitleView'", TextView.class);
      target.mMessageView = finder.findRequiredViewAsType(source, R.id.genericDialogMessage, "field 'mMessageView'", TextView.class);
      view = finder.findRequiredView(source, R.id.genericDialogButton2, "field 'mButton2' and method 'onButton2Clicked'");
      target.mButton2 = view;
      button2 = view;
      view.setOnClickListener(new GenericDialogButton2Listener(this, target));
      // Button1 is bound only for its click; GenericDialog has no field for it, so this unbinder
      // holds the only reference needed to detach the listener.
      view = finder.findRequiredView(source, R.id.genericDialogButton1, "method 'onButton1Clicked'");
      button1 = view;
      view.setOnClickListener(new GenericDialogButton1Listener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitleView = null;
        target.mMessageView = null;
        target.mButton2 = null;
        button2.setOnClickListener(null);
        button2 = null;
        button1.setOnClickListener(null);
        button1 = null;
        target = null;
    }
  }

  @Override public Unbinder bind(Finder finder, GenericDialog target, Object source) {
    return new GenericDialogUnbinder(target, finder, source);
  }
}
