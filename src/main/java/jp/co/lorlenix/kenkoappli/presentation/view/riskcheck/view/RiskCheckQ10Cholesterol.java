/*
 * Presents question 10 as three numeric fields for HDL cholesterol, LDL cholesterol and neutral
 * fat, each with a title and one shared unit read from XML. The constructor finds the three
 * EditTexts once and keeps them in fields. applyModel fills those fields from RiskCheckModel, and
 * onSubmit parses them back into it. Unless told that every state is valid, isValid then requires
 * all three values in the model.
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
 * 問10：コレステロール・中性脂肪の入力
 *
 * <ul>
 * <li>BaseLayoutを継承</li>
 * <li>HDLコレステロール、LDLコレステロール、中性脂肪それぞれにタイトル、入力欄、単位を表示</li>
 * </ul>
 */
public final class RiskCheckQ10Cholesterol extends RiskCheckBaseLayout {

	View layoutHdlCholesterol;

	View layoutLdlCholesterol;

	View layoutNeutralFat;

	/**
	 * Set by the constructor so that applyModel and onSubmit need no lookups.
	 */
	private EditText hdlEditText;

	private EditText ldlEditText;

	private EditText neutralFatEditText;

	/**
	 * Constructor
	 *
	 * @param context
	 *            Context
	 * @param attrs
	 *            AttributeSet
	 */
	public RiskCheckQ10Cholesterol(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Binding must come first, because the three container fields stay null until this line
		// and every lookup below reads them.
		ButterKnife.bind(this, RelativeLayout.inflate(context, R.layout.riskcheck_view_q10_cholesterol, this));
		mQuestionnaire.setText(R.string.riskcheck_q10_detail);
		showIconB();

		// 入力欄のタイトル
		TextView hdlCholesterolEditTextTitle = (TextView) ButterKnife.findById(layoutHdlCholesterol, R.id.riskCheckEditTitle);
		TextView ldlCholesterolEditTextTitle = (TextView) ButterKnife.findById(layoutLdlCholesterol, R.id.riskCheckEditTitle);
		TextView neutralFatEditTextTitle = (TextView) ButterKnife.findById(layoutNeutralFat, R.id.riskCheckEditTitle);
		hdlCholesterolEditTextTitle.setText(R.string.riskcheck_question_item_hdl_cholesterol);
		hdlCholesterolEditTextTitle.setVisibility(View.VISIBLE);
		// HDLコレステロールのタイトルのテキストサイズ変更
		hdlCholesterolEditTextTitle.setTextSize(12);
		ldlCholesterolEditTextTitle.setText(R.string.riskcheck_question_item_ldl_cholesterol);
		ldlCholesterolEditTextTitle.setVisibility(View.VISIBLE);
		// LDLコレステロールのタイトルのテキストサイズ変更
		ldlCholesterolEditTextTitle.setTextSize(12);
		neutralFatEditTextTitle.setText(R.string.riskcheck_question_item_neutral_fat);
		neutralFatEditTextTitle.setVisibility(View.VISIBLE);

		// xml属性から単位を取得
		final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RiskCheckQuestionView);
		// The value at styleable index 3 becomes the unit of all three fields; recycle follows at
		// once, and the array must not be read after it.
		String editViewUnit = array.getString(3);
		array.recycle();

		// 各項目のEditUnit
		TextView hdlCholesterolUnit = (TextView) ButterKnife.findById(layoutHdlCholesterol, R.id.riskCheckEditUnit);
		TextView ldlCholesterolUnit = (TextView) ButterKnife.findById(layoutLdlCholesterol, R.id.riskCheckEditUnit);
		TextView neutralFatUnit = (TextView) ButterKnife.findById(layoutNeutralFat, R.id.riskCheckEditUnit);
		hdlCholesterolUnit.setText(editViewUnit);
		ldlCholesterolUnit.setText(editViewUnit);
		neutralFatUnit.setText(editViewUnit);

		// 各項目のEditText
		hdlEditText = findEditText(layoutHdlCholesterol);
		ldlEditText = findEditText(layoutLdlCholesterol);
		neutralFatEditText = findEditText(layoutNeutralFat);
		hdlEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		ldlEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
		neutralFatEditText.setInputType(InputType.TYPE_CLASS_NUMBER);

		// Key listener for EditText
		hdlEditText.setOnKeyListener(this);
		ldlEditText.setOnKeyListener(this);
		neutralFatEditText.setOnKeyListener(this);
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

		// RiskCheckModelから検査値を取り出す
		Integer hdlLevel = riskCheckModel.getHdlCholesterol();
		Integer ldlLevel = riskCheckModel.getLdlCholesterol();
		Integer triglycerideLevel = riskCheckModel.getNeutralFat();

		// HDLコレステロールのEditTextにテキストを追加
		if (hdlLevel != null) {
			hdlEditText.setText(String.valueOf(hdlLevel));
		}

		// LDLコレステロールのEditTextにテキストを追加
		if (ldlLevel != null) {
			ldlEditText.setText(String.valueOf(ldlLevel));
		}

		// 中性脂肪のEditTextにテキストを追加
		if (triglycerideLevel != null) {
			neutralFatEditText.setText(String.valueOf(triglycerideLevel));
		}

		// Reports question 10 to modelChangeListener once the fields are filled.
		modelChangeListener.onIndexSelected(10);
	}

	@Override
	public void onSubmit(final RiskCheckModel riskCheckModel) {
		// Hide keyboard
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard before the fields are read, unless it was forced open
		// (HIDE_NOT_ALWAYS).
		inputMethodManager.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		// HDLコレステロールのEditTextから取り出す
		String inputHdlLevel = hdlEditText.getText().toString();
		// LDLコレステロールのEditTextから取り出す
		String inputLdlLevel = ldlEditText.getText().toString();
		// 中性脂肪のEditTextから取り出す
		String inputTriglycerideLevel = neutralFatEditText.getText().toString();

		// 空欄はnull、それ以外は数値に変換
		Integer hdlCholesterol = ((!inputHdlLevel.isEmpty()) ? Integer.valueOf(inputHdlLevel) : null);
		Integer ldlCholesterol = ((!inputLdlLevel.isEmpty()) ? Integer.valueOf(inputLdlLevel) : null);
		Integer neutralFat = ((!inputTriglycerideLevel.isEmpty()) ? Integer.valueOf(inputTriglycerideLevel) : null);

		// RiskCheckModelに登録
		riskCheckModel.setHdlCholesterol(hdlCholesterol);
		riskCheckModel.setLdlCholesterol(ldlCholesterol);
		riskCheckModel.setNeutralFat(neutralFat);
	}

	@Override
	protected boolean isValid(final boolean isAlwaysValid, final RiskCheckModel riskCheckModel) {
		if (isAlwaysValid) {
			return true;
		}
		// True only when all three values are set; HDL 55, LDL 130 and a null fat value return
		// false.
		return !((riskCheckModel.getHdlCholesterol() == null) || (riskCheckModel.getLdlCholesterol() == null)
				|| (riskCheckModel.getNeutralFat() == null));
	}

	@Override
	protected int getQuestionNumber() {
		return 10;
	}
}
