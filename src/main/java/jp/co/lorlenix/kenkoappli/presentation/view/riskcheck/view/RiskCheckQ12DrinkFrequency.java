/*
 * Presents question 12 as a pull-down of drinking frequencies and uses DrinkingFrequency to
 * convert between the display strings the pull-down shows and the codes RiskCheckModel stores.
 * applyModel registers this view as the item callback and shows the string for the stored code.
 * onItemSelected and onSubmit map the chosen string back to a code. When the question becomes
 * unselectable, the model and the pull-down are reset to DRINKING_FREQUENCY_CODE_01 and an overlay
 * covers the view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingFrequency;
import jp.co.lorlenix.kenkoappli.commons.util.StringProvider;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown.CommonPullDownView;

public final class RiskCheckQ12DrinkFrequency extends RiskCheckBaseLayout implements CommonPullDownView.OnItemSelectedCallback {

	CommonPullDownView pullDownView;

	FrameLayout overLay;

	public RiskCheckQ12DrinkFrequency(final Context context,
			final AttributeSet attrs) {
		super(context, attrs);
		ButterKnife.bind(this, RelativeLayout.inflate(context, R.layout.riskcheck_view_q12_drinking,
				this));
		mQuestionnaire.setText(R.string.riskcheck_q12_detail);
		// Hide question mark icon
		hideIcon();
		// Question number
		pullDownView.setQuestionNumber(12);
	}

	@Override
	protected void applyModel(final RiskCheckModel riskCheckModel) {
		// The callback is registered here rather than in the constructor, so it is in place only
		// once applyModel has run.
		pullDownView.setOnItemSelectedCallback(this);
		// Stored data from riskCheckModel
		// Apply by Selected Text
		if (riskCheckModel.getDrinkingFrequencyCode() != null) {
			String drinkingFrequencyCode = riskCheckModel.getDrinkingFrequencyCode();
			// Linear search over the enum; a stored code that matches no entry leaves the
			// pull-down text unchanged.
			for (DrinkingFrequency drinkingFrequency : DrinkingFrequency.values()) {
				if (drinkingFrequency.getCode().equals(drinkingFrequencyCode)) {
					pullDownView.setTextString(drinkingFrequency.getString());
					break;
				}
			}
		}
		modelChangeListener.onIndexSelected(12);
	}

	/**
	 * Data -> Model
	 */
	@Override
	public void onSubmit(final RiskCheckModel riskCheckModel) {
		String textString = pullDownView.getTextString();
		// A code is written only when the displayed string matches an enum entry; otherwise the
		// model keeps its previous code.
		for (DrinkingFrequency drinkingFrequency : DrinkingFrequency.values()) {
			if (drinkingFrequency.getString().equals(textString)) {
				riskCheckModel.setDrinkingFrequencyCode(drinkingFrequency
						.getCode());
				break;
			}
		}
	}

	// 選択不可への遷移時、選択肢を初期化する
	@Override
	public void setBackgroundSelectable(final boolean isSelectable) {
		// selectable
		pullDownView.setSelectable(isSelectable);
		// background
		if (isSelectable) {
			overLay.setVisibility(View.INVISIBLE);
		} else {
			// riskCheckModelのデータとPulldownViewの表示文字列に初期値を設定
			getRiskCheckModel().setDrinkingFrequencyCode(DrinkingFrequency.DRINKING_FREQUENCY_CODE_01.getCode());
			pullDownView.setTextString(DrinkingFrequency.DRINKING_FREQUENCY_CODE_01.getString());
			overLay.setVisibility(View.VISIBLE);
		}
		// The base call runs last, after the pull-down and the overlay already reflect the new
		// state.
		super.setBackgroundSelectable(isSelectable);
	}

	@Override
	protected boolean isValid(final boolean isAlwaysValid,
			final RiskCheckModel riskCheckModel) {
		// Satisfied when the model reports no drinking or when a frequency code is set;
		// isAlwaysValid is not consulted.
		return (!riskCheckModel.isDrinking())
				|| (riskCheckModel.getDrinkingFrequencyCode() != null);
	}

	/**
	 * This callback is set by {@link #applyModel} as follows.<br>
	 * <pre>
	 * {@code
	 * pullDownView.setOnItemSelectedCallback(this);
	 * }
	 * </pre>
	 */
	@Override
	public void onItemSelected(final int questionNumber, final int listPosition, final StringProvider stringProvider) {
		String selectedString = stringProvider.getString();
		RiskCheckModel riskCheckModel = getRiskCheckModel();
		for (DrinkingFrequency drinkingFrequency : DrinkingFrequency.values()) {
			if (drinkingFrequency.getString().equals(selectedString)) {
				riskCheckModel.setDrinkingFrequencyCode(drinkingFrequency.getCode());
				break;
			}
		}
		// Passes on the question number that the pull-down reports rather than a fixed value.
		modelChangeListener.onIndexSelected(questionNumber);
	}
	@Override
	protected int getQuestionNumber() {
		return 12;
	}
}
