/*
 * Butter Knife binder that fills StampCardView's view fields from the inflated layout by resource
 * id and attaches the toggle's click listener; unbind later clears them. bind creates a
 * StampCardViewBinding, whose constructor does all lookups at once. The order of
 * mStampContainerViews is fixed here: Saturday first, Sunday last. StampCardView.bindData depends
 * on that order because it pairs step-list indexes with list positions.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class StampCardView$$ViewBinder implements ViewBinder<StampCardView> {
  @Override
  public Unbinder bind(Finder finder, final StampCardView target, Object source) {
    // The returned Unbinder is the only handle that can undo these bindings.
    return new StampCardViewBinding(target, finder, source);
  }

  static final class StampCardViewBinding implements Unbinder {
    private StampCardView target;

    /**
     * Kept separately from target.mToggleButton so unbind can still detach the listener after the
     * target's fields are cleared.
     */
    private View toggleButton;

    StampCardViewBinding(final StampCardView target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The string names the field and method in the exception that findRequiredView throws when
      // the id is missing from the layout.
      target.mLayerBottomView = finder.findRequiredView(source, R.id.stampCardLayerBottomImage, "field 'mLayerBottomView'");
      target.mLayerTopView = finder.findRequiredView(source, R.id.stampCardLayerTopImage, "field 'mLayerTopView'");
      view = finder.findRequiredView(source, R.id.toggleToBarGraph, "field 'mToggleButton' and method 'onToggleButtonClicked'");
      target.mToggleButton = view;
      toggleButton = view;
      view.setOnClickListener(new ToggleButtonClickListener(this, target));
      target.mAlternativeErrorIndication = finder.findRequiredView(source, R.id.stampErrorIndication, "field 'mAlternativeErrorIndication'");
      // Position 0 is saturdayStamp and position 6 is sundayStamp, so step index 0 in
      // StampCardView.bindData lands on the Saturday stamp.
      target.mStampContainerViews = Utils.listOf(
          (StampContainerView) finder.findRequiredView(source, R.id.saturdayStamp, "field 'mStampContainerViews'"), 
          (StampContainerView) finder.findRequiredView(source, R.id.fridayStamp, "field 'mStampContainerViews'"), 
          (StampContainerView) finder.findRequiredView(source, R.id.thursdayStamp, "field 'mStampContainerViews'"), 
          (StampContainerView) finder.findRequiredView(source, R.id.wednesdayStamp, "field 'mStampContainerViews'"), 
          (StampContainerView) finder.findRequiredView(source, R.id.tuesdayStamp, "field 'mStampContainerViews'"), 
          (StampContainerView) finder.findRequiredView(source, R.id.mondayStamp, "field 'mStampContainerViews'"), 
          (StampContainerView) finder.findRequiredView(source, R.id.sundayStamp, "field 'mStampContainerViews'"));
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLayerBottomView = null;
        target.mLayerTopView = null;
        target.mToggleButton = null;
        target.mAlternativeErrorIndication = null;
        target.mStampContainerViews = null;
        // The click listener holds the binding and target, so it is removed before those
        // references are dropped.
        toggleButton.setOnClickListener(null);
        toggleButton = null;
        target = null;
    }
  }
}
