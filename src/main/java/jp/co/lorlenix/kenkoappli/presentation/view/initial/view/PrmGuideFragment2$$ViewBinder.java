/*
 * Extends the shared guide-fragment binding for PrmGuideFragment2. The parent binding runs first,
 * then the numeric inputs for height, weight and objective weight are assigned. The set button is
 * stored both in the fragment and locally and gets a click listener built from the binding and the
 * fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrmGuideFragment2$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment2> {
  @Override
  public Unbinder bind(final Finder finder, final PrmGuideFragment2 target,
      Object source) {
    return new PrmGuideFragment2Binding(target, finder, source);
  }

  static final class PrmGuideFragment2Binding extends PrmGuideFragmentBinding<PrmGuideFragment2> {
    private View setButtonView;

    PrmGuideFragment2Binding(final PrmGuideFragment2 target, Finder finder,
        Object source) {
      super(target, finder, source);

      target.mHeightInput = finder.findRequiredViewAsType(source, R.id.premiumGuideHeightInput, "field 'mHeightInput'", GuideNumericInput.class);
      target.mWeightInput = finder.findRequiredViewAsType(source, R.id.premiumGuideWeightInput, "field 'mWeightInput'", GuideNumericInput.class);
      target.mObjWeightInput = finder.findRequiredViewAsType(source, R.id.premiumGuideObjWeightInput, "field 'mObjWeightInput'", GuideNumericInput.class);
      // The chained assignment keeps the same view in mSetButton and setButtonView; the
      // description pairs it with onSetClicked.
      setButtonView = target.mSetButton = finder.findRequiredView(source, R.id.setHeightAndWeight, "field 'mSetButton' and method 'onSetClicked'");
      setButtonView.setOnClickListener(new PrmGuideFragment2ClickListener(this, target));
    }
  }
}
