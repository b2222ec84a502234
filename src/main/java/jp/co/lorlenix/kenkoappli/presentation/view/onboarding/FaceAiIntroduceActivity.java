/*
 * Introductory screen for the face AI service: the start button opens the terms and privacy policy
 * detail screen with a left push transition, and the back button finishes with a right push
 * transition.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;

/**
 * Introduces the face AI service.
 */
public final class FaceAiIntroduceActivity extends BaseActivity {
    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_activity_face_ai_guide);
        ButterKnife.bind(this);
    }

    void back() {
        finish();
    }

    void startService() {
        startActivity(TermsPrivacyPolicyDetailActivity.createIntent(this, false));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * Every finish, whether from back() or from any other caller, plays the PUSH_RIGHT transition.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

}
