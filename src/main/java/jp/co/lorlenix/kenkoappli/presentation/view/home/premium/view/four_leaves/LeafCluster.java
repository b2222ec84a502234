/*
 * Draws one small falling leaf particle. It waits a random delay, then moves by a velocity whose Y
 * part grows each step, while three random spin rates turn it in 3D. Each frame, advance(time)
 * updates elapsed time, position and petal angles; draw then rebuilds the shared matrix from those
 * angles and paints one of two bitmaps. The bitmaps, camera, matrix and paint are static, so every
 * instance shares them: applyFade sets the alpha for all clusters at once, and release empties the
 * shared bitmap list, which the next constructor reloads.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.CenterOffset;

final class LeafCluster extends EffectLayer {
  private static final Matrix matrix = new Matrix();
  private static final Camera camera = new Camera();

  /**
   * Filled by the first constructor that finds it empty. Index 0 holds the whole image and index 1
   * the half image; each cluster picks one through useWholeBitmap.
   */
  private static final List<Bitmap> bitmaps = new ArrayList<>(2);

  private static final Paint paint = new Paint();

  private static final TimeInterpolator fadeInterpolator = new AccelerateInterpolator(3f);

  private final CenterOffset wholeMotion = new CenterOffset();
  private final CenterOffset offsetMotion = new CenterOffset();
  private final List<Petal> petals = new LinkedList<>();
  private final boolean useWholeBitmap;
  /**
   * Delay before the cluster appears, compared in advance with the accumulated elapsed time.
   */
  private final float threshold;

  private float elapsed;
  private boolean visible;

  LeafCluster(Context context) {
    super(null);
    // Picks the first bitmap when the random draw falls below 0.7, otherwise the second.
    useWholeBitmap = ViewUtils.random(1f) < 0.7f;

    if (bitmaps.isEmpty()) {
      int iconSize = ViewUtils.dpToPx(context, 14f);
      List<Bitmap> loadedIcons = loadBitmaps(context, iconSize);
      bitmaps.addAll(loadedIcons);
    }

    // The first bitmap's width scales the first setPolar value, so a 42px image gives 168 to 420;
    // the second value is drawn from -170 to 10.
    int width = bitmaps.get(0).getWidth();
    float offsetX = width * ViewUtils.randomRange(4f, 10f);
    float offsetY = ViewUtils.randomRange(-170f, 10f);
    wholeMotion.setPolar(offsetX, offsetY);

    threshold = ViewUtils.random(1f);

    for (int i = 0; i < 3; i++) {
      petals.add(new Petal());
    }
  }

  static void applyFade(float fraction) {
    // Alpha starts at 255 and drops faster and faster toward 0. AccelerateInterpolator(3f) returns
    // fraction to the sixth power, so fraction 0.5 gives (1 - 0.0156) * 255, truncated to 251.
    int newAlpha = (int) ((1 - fadeInterpolator.getInterpolation(fraction)) * 255);
    paint.setAlpha(newAlpha);
  }

  private static List<Bitmap> loadBitmaps(Context ctx, int dimension) {
    Bitmap bitmap1 = ViewUtils.decodeBitmap(ctx, R.drawable.whole, dimension);
    Bitmap bitmap2 = ViewUtils.decodeBitmap(ctx, R.drawable.half, dimension);

    List<Bitmap> images = new ArrayList<>(2);
    images.add(bitmap1);
    images.add(bitmap2);

    return images;
  }

  private void updateMatrix() {
    // The three petal angles are the rotations around the X, Y and Z axes
    float angleX = petals.get(0).getAngle();
    float angleY = petals.get(1).getAngle();
    float angleZ = petals.get(2).getAngle();

    camera.save();
    camera.rotate(angleX, angleY, angleZ);
    matrix.reset();
    camera.getMatrix(matrix);
    camera.restore();

    // Pre-translating by minus half the bitmap size centres it on the origin, so the 3D rotation
    // turns it about its middle; a 42px image shifts by -21, -21.
    float offsetX = -currentWidth() / 2f;
    float offsetY = -currentHeight() / 2f;
    matrix.preTranslate(offsetX, offsetY);
  }

  private Bitmap currentBitmap() {
    if (useWholeBitmap) {
      return bitmaps.get(0);
    }
    return bitmaps.get(1);
  }

  private int currentHeight() {
    return currentBitmap().getHeight();
  }

  private int currentWidth() {
    return currentBitmap().getWidth();
  }

  @Override
  void draw(Canvas canvas) {
    if (!visible) return;

    canvas.save();
    // The translation places the rotated bitmap at the accumulated position, and the surrounding
    // save and restore keep it from shifting later drawing.
    canvas.translate(offsetMotion.getX(), offsetMotion.getY());
    updateMatrix();
    canvas.drawBitmap(currentBitmap(), matrix, paint);
    canvas.restore();
  }

  @Override
  void release() {
    // Recycles and clears the bitmaps shared by every cluster; a cluster created afterwards
    // decodes them again.
    if (!bitmaps.isEmpty()) {
      for (Bitmap bmp : bitmaps) {
        bmp.recycle();
      }
      bitmaps.clear();
    }
  }

  void advance(float time) {
    elapsed += time;
    // Nothing moves or spins until elapsed time exceeds the random threshold.
    visible = elapsed > threshold;
    if (!visible) return;

    // Position advances by velocity times the step, then 80 per unit time is added to the
    // velocity's Y, so the path bends downward on screen.
    float deltaX = wholeMotion.getX() * time;
    float deltaY = wholeMotion.getY() * time;
    offsetMotion.offset(deltaX, deltaY);
    wholeMotion.offset(0f, 80f * time);

    for (Petal petal : petals) {
      petal.spin(time);
    }
  }

  /**
   * Holds one rotation angle that starts at a random 0 to 360 and turns at a random -270 to 270
   * per unit time; each spin passes the result through normalizeAngle.
   */
  private static final class Petal {
    private final float speed = ViewUtils.randomRange(-270f, 270f);
    private float angle = ViewUtils.randomRange(0f, 360f);

    public float getAngle() {
      return angle;
    }

    void spin(float time) {
      float rotation = speed * time;
      angle += rotation;
      angle = ViewUtils.normalizeAngle(angle);
    }
  }
}
