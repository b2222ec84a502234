/*
 * Binds the code-entry screen's views into its activity and sends done-button clicks to the
 * activity through a listener. The holder keeps its own reference to the done button view. This
 * lets unbind detach that listener even after the activity fields are nulled. A second unbind
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class SalesIntroduceActivity$$ViewBinder implements ViewBinder<SalesIntroduceActivity> {
  public SalesIntroduceActivity$$ViewBinder() {
  }

  @Override public Unbinder bind(Finder finder, SalesIntroduceActivity target, Object source) {
    return new SalesIntroduceHolder(target, finder, source);
  }

  static final class SalesIntroduceHolder implements Unbinder {
    private SalesIntroduceActivity target;

    /**
     * This is kept apart from target.doneButton because unbind clears that field first but still
     * needs the view to remove its click listener.
     */
    private View doneView;

    SalesIntroduceHolder(SalesIntroduceActivity target, Finder finder,
        Object source) {
      this.target = target;

      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
      target.salesIntroduceCodeEditText = finder.findRequiredViewAsType(source, R.id.salesIntroduceCodeEditText, "field 'salesIntroduceCodeEditText'", EditText.class);
      View view;
      // The description names both the field and the click method, because this one view serves
      // both the field and the click binding.
      view = finder.findRequiredView(source, R.id.doneButton, "field 'doneButton' and method 'doneButtonClicked'");
      finder.castView(view, R.id.doneButton, "field 'doneButton'");
      target.doneButton = (Button) view;
      doneView = view;
      doneView.setOnClickListener(new SalesIntroduceDoneClickListener(this, target));
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.navBar = null;
        target.txtTitle = null;
        target.salesIntroduceCodeEditText = null;
        target.doneButton = null;
        // Removing the listener drops the view's references to this holder and to the activity.
        doneView.setOnClickListener(null);
        doneView = null;
        target = null;
    }
  }
}
