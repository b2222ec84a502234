package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;

/**
 * カードの裏表反転アニメーション。
 *
 * <p>
 * 180度の回転の途中で表示する View を切り替えることで、“フリップ”演出を実現しています。
 * 実装は Camera と Animation のトランスフォーメーションを組み合わせます。
 * </p>
 */
final class FlipAnimation extends Animation {

    /** カメラ。回転および奥行きの処理に利用します。 */
    private final Camera camera = new Camera();

    /** 中央X基準位置。スクリーン座標系で、アニメーションの中心X。 */
    private final float centerX;
    /** 中央Y基準位置。スクリーン座標系で、アニメーションの中心Y。 */
    private final float centerY;

    /** 前半に見せて、途中で隠す View。 */
    private final View frontView;
    /** 途中から見せる View。 */
    private final View backView;

    /** 回転方向と表裏の入れ替え。true=逆回転, false=順回転。 */
    private final boolean reverse;

    /** 表示の切り替えを済ませたか */
    private boolean flipped;

    /**
     * カードフリップアニメーションを初期化します。
     *
     * @param begin    回転の中心位置を求める View
     * @param end      もう一方の View
     * @param reverse  true なら begin を先に見せて逆回転、false なら end を先に見せて順回転
     */
    FlipAnimation(View begin, View end, boolean reverse) {
        this.reverse = reverse;

        // 反転方向に応じて、先に見せる側と後から見せる側を決める
        if (this.reverse) {
            this.frontView = begin;
            this.backView = end;
        }
        else {
            this.frontView = end;
            this.backView = begin;
        }

        // スクリーン座標系（左上(0, 0)）を使う
        int[] location = new int[2];
        // Read at construction, so begin must already be laid out; before layout its width and
        // height are 0 and the center is just its corner.
        begin.getLocationOnScreen(location);

        // --- 回転中心を決める ---
        final float centerX = location[0] + begin.getWidth() / 2.0f;
        final float centerY = location[1] + begin.getHeight() / 2.0f;
        this.centerX = centerX;
        this.centerY = centerY;

        // 350 ms in total; the views swap when the interpolated time reaches 0.5.
        setDuration(350);
        setFillAfter(true); // アニメ終了後もEndState固定
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * アニメーション中の変形処理を適用します。
     *
     * <p>
     * 前半は 0°→180° に向けて回し、後半は表示を切り替えて -180°→0° に回します。
     * </p>
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // 進捗を角度（0→180）に変換する
        float deg = 180.0f * interpolatedTime;

        float degFront = deg;
        // E.g. interpolatedTime 0.75 gives deg 135 and degBack -45, so the back view turns from
        // -180 toward 0 and ends facing front.
        float degBack = deg - 180.0f;

        // 半分を過ぎたら表示を切り替える
        if (interpolatedTime >= 0.5f) {
            // ここから先は -180°→0° へ回す
            deg = degBack;
            // flipped is never reset, so one instance swaps the views only once; a new flip needs
            // a new instance.
            if (!flipped) {
                // 表示の切り替えは1回だけ行う（毎フレーム呼ばない）
                frontView.setVisibility(View.INVISIBLE);
                backView.setVisibility(View.VISIBLE);
                flipped = true;
            }
        } else {
            // ここまでは 0→180 のまま
            deg = degFront;
        }

        // 逆方向ならマイナスにして向きを反転
        if (reverse) {
            deg = -deg;
        }

        // 回転角に応じて奥行き（Z）を調整する
        float zDepth = ViewUtils.interpolate(degFront) * 380;

        // Transformation の内部マトリクスを取得
        Matrix matrix = transformation.getMatrix();

        // Camera の状態を保存してから変形し、最後に元に戻す
        camera.save();
        camera.translate(0f, 0f, zDepth);  // ① 前後に引く（奥/手前）
        camera.rotateY(deg);               // ② Y軸（中央縦軸）を回す
        camera.getMatrix(matrix);          // ③ Transformation へ書き戻す
        camera.restore();

        // 回転の基準点をカードの中央に合わせる
        matrix.preTranslate(-centerX, -centerY);
        // 変形後に元位置へ戻す
        matrix.postTranslate(centerX, centerY);
    }
}
