/*
 * ButterKnife binder that fills the Mediator's five view fields from the layout by id and clears
 * them on unbind. bind returns an Unbinding that holds the target. unbind nulls every field and
 * then the target itself, so a second unbind throws IllegalStateException. The Mediator
 * constructor reads these fields right after ButterKnife.bind, so binding must succeed before any
 * other setup runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area.BottomAreaContract;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.FourLeavesContract;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area.TaskAreaView;

public final class Mediator$$ViewBinder implements ViewBinder<Mediator> {
  @Override
  public Unbinder bind(Finder finder, Mediator target, Object source) {
    return new Unbinding(target, finder, source);
  }

  private static final class Unbinding implements Unbinder {
    private Mediator target;

    Unbinding(Mediator target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if a view is missing or has the wrong type, so the layout
      // must contain all five ids with matching types. The string names the field in that failure
      // message.
      target.mFourLeaves = finder.findRequiredViewAsType(source, R.id.appTopFourLeaves, "field 'mFourLeaves'", FourLeavesContract.class);
      target.mTaskArea = finder.findRequiredViewAsType(source, R.id.appTopTaskArea, "field 'mTaskArea'", TaskAreaView.class);
      target.mBottomArea = finder.findRequiredViewAsType(source, R.id.appTopBottomArea, "field 'mBottomArea'", BottomAreaContract.class);
      target.mMascotCharacter = finder.findRequiredViewAsType(source, R.id.appTopMascotChara, "field 'mMascotCharacter'", MascotCharacter.class);
      target.mAppTopOverlayView = finder.findRequiredViewAsType(source, R.id.appTopOverlayView, "field 'mAppTopOverlayView'", AppTopOverlayView.class);
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, since target is set to null at the end of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mFourLeaves = null;
        target.mTaskArea = null;
        target.mBottomArea = null;
        target.mMascotCharacter = null;
        target.mAppTopOverlayView = null;
        target = null;
    }
  }
}
