/*
 * AdviceCommonDialog that supplies the help layout and simply dismisses itself when a close is
 * requested.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.dialog;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceCommonDialog;

/**
 * 疾病リスク判定の見方を説明するダイアログ。閉じるボタンで閉じる。
 */
public final class RiskCheckHelpDialog extends AdviceCommonDialog {

    @Override
    public void onCloseRequested() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.riskcheck_fragment_dialog_help;
    }
}
