/*
 * Splash shown on the way to password recovery. Each resume waits 1000 ms, then opens
 * AppTopActivity with the FORGET target and finishes; AppTopActivity waits a further 500 ms before
 * opening PassForgetActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.os.Bundle;
import android.os.Handler;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class SplashActivityForPassForget extends BaseActivity {

    private static final Handler handler = new Handler();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(() -> {
            startActivity(AppTopActivity.createIntent(this, AppTopActivity.PassThroughScreen.FORGET));
            finish();
        }, 1000);
    }

}
