/*
 * Clears the particle set when the particle animator ends, then posts the stored callback through
 * the shared handler so it runs later on that handler's looper, not inside the animator callback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * パーティクルの演出の終了時に粒子を消去し、コールバックを呼び出す
 */
class ParticleEndListener extends AnimatorListenerAdapter {

    private final ParticleEffect effect;

    ParticleEndListener(ParticleEffect effect) {
        this.effect = effect;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        effect.particles.clear();

        if(effect.callback != null) {
            ParticleEffect.handler.post(() -> effect.callback.release());
        }
    }
}
