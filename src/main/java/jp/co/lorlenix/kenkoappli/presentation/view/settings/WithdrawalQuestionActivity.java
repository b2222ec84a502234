/*
 * Shows the withdrawal survey: five radio options labelled from CancelReason, with each reason's
 * code stored as a tag, plus a free-text field that can take focus only when option five is
 * chosen. Choosing any option enables the withdrawal button; pressing it, if an option is checked,
 * opens a WithdrawalDialog. Once the dialog is confirmed, the checked option's tag and, for option
 * five only, the typed text go to CheckupPresenter.saveValue behind a progress dialog. The
 * presenter is given this activity, which implements LoadView; onLoaded then opens
 * WithdrawalDoneActivity and closes this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.CancelReason;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.WithdrawalDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.support.CheckupPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.LoadView;

/**
 * 退会アンケート画面のActivityクラス.
 */
public final class WithdrawalQuestionActivity extends BaseActivity implements NavBar.OnLeftClickListener, RadioGroup.OnCheckedChangeListener, WithdrawalDialog.WithdrawalListener, LoadView {

	/**
	 * 遷移用Intentを作成する.
	 *
	 * @param context Context
	 * @return Intent
	 */
	public static Intent newIntent(final Context context) {
		return new Intent(context, WithdrawalQuestionActivity.class);
	}

	/** ナビゲーションバー. */
    NavBar navBar;
	/** 退会アンケート・グループ. */
    RadioGroup withdrawalQuestionnaires;
	/** 退会アンケート1. */
    RadioButton withdrawalQuestionnaire1;
	/** 退会アンケート2. */
    RadioButton withdrawalQuestionnaire2;
	/** 退会アンケート3. */
    RadioButton withdrawalQuestionnaire3;
	/** 退会アンケート4. */
    RadioButton withdrawalQuestionnaire4;
	/** 退会アンケート5. */
    RadioButton withdrawalQuestionnaire5;
    /** 退会アンケート・その他入力欄. */
    EditText withdrawalQuestionnaireExtra;
	/** ボタン: 退会実行. */
    Button withdrawalButton;
	/**
	 * Presenter
	 */
	private CheckupPresenter presenter;

	/** 表示ラベルを設定する. */
	private void setupReasons() {
        // Each button's tag is set to its reason code here; onWithdrawalConfirmed later reads that
        // tag back as the value it saves.
        bindReason(withdrawalQuestionnaire1, CancelReason.REASON1);
        bindReason(withdrawalQuestionnaire2, CancelReason.REASON2);
        bindReason(withdrawalQuestionnaire3, CancelReason.REASON3);
        bindReason(withdrawalQuestionnaire4, CancelReason.REASON4);
        bindReason(withdrawalQuestionnaire5, CancelReason.REASON5);
	}

	@Override
	public void onLoaded() {
		dismissProgressDialog();
		// The done screen is started before finish so it is already on its way in as this activity
		// closes.
		startActivity(WithdrawalDoneActivity.createIntent(this));
		finish();
		// finish has already applied PUSH_RIGHT by this point, so PUSH_LEFT is applied after it.
		applyTransition(TransitionType.PUSH_LEFT);
	}

	@Override
	public void finish() {
		super.finish();
		// Every close goes through here, whether from the nav bar's left label or from onLoaded,
		// so each one applies PUSH_RIGHT.
		applyTransition(TransitionType.PUSH_RIGHT);
	}

	@Override
	public void onLeftClick() {
		finish();
	}

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		// Only option five makes the extra field focusable. For example, choosing option two after
		// option five makes the field non-focusable, which clears its focus and triggers the focus
		// listener set in onCreate.
		if (checkedId == R.id.withdrawalQuestionnaire5) {
			withdrawalQuestionnaireExtra.setFocusable(true);
			withdrawalQuestionnaireExtra.setFocusableInTouchMode(true);
        } else {
			withdrawalQuestionnaireExtra.setFocusable(false);
            withdrawalQuestionnaireExtra.setFocusableInTouchMode(false);
        }
        // Any change enables the button, and nothing on this screen disables it again.
        withdrawalButton.setEnabled(true);
	}

	@Override
    protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_withdrawal_question);
        // The layout must be set before binding, because the binder's required lookups throw if an
        // id is missing.
        ButterKnife.bind(this);

		// Labels and tags are set right after binding, before any listener could read them.
		setupReasons();

		navBar.setOnLeftLabelClickListener(this);
        withdrawalQuestionnaires.setOnCheckedChangeListener(this);

		presenter = new CheckupPresenter(this, this);

		// When the extra field loses focus, including when another option makes it non-focusable,
		// the soft keyboard is hidden.
		withdrawalQuestionnaireExtra.setOnFocusChangeListener((v, hasFocus) -> {
			if (!hasFocus) {
			    hideKeyboard(v);
            }
		});
	}

	/** 退会の実行 */
	void performWithdraw() {
		// getCheckedRadioButtonId returns -1 when no option is checked; in that case the press is
		// ignored and no dialog opens.
		if (withdrawalQuestionnaires.getCheckedRadioButtonId() == -1) {
			return;
        }
		new WithdrawalDialog(this, this).showDialog(this);
	}

	/** 退会処理実行 */
	@Override
	public void onWithdrawalConfirmed() {
		showProgressDialog();

		int id = withdrawalQuestionnaires.getCheckedRadioButtonId();
		// The tag holds the code set in bindReason, and the cast to String requires that code to
		// be a String.
		String value = (String) withdrawalQuestionnaires.findViewById(id).getTag();

        String extra = null;
        // Text is read only for option five; for the other options extra stays null. If option
        // five is chosen with the field left blank, an empty string is sent instead of null.
        if (id == R.id.withdrawalQuestionnaire5) {
            extra = withdrawalQuestionnaireExtra.getText().toString();
        }
        presenter.saveValue(value, extra);

    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly brought it up.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * bind reason
     * @param radioButton RadioButton
     * @param cancelReason CancelReason
     */
    private static void bindReason(final RadioButton radioButton, final CancelReason cancelReason) {
        // The tag carries the reason code that is later saved, while the label is only what the
        // user sees.
        radioButton.setTag(cancelReason.getCode());
        radioButton.setText(cancelReason.getLabel());

    }
}
