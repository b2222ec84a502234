/*
 * Custom view that draws a rotatable four-leaf clover and turns it between four 90-degree slots.
 * onDraw moves the origin to the centre offset and paints, from back to front, the cloud
 * background, the clover circle layers, the particles, the leaves and the task icons. The angle is
 * settledIndex times 90 plus angleOffset. A drag sets the offset directly; every animated move
 * first sets settledIndex to the target and then animates the offset from the starting difference
 * down to 0. setupLayout runs once before the first draw to build the size-dependent bitmaps, and
 * setPhase appends the leaves and icons that onDraw and setData iterate.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.Collection;
import java.util.LinkedList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.CenterOffset;

@SuppressLint("ClickableViewAccessibility")
public final class FourLeavesView extends View implements FourLeavesContract {

    /**
     * 描画の中心位置を示すオブジェクト。
     */
    private final CenterOffset centerOffset;

    /**
     * 四つ葉の回転角度を変化させるアニメーター。
     */
    private final AngleAnimator angleAnimator;
    /**
     * 四つ葉の葉に相当する部分。
     */
    private final Collection<LeafAnimation> leaves;
    /**
     * 各タスクのアイコンを表すレイヤのリスト。
     */
    private final Collection<LeafIcon> marks;
    /**
     * コンテントに用いられる雲のビットマップ。
     */
    private Bitmap cloudBitmap;
    /**
     * 雲の描画用のペイント。ログインアニメーションの値に応じてアルファを変える。
     */
    private final Paint paint;
    /**
     * 四つ葉の背景レイヤ。
     */
    private final CloverEffect cloverEffect;
    /**
     * パーティクルの演出。
     */
    private final ParticleEffect particleEffect;

    /**
     * 回転に関するイベントを通知するリスナー。
     */
    AngleListener listener;
    /**
     * 四つ葉アイコンに対するタッチイベントを処理するリスナー。
     */
    private final RotationTouchListener touchHandler;

    /**
     * Target slot from 0 to 3; getSettledAngle multiplies it by 90, and it changes as soon as an
     * animation starts, not when it ends.
     */
    private int settledIndex;

    /**
     * 確定した角度からの、アニメーション中の角度のずれ
     *
     * @see #getCurrentAngle()
     */
    private float angleOffset;

    /**
     * オーバーシュートするアニメーション値を角度に使うかどうか。falseなら減速するアニメーション値を使う。
     *
     * @see #applyAngle(float, float)
     */
    private boolean reverse;
    /**
     * 葉の並び順を決めるアプリのフェーズ。
     */
    private boolean phase;

    /**
     * Touch handling is attached at once, while the layout work waits for a one-shot pre-draw
     * listener, because the view has no width or height yet at this point.
     */
    public FourLeavesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        centerOffset = new CenterOffset();

        angleAnimator = new AngleAnimator();

        leaves = new LinkedList<>();
        marks = new LinkedList<>();

        paint = new Paint();
        cloverEffect = new CloverEffect(this);
        particleEffect = new ParticleEffect(this);
        touchHandler = new RotationTouchListener(this);
        attachTouch();

        getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(this));
    }

    /**
     * 回転ビューのレイアウト指定領域と位置に応じた処理を実行する
     */
    final void setupLayout() {
        // For a 400 x 600 view the centre is (200, 300 + 20dp), the short half-edge is 200, the
        // layout radius 130 and the radius 117, and the clover layers are built for radius 140.4.
        Context context = getContext();
        int barMargin = ViewUtils.dpToPx(context, 20f);

        int width = getWidth();
        int height = getHeight();
        float halfWidth = width / 2f;
        float halfHeight = height / 2f;
        centerOffset.set(halfWidth, barMargin + halfHeight);

        float shortEdge = Math.min(halfWidth, halfHeight);
        float layoutRadius = shortEdge * 0.65f;

        float radius = layoutRadius * 0.9f;
        LeafIcon.setSpeed(radius);
        cloverEffect.reloadBitmaps(context, radius * 1.2f);
        cloudBitmap = createBackground(context, width, height);
    }

    /**
     * 現在表示される葉に相当する合致イベントタスクの位置から、回転量を決定する
     *
     * @return タスクに基づく角度(0 ~ 270)
     */
    private float getSettledAngle() {
        return settledIndex * 90f;
    }

    /**
     * 現在の角度からもっとも近い90度の位置に回転移動するアニメーションを開始する
     */
    private void snapToNearest() {
        // At 100 degrees, round(100 / 90) picks slot 1 and the offset starts from 100 - 90 = 10
        // before normalization, then eases to 0 on the overshooting curve.
        float current = getCurrentAngle();
        int index = ViewUtils.wrapIndex(Math.round(current / 90f), 4);
        float snapAngle = current - index * 90f;
        startAnimation(index, ViewUtils.normalizeSignedAngle(snapAngle), true);
    }

    /**
     * 実行中の回転アニメーションを停止し、背景の縮小とパーティクルの演出を開始する
     */
    void stopAnimations() {
        // Cancelling a running rotation also fires CycleEndListener, so onSwipeStart reaches the
        // listener before onRelease. The particles start with no end callback; if they are already
        // running, this only clears the stored callback.
        if (angleAnimator.isAnimating()) {
            angleAnimator.cancel();
        }
        if (listener != null) {
            listener.onRelease();
        }
        cloverEffect.shrink();

        Context context = getContext();
        particleEffect.start(context, null);
    }

    @Override
    public void detachTouch() {
        setOnTouchListener(null);
    }

    @Override
    public void destroy() {
        // Leaves share their images, so those bitmaps are recycled only when the last leaf's
        // release brings the shared count to zero.
        cloverEffect.release();
        particleEffect.release();
        for (EffectLayer item : leaves) {
            item.release();
        }
        leaves.clear();
        for (EffectLayer item : marks) {
            item.release();
        }
        marks.clear();

        if (cloudBitmap != null) {
            cloudBitmap.recycle();
            cloudBitmap = null;
        }
    }

    public void rotateToPrevious() {
        // Rounds the angle one slot back: at 90 degrees, (90 - 90) / 90 gives slot 0. The move
        // uses the overshooting curve and has no forward preference.
        int rotateIndex = ViewUtils.wrapIndex(Math.round((getCurrentAngle() - 90f) / 90f), 4);
        animateToIndex(rotateIndex, false, true);
    }

    public void rotateToNext() {
        // At 90 degrees, (90 + 90) / 90 gives slot 2, reached by turning forward on the
        // overshooting curve.
        int rotateIndex = ViewUtils.wrapIndex(Math.round((getCurrentAngle() + 90f) / 90f), 4);
        animateToIndex(rotateIndex, true, true);
    }

    /**
     * Viewの回転角度を0 ~ 360で補償して取得する
     *
     * @return 角度
     */
    public float getCurrentAngle() {
        // For settled slot 1 and an offset of -20 this returns 70; normalizeAngle keeps the result
        // in the 0 to 360 range that the slot rounding expects.
        return ViewUtils.normalizeAngle(getSettledAngle() + angleOffset);
    }

    @Override
    public HomeSummary.CompletionTask getCurrentFocus() {
        // Picks the nearest slot by rounding: 130 degrees gives round(1.44) = 1, which LeafMapping
        // maps to a task for the current phase.
        int index = ViewUtils.wrapIndex(Math.round(getCurrentAngle() / 90f), 4);
        return LeafMapping.typeAt(phase, index);
    }

    @Override
    public void startLeafAnimations() {
        // Only leaves that setData marked as pending begin their fill animation.
        for (LeafAnimation anim : leaves) {
            anim.startPending();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Everything below draws around the view centre; the layers rely on this when they rotate
        // and scale about the origin, and the cloud is centred on it.
        canvas.translate(centerOffset.getX(), centerOffset.getY());

        float offset;
        offset = -cloudBitmap.getWidth() / 2f;
        float top = -cloudBitmap.getHeight() / 2f;
        canvas.drawBitmap(cloudBitmap, offset, top, paint);

        cloverEffect.draw(canvas);
        particleEffect.draw(canvas);

        for (EffectLayer item : leaves) {
            item.draw(canvas);
        }
        for (EffectLayer item : marks) {
            item.draw(canvas);
        }
    }

    @Override
    public void setData(HomeSummary model) {
        // Each leaf recomputes its fill and pending flag; the fill animation itself waits for
        // startLeafAnimations.
        for (LeafAnimation item : leaves) {
            item.setModel(model);
        }
        invalidate();
    }

    @Override
    public void setEventListener(AngleListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public void setFocusImmediate(HomeSummary.CompletionTask anchor) {
        // Zeroing the offset makes the angle exactly the slot times 90, for example 180 for slot
        // 2, and the listener receives that angle with no animation.
        int index = LeafMapping.indexOf(phase, anchor);
        settledIndex = index;
        angleOffset = 0;
        invalidate();

        if (listener != null) {
            float settledAngle = getSettledAngle();
            listener.onFocusSettled(anchor, settledAngle);
        }
    }

    @Override
    public void setLoginAnimValue(float value) {
        // Entry progress from 0 to 1 goes out to the leaves, the icons and the clover layers; the
        // cloud alpha is 255 times the value, so 127 at 0.5.
        for (LeafAnimation anim : leaves) {
            anim.applyEntryProgress(value);
        }

        LeafIcon.advance(value);

        cloverEffect.applyProgress(value);

        int alpha = (int) (255f * value);
        paint.setAlpha(alpha);

        invalidate();
    }

    @Override
    public void setPhase(boolean phase) {
        // Icons are appended in LeafMapping order together with their index. Leaves are appended
        // in a fixed order, but each leaf takes its angle from its task's position in LeafMapping,
        // so insertion order sets only the drawing order. Phase true adds a LoginLeaf as the
        // fourth leaf, and false adds a WalkLeaf.
        this.phase = phase;

        HomeSummary.CompletionTask[] taskList = LeafMapping.getOrder(phase);

        for (int i = 0, len = taskList.length; i < len; i++) {
            HomeSummary.CompletionTask type = taskList[i];

            LeafIcon mark = new LeafIcon(type, this, i);
            marks.add(mark);
        }

        if (phase) {
            leaves.add(new EatLeafAnimation(phase, this));
            leaves.add(new CreateLeafAnimation(phase, this));
            leaves.add(new LearnLeaf(phase, this));
            leaves.add(new LoginLeaf(phase, this));
        } else {
            leaves.add(new EatLeafAnimation(phase, this));
            leaves.add(new CreateLeafAnimation(phase, this));
            leaves.add(new LearnLeaf(phase, this));
            leaves.add(new WalkLeaf(phase, this));
        }
    }

    @Override
    public void attachTouch() {
        setOnTouchListener(touchHandler);
    }

    @Override
    public void rotateDirection(boolean isLeft) {
        // Grows the background back, starts the rotation toward the neighbouring slot and turns
        // touch input back on.
        cloverEffect.grow();
        if (isLeft) {
            rotateToPrevious();
        } else {
            rotateToNext();
        }
        attachTouch();
    }

    /**
     * アニメーションを介さずに角度のずれを反映する
     *
     * @param angle 確定した角度からのずれ
     */
    void applyDragAngle(float angle) {
        // Passing the same value twice makes the reverse flag irrelevant, so a drag sets the
        // offset directly.
        applyAngle(angle, angle);
    }

    @Override
    public void moveFocus(HomeSummary.CompletionTask next, boolean forward) {
        // Uses the decelerating curve rather than the overshooting one.
        int index = LeafMapping.indexOf(phase, next);

        animateToIndex(index, forward, false);
    }

    /**
     * この四つ葉ビューが実行するフェーズに入る際のアニメーションを手動で最後まで移動させる
     *
     * @see #setLoginAnimValue(float)
     */
    @Override
    public void completeLoginAnim() {
        setLoginAnimValue(1f);
    }

    @Override
    public void setParticleCallback(Releasable releasable) {

        // Starts the particles with an end callback; if particles are already running, only the
        // callback is replaced.
        Context context = getContext();
        particleEffect.start(context, releasable);
    }

    /**
     * もっとも近い葉の位置に収束させるアニメーションを開始し、背景を元の大きさに戻す
     *
     * @param currentAngle 指が離れた時点でのビューの角度
     */
    void finishTransition(float currentAngle) {
        // The snap sets the new settled slot before onSwipeEnd is sent, so the listener already
        // sees the target slot.
        snapToNearest();
        if (listener != null) {
            listener.onSwipeEnd();
        }
        cloverEffect.grow();
    }

    /**
     * 指定したインデックスの葉の位置まで回転アニメーションを実行させる
     *
     * @param index    移動先の葉のインデックス
     * @param forward  前進・後進どちらの方向に移動するか。trueで前進する
     * @param cooldown trueならオーバーシュートするアニメーション値、falseなら減速するアニメーション値で
     *                 角度を変化させる
     */
    private void animateToIndex(int index, boolean forward, boolean cooldown) {
        // Signed gap from the destination to the current angle; the animation runs the offset from
        // this value to 0. When forward is set and the gap comes back as 180 or more, -180 is used
        // instead, so the angle rises through the slot in between, for example from 0 toward 180
        // by way of 90.
        float current = getCurrentAngle();
        float destination = index * 90f;

        float distance = ViewUtils.normalizeSignedAngle(current - destination);
        float avoid = (forward && distance >= 180f) ? -180f : distance;

        startAnimation(index, avoid, cooldown);
    }

    private void startAnimation(int index, float from, boolean forward) {
        // settledIndex changes first so that from is measured against the new slot and the drawn
        // angle does not jump; the third argument selects the overshooting curve.
        reverse = forward;
        settledIndex = index;

        angleAnimator.animateBetween(from, 0);
        angleAnimator.start();
    }

    /**
     * アニメーション値から角度のずれを更新する
     *
     * @param outer オーバーシュートするアニメーション値
     * @param inner 減速するアニメーション値
     */
    private void applyAngle(float outer, float inner) {
        // reverse picks the overshooting value, otherwise the decelerating one; the listener gets
        // the normalized angle after every change.
        if (reverse) {
            angleOffset = outer;
        } else {
            angleOffset = inner;
        }
        invalidate();

        if (listener != null) {
            float currentAngle = getCurrentAngle();
            listener.onAngleChanged(currentAngle);
        }
    }

    private static Bitmap createBackground(Context context, int width, int height) {
        // The cloud is decoded with the view width as its size, drawn at x 0 and centred
        // vertically, for example y = (600 - 200) / 2 = 200. It is then recycled, because its
        // pixels now live in the background bitmap.
        Bitmap background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);



        Bitmap cloudBitmap = ViewUtils.decodeScaledBitmap(context,
                R.drawable.top_elements_cloud, width);
        float cloudY = (height - cloudBitmap.getHeight()) / 2f;
        canvas.drawBitmap(cloudBitmap, 0f, cloudY, null);
        cloudBitmap.recycle();

        return background;
    }

    /**
     * Pairs two animators over the same values and duration. mainAnimator overshoots and drives
     * the frames. followAnimator is never started; instead it is seeked to the main play time, so
     * each frame yields both curves for the same moment.
     */
    class AngleAnimator {
        /**
         * 回転アニメーションの終了をリスナーへ通知するためのリスナー。
         */
        private final Animator.AnimatorListener cycleEndListener;
        /**
         * 指の離脱後に画像を回転させるアニメーター。
         */
        private final ValueAnimator mainAnimator;
        private final ValueAnimator followAnimator;

        AngleAnimator() {
            cycleEndListener = new CycleEndListener(this, FourLeavesView.this);

            followAnimator = new ValueAnimator();
            DecelerateInterpolator interpolator = new DecelerateInterpolator();
            followAnimator.setInterpolator(interpolator);

            mainAnimator = new ValueAnimator();
            mainAnimator.addUpdateListener(animation -> {
                float outer = (float) animation.getAnimatedValue();

                long timeOffset = animation.getCurrentPlayTime();
                // Seeking an animator that was never started still computes its value for that
                // play time.
                followAnimator.setCurrentPlayTime(timeOffset);
                float inner = (float) followAnimator.getAnimatedValue();

                applyAngle(outer, inner);
            });
            mainAnimator.addListener(cycleEndListener);
        }

        boolean isAnimating() {
            return mainAnimator.isRunning();
        }

        void start() {
            mainAnimator.start();
        }

        /**
         * The duration grows with the turn: 90 degrees gives 90 / 45 * 250 + 500 = 1000 ms, and 10
         * degrees gives 55 + 500 = 555 ms.
         */
        void animateBetween(float from, float to) {
            mainAnimator.setFloatValues(from, to);
            followAnimator.setFloatValues(from, to);

            float distance = ViewUtils.normalizeSignedAngle(to - from);
            long duration = ((long) (Math.abs(distance) / 45.0f * 250.0f)) + 500L;
            mainAnimator.setDuration(duration);
            followAnimator.setDuration(duration);

            // The overshoot tension is recomputed for each move; only mainAnimator gets it, while
            // followAnimator keeps its DecelerateInterpolator.
            float overshoot = overshootFor(distance);
            OvershootInterpolator interpolator = new OvershootInterpolator(overshoot);
            mainAnimator.setInterpolator(interpolator);
        }

        void cancel() {
            mainAnimator.cancel();
        }

        /**
         * 指定した角度分の移動をさせるのに適切なアニメーションのオーバーシュート
         * の値の基準について定義する。指定した数値の大きさにより、アニメーション中に
         * 最終目標の位置を超える量が変化する
         *
         * @param distance 実行させる回転のアニメーションで移動する角度
         * @return オーバーシュートの基準値
         */
        private float overshootFor(float distance) {
            // Under 45 degrees the tension is 2.5. At 90 degrees it is 2.5 * (1 - 45 / 135), about
            // 1.67, and at 180 degrees the factor reaches 0, which ViewUtils.clamp receives with
            // the bounds 1 and 2.5.
            distance = Math.abs(distance);

            float shoot;
            if (distance < 45f) {
                shoot = 2.5f;
            } else {
                float heightClamped = 1f - (distance - 45f) / 135f;
                shoot = ViewUtils.clamp(2.5f * heightClamped, 1f, 2.5f);
            }
            return shoot;
        }

    }

    /**
     * onAngleChanged comes from each applyAngle, onSwipeStart when the main rotation animator
     * ends, onSwipeEnd from finishTransition and onRelease from stopAnimations.
     */
    public interface AngleListener {
        void onAngleChanged(float angleValue);

        /**
         * アニメーションなしで指定したタスクにフォーカスが設定された時に呼ばれる
         *
         * @param type     フォーカスが設定されたイベントタスクのタイプ
         * @param anglePos 表示位置を示す角度
         */
        void onFocusSettled(HomeSummary.CompletionTask type, float anglePos);

        void onSwipeStart();

        void onSwipeEnd();

        /**
         * {@link FourLeavesView#stopAnimations()}で発生するイベント。
         */
        void onRelease();
    }

}
