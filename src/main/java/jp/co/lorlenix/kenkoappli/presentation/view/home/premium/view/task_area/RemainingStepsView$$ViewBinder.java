/*
 * Binds the title, value and unit text views of the remaining-steps layout into RemainingStepsView
 * and nulls them on unbind. The binding object created by bind keeps the target so that unbind
 * clears the same instance.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class RemainingStepsView$$ViewBinder implements ViewBinder<RemainingStepsView> {
  
  @Override
  public Unbinder bind(final Finder finder, final RemainingStepsView target,
      Object source
  ) {  return new RemainingStepsBinding(target, finder, source);  }
  
  private static final class RemainingStepsBinding  implements Unbinder {
    
    private RemainingStepsView target;
    
    RemainingStepsBinding(final RemainingStepsView target, Finder finder,
        Object source) {
      this.target = target;
      
      // All three lookups must resolve. RemainingStepsView's constructor reads the title and unit
      // text immediately after binding, and setData writes to the value view.
      target.mTitleView = finder.findRequiredViewAsType(source, R.id.remainingTitleView, "field 'mTitleView'", TextView.class);
      
      target.mValueView = finder.findRequiredViewAsType(source, R.id.remainingValueView, "field 'mValueView'", TextView.class);
      
      target.mUnitView = finder.findRequiredViewAsType(source, R.id.remainingUnitView, "field 'mUnitView'", TextView.class);
      
    }
    
    @Override
    public void unbind() {
      
      final RemainingStepsView target = this.target;
      // A null target makes unbind throw an IllegalStateException.
      if (null == target)  {  throw new IllegalStateException("Bindings already cleared.");  }
      
      // Once these are null, fitTextSize and setData on the view would fail, so it must not be
      // used after unbind.
      target.mTitleView = null;
      
      target.mValueView = null;
      
      target.mUnitView = null;
      
    }
    
  }
  
}
