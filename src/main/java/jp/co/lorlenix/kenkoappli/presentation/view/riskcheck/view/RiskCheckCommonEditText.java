/*
 * Builds a numeric text-input question by inflating a shared layout into itself, binding its views
 * and taking the unit label from a styled attribute. Subclasses decide how a model fills the field
 * (setData) and how the typed string is stored (applyInput). applyModel reports the question
 * number to the change listener, and onSubmit hides the keyboard before passing on the raw text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

public abstract class RiskCheckCommonEditText extends RiskCheckBaseLayout {
    EditText mEditText;
    TextView txtUnit;

    public RiskCheckCommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding has to come first, because txtUnit and mEditText are used just below and would
        // otherwise still be null.
        ButterKnife.bind(this, RelativeLayout.inflate(context, R.layout.riskcheck_view_common_edittext, this));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RiskCheckQuestionView);
        String unit = typedArray.getString(3);
        typedArray.recycle();
        txtUnit.setText(unit);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Keys are routed to RiskCheckBaseLayout.onKey, so Enter hides the keyboard.
        mEditText.setOnKeyListener(this);
    }

    @Override
    protected void applyModel(RiskCheckModel model) {
        setData(model);
        int question = getQuestionNumber();
        modelChangeListener.onIndexSelected(question);
    }

    @Override
    public void onSubmit(RiskCheckModel model) {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The text is passed on exactly as typed and may be empty; applyInput has to deal with
        // parsing it.
        String input = mEditText.getText().toString();
        applyInput(model, input);
    }

    abstract void setData(RiskCheckModel model);

    abstract void applyInput(RiskCheckModel model, String input);
}
