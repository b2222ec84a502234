/*
 * Binds the question views that every risk check layout shares: the warning, the question number
 * and text, the main area and the icon. It is generic over the target type, so subclass binders
 * can extend both it and BaseLayoutViewBinding and bind their own fields after super. unbind
 * clears these fields and the target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class RiskCheckBaseLayout$$ViewBinder<T extends RiskCheckBaseLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new BaseLayoutViewBinding<>(target, finder, source);
  }

  protected static class BaseLayoutViewBinding<T extends RiskCheckBaseLayout> implements Unbinder {
    protected T target;

    /**
     * The target is kept so that unbind can clear its fields; each lookup throws if its id is
     * absent from source.
     */
    protected BaseLayoutViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      target.txtWarning = finder.findRequiredView(source, R.id.txtWarning, "field 'txtWarning'");
      target.mQuestionNumber = finder.findRequiredViewAsType(source, R.id.riskCheckQuestionNumber, "field 'mQuestionNumber'", TextView.class);
      target.mQuestionnaire = finder.findRequiredViewAsType(source, R.id.riskCheckQuestionnaire, "field 'mQuestionnaire'", TextView.class);
      target.layoutMain = finder.findRequiredView(source, R.id.layoutMain, "field 'layoutMain'");
      target.mImageIcon = finder.findRequiredViewAsType(source, R.id.questionnaireIcon, "field 'mImageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.txtWarning = null;
        target.mQuestionNumber = null;
        target.mQuestionnaire = null;
        target.layoutMain = null;
        target.mImageIcon = null;
        target = null;
    }
  }
}
