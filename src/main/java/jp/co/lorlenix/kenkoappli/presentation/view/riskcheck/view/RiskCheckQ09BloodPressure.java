/*
 * Presents question 9 as two numeric fields, one for the highest and one for the lowest blood
 * pressure, each with a title and a unit read from XML. applyModel copies stored values from
 * RiskCheckModel into the fields and reports question 9 to modelChangeListener. onSubmit parses
 * the fields back into the model, and isValid then checks the model. Both containers use the same
 * child ids, so each lookup is scoped to one container.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

/**
 * 問9：血圧（最高・最低）の入力
 *
 * <ul>
 * <li>BaseLayoutを継承</li>
 * <li>最高血圧・最低血圧それぞれにタイトル、入力欄、単位を表示</li>
 * </ul>
 */
public final class RiskCheckQ09BloodPressure extends RiskCheckBaseLayout {

	View layoutHighPressure;

	View layoutLowPressure;

	/**
	 * Constructor RiskCheckQ09BloodPressure
	 *
	 * @param context
	 *            Context
	 * @param attrs
	 *            AttributeSet
	 */
	public RiskCheckQ09BloodPressure(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Inflates the layout into this view and binds it; layoutHighPressure and
		// layoutLowPressure stay null until this line, so it must come before every lookup below.
		ButterKnife.bind(this, RelativeLayout.inflate(context, R.layout.riskcheck_view_q9_bloodpressure, this));
		mQuestionnaire.setText(R.string.riskcheck_q9_detail);
		showIconB();

		// 入力欄のタイトル
		TextView highBloodPressureEditTextTitle = (TextView) ButterKnife.findById(layoutHighPressure, R.id.riskCheckEditTitle);
		// Both containers share the riskCheckEditTitle id, so searching inside each container is
		// what keeps the two titles apart.
		TextView lowBloodPressureEditTextTitle = (TextView) ButterKnife.findById(layoutLowPressure, R.id.riskCheckEditTitle);
		highBloodPressureEditTextTitle.setText(R.string.riskcheck_question_item_blood_pressure_high);
		highBloodPressureEditTextTitle.setVisibility(View.VISIBLE);
		lowBloodPressureEditTextTitle.setText(R.string.riskcheck_question_item_blood_pressure_low);
		lowBloodPressureEditTextTitle.setVisibility(View.VISIBLE);

		// xml属性から単位を取得
		final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RiskCheckQuestionView);
		// The value at styleable index 3 is used as the unit text of both fields and is null if
		// the attribute is unset; the array is recycled right after, so no read may follow
		// recycle.
		final String editViewUnit = array.getString(3);
		array.recycle();

		// 血圧のEditUnit
		TextView highBloodPressureUnit = (TextView) ButterKnife.findById(layoutHighPressure, R.id.riskCheckEditUnit);
		TextView lowBloodPressureUnit = (TextView) ButterKnife.findById(layoutLowPressure, R.id.riskCheckEditUnit);
		highBloodPressureUnit.setText(editViewUnit);
		lowBloodPressureUnit.setText(editViewUnit);

		// 血圧のEditText
		EditText highBloodPressureEditText = findEditText(layoutHighPressure);
		EditText lowBloodPressureEditText = findEditText(layoutLowPressure);
		// TYPE_CLASS_NUMBER brings up a numeric keyboard for digit entry.
		highBloodPressureEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		lowBloodPressureEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

		// Key listener for EditText
		highBloodPressureEditText.setOnKeyListener(this);
		lowBloodPressureEditText.setOnKeyListener(this);
	}

	/**
	 * レイアウト内のEditTextを取得<br>
	 *
	 * @param layoutEditText
	 *            layoutEditText
	 * @return EditText
	 */
	private EditText findEditText(final View layoutEditText) {
		return (EditText) ButterKnife.findById(layoutEditText, R.id.riskCheckEditText);
	}

	@Override
	protected void applyModel(final RiskCheckModel riskCheckModel) {

		// RiskCheckModelから血圧を取り出す
		Integer highestBloodPressure = riskCheckModel.getHighestBloodPressure();
		Integer lowestBloodPressure = riskCheckModel.getLowestBloodPressure();

		EditText highBloodPressureEditText = findEditText(layoutHighPressure);
		EditText lowBloodPressureEditText = findEditText(layoutLowPressure);

		// 血圧（血圧）のEditTextにテキストを追加
		if (highestBloodPressure != null) {
			highBloodPressureEditText.setText(String.valueOf(highestBloodPressure));
		}
		if (lowestBloodPressure != null) {
			lowBloodPressureEditText.setText(String.valueOf(lowestBloodPressure));
		}

		modelChangeListener.onIndexSelected(9);
	}

	@Override
	public void onSubmit(final RiskCheckModel riskCheckModel) {
		// Hide keyboard
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Closes the soft keyboard before the fields are read; HIDE_NOT_ALWAYS leaves it shown if
		// it was forced open.
		inputMethodManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		// 血圧のEditTextから取り出す
		String highBloodPressure = findEditText(layoutHighPressure).getText().toString();
		String lowBloodPressure = findEditText(layoutLowPressure).getText().toString();

		// 空欄はnull、それ以外は数値に変換
		Integer displayedHighMeasurementResult = ((!highBloodPressure.isEmpty()) ? Integer.valueOf(highBloodPressure) : null);
		Integer displayedLowMeasurementResult = ((!lowBloodPressure.isEmpty()) ? Integer.valueOf(lowBloodPressure) : null);

		// RiskCheckModelに登録
		riskCheckModel.setHighestBloodPressure(displayedHighMeasurementResult);
		riskCheckModel.setLowestBloodPressure(displayedLowMeasurementResult);
	}

	@Override
	protected boolean isValid(final boolean isAlwaysValid, final RiskCheckModel riskCheckModel) {
		if (isAlwaysValid) {
			return true;
		}
		// Valid only when both values are present; a high of 120 with a null low gives false.
		return !((riskCheckModel.getHighestBloodPressure() == null) || (riskCheckModel.getLowestBloodPressure() == null));
	}

	@Override
	protected int getQuestionNumber() {
		return 9;
	}
}
