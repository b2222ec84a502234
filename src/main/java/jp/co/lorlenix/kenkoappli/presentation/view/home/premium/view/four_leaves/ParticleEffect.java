/*
 * Particle layer: start fills the set with 65 LeafCluster objects and runs a 4-second animator.
 * Each frame advances every cluster by the real seconds since the previous frame, applies a shared
 * fade from the progress value and redraws. ParticleEndListener clears the set and posts the
 * callback when the animator ends.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;

import java.util.Collection;
import java.util.HashSet;

final class ParticleEffect extends EffectLayer {

    /**
     * パーティクルの演出の進行を管理するアニメーター。
     *
     * 終了時に{@link #particles}を消去する
     */
    private final ValueAnimator animator;
    /**
     * 演出終了時のコールバックを投げるためのハンドラ
     */
    static final Handler handler = new Handler();
    final Collection<LeafCluster> particles;

    Releasable callback;
    private long lastNanos;

    ParticleEffect(FourLeavesView view) {
        super(view);

        particles = new HashSet<>(65);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(4000L);
        animator.addUpdateListener(animation -> {
            long nanos = System.nanoTime();
            // Converts elapsed nanoseconds to seconds: 16,000,000 ns gives 0.016.
            float time = (nanos - lastNanos) / 1e9f;
            lastNanos = nanos;

            for (LeafCluster clutch : particles) {
                clutch.advance(time);
            }

            float progress = (float) animation.getAnimatedValue();
            LeafCluster.applyFade(progress);

            invalidateView();
        });
        animator.addListener(new ParticleEndListener(this));
    }

    @Override
    void release() {
        for (LeafCluster item : particles) {
            item.release();
        }
    }

    void start(Context context, Releasable callback) {
        this.callback = callback;

        // The callback is replaced even while a run is active; that run is neither restarted nor
        // refilled.
        if (animator.isRunning()) {
            return;
        }

        particles.clear();

        for (int i = 0, len = 65; i < len; i++) {
            LeafCluster clutch = new LeafCluster(context);
            particles.add(clutch);
        }
        // Resetting the timestamp keeps the first frame's step small instead of measuring from an
        // earlier run.
        lastNanos = System.nanoTime();

        animator.start();
    }

    @Override
    void draw(Canvas canvas) {
        for(LeafCluster clutch : particles) {
            clutch.draw(canvas);
        }
    }

}
