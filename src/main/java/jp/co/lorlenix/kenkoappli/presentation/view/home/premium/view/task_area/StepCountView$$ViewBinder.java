/*
 * Binds the step-count text view and the animation view of the step-count layout into
 * StepCountView and nulls both on unbind. bind returns a binding object holding the target, and
 * its unbind clears that same target.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class StepCountView$$ViewBinder implements ViewBinder<StepCountView> {
  
  @Override
  public Unbinder bind(final Finder finder, final StepCountView target, Object source) {
    return new StepCountBinding(target, finder, source);
  }
  
  private static final class StepCountBinding  implements Unbinder {
    
    private StepCountView target;
    
    StepCountBinding(final StepCountView target, Finder finder, Object source) {
      this.target = target;
      
      // The text view must be a TextView, or the typed lookup throws.
      target.mStepCountView = finder.findRequiredViewAsType(source, R.id.stepCountValueView, "field 'mStepCountView'", TextView.class);
      
      // The animation view is bound as a plain View, because only its background, visibility and
      // alpha are used.
      target.mAnimationView = finder.findRequiredView(source, R.id.stepAnimationView, "field 'mAnimationView'");
      
    }
    
    @Override
    public void unbind() {
      
      final StepCountView target = this.target;
      // A null target makes unbind throw instead of clearing fields.
      if (null == target)  {  throw new IllegalStateException("Bindings already cleared.");  }
      
      target.mStepCountView = null;
      
      target.mAnimationView = null;
      
    }
    
  }
  
}
