/*
 * Binds the title, value and unit text views of the objective-steps layout into ObjectiveStepsView
 * and clears all three on unbind. bind creates a binding object that holds the target, so unbind
 * clears the fields of the same view that was bound.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ObjectiveStepsView$$ViewBinder implements ViewBinder<ObjectiveStepsView> {
  
  @Override
  public Unbinder bind(final Finder finder, final ObjectiveStepsView target, Object source
  ) {  return new ObjectiveStepsBinding(target, finder, source);  }
  
  private static final class ObjectiveStepsBinding  implements Unbinder {
    
    private ObjectiveStepsView target;
    
    ObjectiveStepsBinding(final ObjectiveStepsView target, Finder finder, Object source) {
      this.target = target;
      
      // Each lookup is required. A missing id or a view that is not a TextView throws here, and
      // the fields after it stay unassigned.
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.objectiveStepsTitle, "field 'mTitleView'", TextView.class);
      
      target.mValueView = finder.findRequiredViewAsType(source, R.id.objectiveStepsValue, "field 'mValueView'", TextView.class);
      
      target.mUnitView = finder.findRequiredViewAsType(source, R.id.objectiveStepsUnit, "field 'mUnitView'", TextView.class);
      
    }
    
    @Override
    public void unbind() {
      
      final ObjectiveStepsView target = this.target;
      // A null target makes unbind throw rather than silently doing nothing.
      if (null == target)  {  throw new IllegalStateException("Bindings already cleared.");  }
      
      // After unbind, setData on the view would dereference these null fields, so the view must
      // not be fed data again.
      target.mTitleView = null;
      
      target.mValueView = null;
      
      target.mUnitView = null;
      
    }
    
  }
  
}
