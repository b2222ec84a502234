/*
 * Draws a task icon in one of four 90-degree slots around a centre, at radius speed times scale
 * and angle getAngle() plus its slot offset. Alpha, scale and speed are static, so the static
 * advance(fraction) and setSpeed change every icon at once. Each icon owns only its decoded
 * bitmap, which release recycles.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateInterpolator;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.CenterOffset;

final class LeafIcon extends EffectLayer {
   private static final Map<CompletionTask, Integer> iconIds;

   private static final Paint paint;

   private static final TimeInterpolator alphaInterpolator;
   private static final TimeInterpolator scaleInterpolator;
   /**
    * Shared by all icons; scale starts at 1 and is rewritten by advance.
    */
   private static float speed;
   private static float scale;

   private final Bitmap icon;
   private final CenterOffset motion = new CenterOffset();
   private final float angle;
   private final float halfWidth;
   private final float halfHeight;

   static {
      iconIds = new EnumMap<>(CompletionTask.class);
      iconIds.put(CompletionTask.EAT, R.drawable.top_icon_eat);
      iconIds.put(CompletionTask.CREATE, R.drawable.top_icon_rhythm);
      iconIds.put(CompletionTask.LEARN, R.drawable.top_icon_learn);
      iconIds.put(CompletionTask.WALK, R.drawable.top_icon_walk);
      iconIds.put(CompletionTask.LOGIN, R.drawable.top_icon_login);
      paint = new Paint();
      alphaInterpolator = new AccelerateInterpolator(2f);
      scaleInterpolator = new AccelerateInterpolator(1f);
      scale = 1f;
   }

   LeafIcon(CompletionTask type, FourLeavesView animator, int index) {
      super(animator);
      icon = loadIcon(animator.getContext(), type, 46.8f);
      this.halfWidth = icon.getWidth() / 2f;
      this.halfHeight = icon.getHeight() / 2f;
      // Slot offset: index 0 to 3 gives 0, 90, 180 and 270 degrees.
      this.angle = index * 90f;
   }

   public static void setSpeed(float val) {
      speed = val;
   }

   @Override
   public void draw(Canvas canvas) {
      float targetAngle = getAngle() + angle;
      float v = speed * scale;
      motion.setPolar(v, targetAngle);

      // Subtracting half the size centres the bitmap on the computed point.
      final float x = motion.getX() - halfWidth;
      final float y = motion.getY() - halfHeight;
      canvas.drawBitmap(icon, x, y, paint);
   }

   @Override
   void release() {
      icon.recycle();
   }

   static void advance(float fraction) {
      // Both curves rise from 0 at fraction 0 to full at 1. Factor 2 gives fraction to the fourth
      // power, so 0.5 yields alpha 15; factor 1 gives fraction squared, so scale 0.25.
      int newAlpha = (int) (alphaInterpolator.getInterpolation(fraction) * 255);
      paint.setAlpha(newAlpha);
      scale = scaleInterpolator.getInterpolation(fraction);
   }

   private static Bitmap loadIcon(Context ctx, CompletionTask type, float dp) {
      int dimension = ViewUtils.dpToPx(ctx, dp);
      // The type must be one of the five mapped tasks, because the looked-up Integer is unboxed to
      // int.
      int iconId = iconIds.get(type);

      return ViewUtils.decodeBitmap(ctx, iconId, dimension);
   }
}
