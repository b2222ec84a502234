/*
 * Binds the task-cards container from the inflated source into NewTaskAreaView and clears it again
 * on unbind. bind returns a binding object that keeps the target. Its constructor does the lookup,
 * and its unbind nulls the same field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class NewTaskAreaView$$ViewBinder implements ViewBinder<NewTaskAreaView> {
  
  @Override
  public Unbinder bind(final Finder finder, final NewTaskAreaView target, Object source
  ) {  return new NewTaskAreaBinding(target, finder, source);  }
  
  private static final class NewTaskAreaBinding  implements Unbinder {
    
    private NewTaskAreaView target;
    
    NewTaskAreaBinding(final NewTaskAreaView target, Finder finder, Object source) {
      this.target = target;
      
      // Butter Knife's required lookup throws if the id is absent or is not a TaskCardsContainer,
      // and names the quoted field in the message.
      target.mTaskCardsContainer = finder.findRequiredViewAsType(source, R.id.taskCardsContainer,
          "field 'mTaskCardsContainer'", TaskCardsContainer.class);
      
    }
    
    @Override
    public void unbind() {
      
      final NewTaskAreaView target = this.target;
      // A null target makes unbind fail with an IllegalStateException instead of touching fields.
      if (null == target)  {  throw new IllegalStateException("Bindings already cleared.");  }
      
      target.mTaskCardsContainer = null;
      
    }
    
  }
  
}
