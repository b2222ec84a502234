/*
 * Binds WithdrawalQuestionActivity's widgets to its package-visible fields by resource id, and
 * connects the withdrawal button to a WithdrawalPerformClickListener. bind creates an unbinder
 * that does all the lookups in its constructor. ButterKnife's findRequired* calls throw if an id
 * is missing from the source or has the wrong type, so the activity must inflate its layout before
 * binding. unbind reverses the work: it nulls every field, detaches the button listener and drops
 * the target, and a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class WithdrawalQuestionActivity$$ViewBinder implements ViewBinder<WithdrawalQuestionActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawalQuestionActivity target, Object source
  ) {
    // Binding happens inside the constructor, so this one call both fills the fields and returns
    // the handle that later clears them.
    return new WithdrawalQuestionActivityUnbinder(target, finder, source);
  }

  final static class WithdrawalQuestionActivityUnbinder implements Unbinder {
    private WithdrawalQuestionActivity target;

    /**
     * Holds the withdrawal button as a plain View so that unbind can remove the click listener
     * attached here.
     */
    private View view;

    WithdrawalQuestionActivityUnbinder(final WithdrawalQuestionActivity target,
        Finder finder, Object source) {
      this.target = target;

      target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
      target.withdrawalQuestionnaires = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaires, "field 'withdrawalQuestionnaires'", RadioGroup.class);
      target.withdrawalQuestionnaire1 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire1, "field 'withdrawalQuestionnaire1'", RadioButton.class);
      target.withdrawalQuestionnaire2 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire2, "field 'withdrawalQuestionnaire2'", RadioButton.class);
      target.withdrawalQuestionnaire3 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire3, "field 'withdrawalQuestionnaire3'", RadioButton.class);
      target.withdrawalQuestionnaire4 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire4, "field 'withdrawalQuestionnaire4'", RadioButton.class);
      target.withdrawalQuestionnaire5 = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaire5, "field 'withdrawalQuestionnaire5'", RadioButton.class);
      // The button is looked up as a View first so the same reference can be cast into the field
      // and also receive the listener.
      view = finder.findRequiredView(source, R.id.withdrawalButton, "field 'withdrawalButton' and method 'performWithdraw'");
      target.withdrawalButton = finder.castView(view, R.id.withdrawalButton, "field 'withdrawalButton'");
      // The listener gets both this unbinder and the target activity.
      view.setOnClickListener(new WithdrawalPerformClickListener(this, target));
      target.withdrawalQuestionnaireExtra = finder.findRequiredViewAsType(source, R.id.withdrawalQuestionnaireExtra, "field 'withdrawalQuestionnaireExtra'", EditText.class);
    }

    @Override
    public void unbind() {
      // Clearing twice is an error: target is set to null at the end of the first unbind, so the
      // second call fails here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

      this.target.navBar = null;
      this.target.withdrawalQuestionnaires = null;
      this.target.withdrawalQuestionnaire1 = null;
      this.target.withdrawalQuestionnaire2 = null;
      this.target.withdrawalQuestionnaire3 = null;
      this.target.withdrawalQuestionnaire4 = null;
      this.target.withdrawalQuestionnaire5 = null;
      this.target.withdrawalButton = null;
      this.target.withdrawalQuestionnaireExtra = null;

      // Removing the listener drops its reference to the activity. The button field was already
      // nulled above, so this saved view is the only remaining way to reach the button.
      view.setOnClickListener(null);
      view = null;

      this.target = null;
    }
  }
}
