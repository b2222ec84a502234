/*
 * Computes the angle in degrees from a reference point (comparisonX, comparisonY) to another point
 * (x, y).
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

public final class AngleUtils {

    public static float calculateAngle(float comparisonX, float comparisonY, float x, float y) {
        // Equal x values return ±90 without calling atan2, and identical points give -90.
        if(Float.compare(comparisonX,x) == 0) {
            if(y > comparisonY) {
                return 90;
            } else {
                return -90;
            }
        }
        // Otherwise the result lies in (-180, 180]: for example, (0,0) to (1,1) gives 45 and (0,0)
        // to (-1,0) gives 180.
        return (float)Math.toDegrees(Math.atan2(y - comparisonY, x - comparisonX));
    }
}
