/*
 * Extends the shared guide-fragment binding for PrmGuideFragment4. After the parent binding it
 * assigns the "none" view, the six disease views and the select button, each with its own click
 * listener built from the binding and the fragment. It then adds a back view that has a listener
 * but no fragment field, and finally collects the six disease views into mDiseaseList. Each view
 * is kept in a private field of the binding as well as in the fragment.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import jp.co.lorlenix.kenkoappli.R;

// Generated code from Butter Knife. Do not modify!
public final class PrmGuideFragment4$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment4> {
  @Override
  public Unbinder bind(final Finder finder, final PrmGuideFragment4 target,
      Object source) {
    return new PrmGuideFragment4Binding(target, finder, source);
  }

  static final class PrmGuideFragment4Binding extends PrmGuideFragmentBinding<PrmGuideFragment4> {
    private View noDiseaseView;

    private View diabetesView;

    private View cardiacDisorderView;

    private View highPressureView;

    private View apoplexyView;

    private View renalFailureView;

    private View cirrhosisView;

    private View selectButtonView;

    private View backView;

    PrmGuideFragment4Binding(final PrmGuideFragment4 target, Finder finder,
        Object source) {
      super(target, finder, source);

      // The description pairs this view with onNoDiseaseClicked and pairs the six disease views
      // below with onDiseaseClicked. Each disease view still gets an instance of a different
      // listener class.
      noDiseaseView = target.mNoDiseaseView = finder.findRequiredView(source, R.id.noDiseases, "field 'mNoDiseaseView' and method 'onNoDiseaseClicked'");
      noDiseaseView.setOnClickListener(new NoDiseaseClickListener(this, target));
      diabetesView = target.mDiabetes = finder.findRequiredView(source, R.id.diabetes, "field 'mDiabetes' and method 'onDiseaseClicked'");
      diabetesView.setOnClickListener(new DiseaseClickListener(this, target));
      cardiacDisorderView = target.mCardiacDisorder = finder.findRequiredView(source, R.id.cardiacDisorder, "field 'mCardiacDisorder' and method 'onDiseaseClicked'");
      cardiacDisorderView.setOnClickListener(new DiseaseClickListener2(this, target));
      highPressureView = target.mHighPressure = finder.findRequiredView(source, R.id.highPressure, "field 'mHighPressure' and method 'onDiseaseClicked'");
      highPressureView.setOnClickListener(new DiseaseClickListener3(this, target));
      apoplexyView = target.mApoplexy = finder.findRequiredView(source, R.id.apoplexy, "field 'mApoplexy' and method 'onDiseaseClicked'");
      apoplexyView.setOnClickListener(new FirstDiseaseListener(this, target));
      renalFailureView = target.mRenalFailure = finder.findRequiredView(source, R.id.renalFailure, "field 'mRenalFailure' and method 'onDiseaseClicked'");
      renalFailureView.setOnClickListener(new SecondDiseaseListener(this, target));
      cirrhosisView = target.mCirrhosis = finder.findRequiredView(source, R.id.cirrhosis, "field 'mCirrhosis' and method 'onDiseaseClicked'");
      cirrhosisView.setOnClickListener(new ThirdDiseaseListener(this, target));
      selectButtonView = target.mSelectButton = finder.findRequiredView(source, R.id.selectDiseases, "field 'mSelectButton' and method 'onSelectClicked'");
      selectButtonView.setOnClickListener(new SelectClickListener(this, target));
      // The back view is held only by the binding; its description names onBackClicked.
      backView = finder.findRequiredView(source, R.id.backToCourseSelection, "method 'onBackClicked'");
      backView.setOnClickListener(new BackClickListener(this, target));
      // The list holds the same six views assigned above, in the order diabetes, cardiacDisorder,
      // highPressure, apoplexy, renalFailure, cirrhosis. It leaves out the "none" view, so the
      // fragment can clear or scan diseases without touching it.
      target.mDiseaseList = Utils.listOf(new View[]{finder.findRequiredView(source, R.id.diabetes, "field 'mDiseaseList'"), finder.findRequiredView(source, R.id.cardiacDisorder, "field 'mDiseaseList'"), finder.findRequiredView(source, R.id.highPressure, "field 'mDiseaseList'"), finder.findRequiredView(source, R.id.apoplexy, "field 'mDiseaseList'"), finder.findRequiredView(source, R.id.renalFailure, "field 'mDiseaseList'"), finder.findRequiredView(source, R.id.cirrhosis, "field 'mDiseaseList'")});
    }
  }
}
