/*
 * Provides the shared behaviour of one risk check question view. Subclasses supply the question
 * number, how a RiskCheckModel is shown and written back, and whether the answer is valid. After
 * inflation the view is labelled "Q.<n>" and the warning is hidden; updateWarning asks the
 * subclass for validity and shows the warning when the answer is invalid. The model comes from the
 * hosting RiskCheckActivity, found by unwrapping the view's Context, and the Enter key hides the
 * soft keyboard.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.IndexCallback;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.RiskCheckActivity;

public abstract class RiskCheckBaseLayout extends RelativeLayout implements View.OnKeyListener {
    TextView mQuestionNumber;
    TextView mQuestionnaire;
    View txtWarning;
    View layoutMain;
    ImageView mImageIcon;
    /**
     * Set through setRiskCheckModelChangeListener; RiskCheckCommonEditText.applyModel calls it
     * without a null check, so it must be set before a model is applied.
     */
    protected IndexCallback modelChangeListener;

    public RiskCheckBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setWarning(boolean shouldWarn) {
        txtWarning.setVisibility(shouldWarn ? View.VISIBLE : View.GONE);
        layoutMain.setEnabled(shouldWarn);
    }

    protected void hideIcon() {
        mImageIcon.setVisibility(INVISIBLE);
    }

    protected void showIconB() {
        mImageIcon.setBackgroundResource(R.drawable.top_achievement_bnr_icon02_b);
        mImageIcon.setVisibility(VISIBLE);
    }

    protected void showIconC() {
        mImageIcon.setBackgroundResource(R.drawable.top_achievement_bnr_icon02_c);
        mImageIcon.setVisibility(VISIBLE);
    }

    /**
     * Returns null when no Activity is found in the context chain; otherwise the activity must be
     * a RiskCheckActivity, or the cast throws.
     */
    protected RiskCheckModel getRiskCheckModel() {
        Activity activity = findActivity(this);
        if (activity == null) {
            return null;
        }
        return ((RiskCheckActivity) activity).getRiskCheckModel();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // For a subclass that returns 3, the label reads "Q.3"; setWarning(false) then hides the
        // warning and disables layoutMain.
        int number = getQuestionNumber();
        mQuestionNumber.setText("Q." + number);
        setWarning(false);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down event of Enter is consumed, so the matching up event and all other keys go
        // on to default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            hideKeyboard(v);
            return true;
        }
        return false;
    }

    protected void setBackgroundSelectable(boolean selectable) {
        layoutMain.setBackgroundResource(R.drawable.selector_riskcheck_question_background);
    }

    protected abstract int getQuestionNumber();

    protected abstract void applyModel(RiskCheckModel model);

    public abstract void onSubmit(RiskCheckModel riskCheckModel);

    protected abstract boolean isValid(boolean setError, RiskCheckModel model);

    public void setRiskCheckModel(RiskCheckModel model) {
        applyModel(model);
    }

    public void setRiskCheckModelChangeListener(IndexCallback listener) {
        modelChangeListener = listener;
    }

    /**
     * The warning shows when the subclass reports the answer as invalid; returns whether it is valid.
     */
    public boolean updateWarning(boolean setError, RiskCheckModel model) {
        // setError is passed on unchanged, and the subclass's isValid decides what it does with
        // it.
        final boolean valid = isValid(setError, model);
        setWarning(!valid);
        return valid;
    }

    private static Activity findActivity(View view) {
        Context context = view.getContext();
        // Steps through base contexts because a view's context can be a wrapper around the
        // Activity, and returns null once a context that is not a wrapper is reached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
