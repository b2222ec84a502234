/*
 * Screen shown once a withdrawal is complete. createIntent builds the intent that opens it, finish
 * slides it out to the right, and the OK handler returns to the non-member top screen with the
 * task cleared.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;

/**
 * 退会完了画面
 */
public final class WithdrawalDoneActivity extends BaseActivity {

    public static Intent createIntent(final Context context) {
        return new Intent(context, WithdrawalDoneActivity.class);
    }

    @Override
    public void finish() {
        super.finish();
        //スライド画面に遷移
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_withdrawal_done);
        ButterKnife.bind(this);
    }

    void onOkClicked() {
        // 未会員のトップ画面に遷移する
        Intent intent = AppTopActivity.createIntent(this, null);
        // Android applies FLAG_ACTIVITY_CLEAR_TASK only when FLAG_ACTIVITY_NEW_TASK is also set on
        // the intent. With both flags, every activity in the task, this one included, is removed
        // before the top screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
