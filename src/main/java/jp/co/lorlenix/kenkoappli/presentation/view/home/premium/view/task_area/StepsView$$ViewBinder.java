/*
 * Binds the footprint image, arc, step count, remaining-steps and objective-steps views of the
 * steps layout into StepsView and nulls all five on unbind. The binding object from bind keeps the
 * target, and its unbind clears that instance.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class StepsView$$ViewBinder implements ViewBinder<StepsView> {
  
  @Override
  public Unbinder bind(final Finder finder, final StepsView target, Object source) {
    return new StepsBinding(target, finder, source);
  }
  
  private static final class StepsBinding  implements Unbinder {
    
    private StepsView target;
    
    StepsBinding(final StepsView target, Finder finder, Object source) {
      this.target = target;
      
      // The footprint is bound as a plain View because only animations are started on it.
      target.mFootprintView = finder.findRequiredView(source, R.id.footprintView, "field 'mFootprintView'");
      
      target.mArcView = finder.findRequiredViewAsType(source, R.id.arcView, "field 'mArcView'", ArcView.class);
      
      // These three fields are typed as the package's custom views, so the layout ids must name
      // those classes or the typed lookup throws.
      target.mStepCountView = finder.findRequiredViewAsType(source, R.id.todaysStepsValue, "field 'mStepCountView'", StepCountView.class);
      
      target.mRemainingStepsView = finder.findRequiredViewAsType(source, R.id.remainingStepsView, "field 'mRemainingStepsView'", RemainingStepsView.class);
      
      target.mObjectiveStepsView = finder.findRequiredViewAsType(source, R.id.objectiveStepsView, "field 'mObjectiveStepsView'", ObjectiveStepsView.class);
      
    }
    
    @Override
    public void unbind() {
      
      final StepsView target = this.target;
      // A null target makes unbind throw an IllegalStateException.
      if (null == target)  {  throw new IllegalStateException("Bindings already cleared.");  }
      
      // After these are nulled, setData, setOpaque and the animation methods on StepsView would
      // fail.
      target.mFootprintView = null;
      
      target.mArcView = null;
      
      target.mStepCountView = null;
      
      target.mRemainingStepsView = null;
      
      target.mObjectiveStepsView = null;
      
    }
    
  }
  
}
