/*
 * Bottom strip of the home screen that inflates one of two layouts depending on submission state
 * and forwards the home summary to its child views. It also toggles the children's clickability
 * and slides itself into place as the login animation progresses. The slide is computed in onDraw
 * from slideDistance and loginAnimValue, which is why setLoginAnimValue invalidates the view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

public final class BottomAreaView extends FrameLayout implements BottomAreaContract {

    MyHealthyCheckAdvice mMyHealthyCheckAdviceView;
    DiseaseRiskCheckerView mDiseaseRiskCheckerView;
    MedicationNotePlusView mMedicationNotePlusView;
    /** ログインアニメーションの進捗値 */
    private float loginAnimValue;
    /**
     * Package-visible offset applied at animation value 0; it is not assigned in this class.
     */
    float slideDistance;
    /** 2nd用レイアウトを使うかどうか */
    private boolean isLoggedIn;

    public BottomAreaView( Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and without this line the slide would never be
        // applied.
        setWillNotDraw(false);

        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewHeightListener(this));
    }

    @Override public void setSubmitted(boolean submitted) {
        this.isLoggedIn = submitted;
        View view;
        // true selects the 2nd layout and false the 1st; only the advice view is required in
        // whichever is used.
        if (isLoggedIn)  {
            // Inflating with this view as root attaches the layout and returns this view, so
            // binding fills the fields from the new children.
            view = FrameLayout.inflate(getContext(), R.layout.apptop_view_bottom_area_2nd, this);
        } else {
            view = FrameLayout.inflate(getContext(), R.layout.apptop_view_bottom_area_1st, this);
        }
        ButterKnife.bind(view);
    }

    @Override public void clearContent() {
        // The advice view is required by the binding, so only the optional medication view needs a
        // null check.
        mMyHealthyCheckAdviceView.setClickable(true);
        if(mMedicationNotePlusView != null) {
            mMedicationNotePlusView.setClickable(true);
        }

    }

    @Override public void refreshView() {
        // The reverse of clearContent: it makes the same views unclickable.
        mMyHealthyCheckAdviceView.setClickable(false);
        if(mMedicationNotePlusView != null) {
            mMedicationNotePlusView.setClickable(false);
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        // For example, a slideDistance of 200 with a value of 0.25 gives 150, and a value of 1
        // puts the view at 0.
        setTranslationY(slideDistance * (1 - loginAnimValue));
        super.onDraw(canvas);
    }

    @Override
    public void setData(HomeSummary summary) {
        mMyHealthyCheckAdviceView.setData(summary);
        if(mDiseaseRiskCheckerView != null) {
            mDiseaseRiskCheckerView.setData(summary);
        }
        if(mMedicationNotePlusView != null) {
            mMedicationNotePlusView.setData(summary);
        }

    }

    @Override
    public void setLoginAnimValue(float loginAnimValue) {
        this.loginAnimValue = loginAnimValue;
        this.invalidate();
    }

    @Override public void completeLoginAnim() {
        setLoginAnimValue(1.0f);
    }

}
