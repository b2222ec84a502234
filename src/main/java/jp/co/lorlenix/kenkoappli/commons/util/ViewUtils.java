/*
 * Holds helpers for the custom views with no state apart from one shared Random. Pixel conversion
 * and resource lookup go through the Context's Resources, and the clamps and positiveMod keep
 * values in range. The angle helpers build on each other: normalizeSignedAngle uses
 * normalizeAngle, which uses positiveMod. Several methods are aliases that return what they
 * forward to.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.Calendar;
import java.util.Random;

/**
 * View, drawing and angle helpers shared by the custom views. Angles are in degrees.
 */
public final class ViewUtils {

	private static final Random RANDOM = new Random();

	private ViewUtils() {
	}

	public static int dpToPx(Context context, float dp) {
		// Multiplies by the display density and rounds to the nearest pixel; at density 2.0, 1.5
		// dp gives 3 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static int getColor(Context context, int colorResId) {
		return ContextCompat.getColor(context, colorResId);
	}

	/**
	 * The activity hosting the view, found through its context wrappers; null if there is none.
	 */
	public static Activity getActivity(View view) {
		Context context = view.getContext();
		// A view's context may wrap the activity, so the loop unwraps base contexts until it finds
		// an Activity or reaches a context that is not a wrapper.
		while (context instanceof ContextWrapper) {
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();
		}
		return null;
	}

	public static Activity findActivity(View view) {
		return getActivity(view);
	}

	public static int getDrawableId(Context context, String name) {
		// getIdentifier returns 0 when no drawable has that name, so callers get 0 rather than an
		// exception.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getDrawableResourceId(Context context, String name) {
		return getDrawableId(context, name);
	}

	public static int getIconResId(Context context, String name) {
		return getDrawableId(context, name);
	}

	/**
	 * Decodes the drawable and scales it to a size x size square.
	 */
	public static Bitmap decodeBitmap(Context context, int resId, int size) {
		Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
		return Bitmap.createScaledBitmap(source, size, size, true);
	}

	/**
	 * Decodes the drawable scaled to the given width, keeping its aspect ratio.
	 */
	public static Bitmap decodeScaledBitmap(Context context, int resId, int width) {
		Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
		// The float cast before the multiplication avoids integer division; a 200 x 100 source at
		// width 50 gives round(100 * 50 / 200.0) = 25.
		int height = Math.round((float) source.getHeight() * width / source.getWidth());
		return Bitmap.createScaledBitmap(source, width, height, true);
	}

	public static float clamp(float value, float min, float max) {
		// If min is above max the result is always min; clamp(15, 0, 10) gives 10 and clamp(-3, 0,
		// 10) gives 0.
		return Math.max(min, Math.min(max, value));
	}

	public static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Returns value, or a copy of the bound it passes; a null bound is open.
	 */
	public static Calendar clamp(Calendar value, Calendar min, Calendar max) {
		if (min != null && value.before(min)) {
			// A clone is returned, so a caller that changes the result cannot move the bound; min
			// is tested before max.
			return (Calendar) min.clone();
		}
		if (max != null && value.after(max)) {
			return (Calendar) max.clone();
		}
		return value;
	}

	/**
	 * Like clamp, but sets the bound's time into value itself.
	 */
	public static void clampInPlace(Calendar value, Calendar min, Calendar max) {
		// Only the instant is copied, so value keeps its own time zone and other settings.
		value.setTimeInMillis(clamp(value, min, max).getTimeInMillis());
	}

	/** value modulo max, in [0, max). */
	public static float positiveMod(float value, float max) {
		float result = value % max;
		// Java's % keeps the sign of value, so -30 % 360 is -30, and adding max gives 330; a zero
		// max throws ArithmeticException for ints and gives NaN for floats.
		return result < 0 ? result + max : result;
	}

	public static int positiveMod(int value, int max) {
		int result = value % max;
		return result < 0 ? result + max : result;
	}

	public static float wrap(float value, float max) {
		return positiveMod(value, max);
	}

	public static int wrapIndex(int index, int count) {
		return positiveMod(index, count);
	}

	/** Angle in [0, 360). */
	public static float normalizeAngle(float degree) {
		return positiveMod(degree, 360f);
	}

	public static float normalize(float degree) {
		return normalizeAngle(degree);
	}

	/** Angle in (-180, 180]. */
	public static float normalizeSignedAngle(float degree) {
		float angle = normalizeAngle(degree);
		// 190 becomes -170; 180 stays 180, and -180 also becomes 180 because normalizeAngle maps
		// it there first.
		return angle > 180f ? angle - 360f : angle;
	}

	public static float normalizeAngleDelta(float degree) {
		return normalizeSignedAngle(degree);
	}

	/** 0 at 0 and 180 degrees, 1 at 90 degrees. */
	public static float interpolate(float degree) {
		// Between 180 and 360 degrees the result is negative, down to -1 at 270.
		return (float) Math.sin(Math.toRadians(degree));
	}

	/**
	 * Unlike the rest of this class, sin and cos take radians.
	 */
	public static float sin(float radians) {
		return (float) Math.sin(radians);
	}

	public static float cos(float radians) {
		return (float) Math.cos(radians);
	}

	/** Random value in [0, max). */
	public static float random(float max) {
		return RANDOM.nextFloat() * max;
	}

	/** Random value in [min, max). */
	public static float randomRange(float min, float max) {
		// If min is above max the range runs downward, from min to just above max.
		return min + RANDOM.nextFloat() * (max - min);
	}
}
