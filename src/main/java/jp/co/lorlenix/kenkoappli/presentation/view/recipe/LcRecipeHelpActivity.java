/*
 * Shows dietary help for six conditions. Tapping one of the six disease buttons makes it the only
 * selected button and fills the title, point text and bibliography from string resources looked up
 * by that button's view id. Three static SparseIntArray tables hold those id-to-string mappings,
 * and each must contain every button id, because onCreate and onDiseaseClick read them without
 * checks. The screen opens with the diabetes entry selected, and every finish applies the
 * PUSH_RIGHT transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public class LcRecipeHelpActivity extends BaseActivity {
    TextView title;
    TextView pointText;
    TextView pointBibliography;
    List<View> buttonList;

    /**
     * Keys are button view ids and values are string resource ids. SparseIntArray.get returns 0
     * for an absent key, and setText(0) fails with a resource lookup error, so a new button needs
     * an entry in all three tables.
     */
    private static final SparseIntArray TITLE_IDS = new SparseIntArray();
    private static final SparseIntArray POINT_IDS;
    private static final SparseIntArray BIBLIOGRAPHY_IDS;
    static {
        TITLE_IDS.put(R.id.recipe_help_diabetes_button, R.string.recipe_lc_help_point_diabetes_title);
        TITLE_IDS.put(R.id.recipe_help_heart_disease_button, R.string.recipe_lc_help_point_heart_disease_title);
        TITLE_IDS.put(R.id.recipe_help_high_pressure_button, R.string.recipe_lc_help_point_high_pressure_title);
        TITLE_IDS.put(R.id.recipe_help_apoplexy_button, R.string.recipe_lc_help_point_apoplexy_title);
        TITLE_IDS.put(R.id.recipe_help_liver_cirrhosis_button, R.string.recipe_lc_help_point_liver_cirrhosis_title);
        TITLE_IDS.put(R.id.recipe_help_renal_failure_button, R.string.recipe_lc_help_point_renal_failure_title);


        POINT_IDS = new SparseIntArray();
        POINT_IDS.put(R.id.recipe_help_diabetes_button, R.string.recipe_lc_help_diabetes_point);
        POINT_IDS.put(R.id.recipe_help_heart_disease_button, R.string.recipe_lc_help_heart_disease_point);
        POINT_IDS.put(R.id.recipe_help_apoplexy_button, R.string.recipe_lc_help_apoplexy_point);
        POINT_IDS.put(R.id.recipe_help_liver_cirrhosis_button, R.string.recipe_lc_help_liver_cirrhosis_point);
        POINT_IDS.put(R.id.recipe_help_renal_failure_button, R.string.recipe_lc_help_renal_failure_point);
        POINT_IDS.put(R.id.recipe_help_high_pressure_button, R.string.recipe_lc_help_high_pressure_point);

        BIBLIOGRAPHY_IDS = new SparseIntArray();
        BIBLIOGRAPHY_IDS.put(R.id.recipe_help_diabetes_button, R.string.recipe_lc_help_diabetes_bibliography);
        BIBLIOGRAPHY_IDS.put(R.id.recipe_help_heart_disease_button, R.string.recipe_lc_help_heart_disease_bibliography);
        BIBLIOGRAPHY_IDS.put(R.id.recipe_help_high_pressure_button, R.string.recipe_lc_help_high_pressure_bibliography);
        BIBLIOGRAPHY_IDS.put(R.id.recipe_help_apoplexy_button, R.string.recipe_lc_help_apoplexy_bibliography);
        BIBLIOGRAPHY_IDS.put(R.id.recipe_help_liver_cirrhosis_button, R.string.recipe_lc_help_liver_cirrhosis_bibliography);
        BIBLIOGRAPHY_IDS.put(R.id.recipe_help_renal_failure_button, R.string.recipe_lc_help_renal_failure_bibliography);
    }

	//region 画面遷移処理関係

	/**
	 * Activityを生成する
	 *
	 * @param context コンテキスト
	 * @return Intent intent
	 */
    public static Intent createIntent(Context context) {
        // No extras are needed, because the screen always starts on diabetes.
        return new Intent(context, LcRecipeHelpActivity.class);
    }

    //endregion

	@Override
	public void finish() {
		// Overriding finish rather than a back handler applies the transition on every path that
		// finishes this screen, including onBackClick.
		super.finish();
        // 戻る処理
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	@Override
	protected boolean canGoBack() {
		return true;
	}

	//region イベントハンドラ
    /**
     * 戻るボタンのタップ
     */
    void onBackClick() {
		finish();
	}

    /**
     * 各疾患のタップ
     *
     * @param v
     *            View
     */
    void onDiseaseClick(View v) {
		for (View button : buttonList) {
			// Every button is compared against the tapped id, so exactly one stays selected;
			// tapping the selected button again leaves it selected.
			button.setSelected(button.getId() == v.getId() );
		}
        // タップされた疾患の文言を表示
        title.setText(TITLE_IDS.get(v.getId()));
		pointText.setText(POINT_IDS.get(v.getId()));
		pointBibliography.setText(BIBLIOGRAPHY_IDS.get(v.getId()));
	}

	//endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_lcrecipe_help);
        ButterKnife.bind(this);
        // 糖尿病ボタンを選択状態にする
        for (View button : buttonList) {
        	// This repeats onDiseaseClick for the diabetes button, so the first screen matches the
        	// state after tapping it; buttonList is filled only by the ButterKnife.bind call
        	// above.
        	button.setSelected(button.getId() == R.id.recipe_help_diabetes_button);
        }
        // Text set
        title.setText(TITLE_IDS.get(R.id.recipe_help_diabetes_button));
		pointText.setText(POINT_IDS.get(R.id.recipe_help_diabetes_button));
		pointBibliography.setText(BIBLIOGRAPHY_IDS.get(R.id.recipe_help_diabetes_button));
    }
}
