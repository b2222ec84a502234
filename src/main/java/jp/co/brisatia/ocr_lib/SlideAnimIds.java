/*
 * Animation resource ids passed in pairs to overridePendingTransition. Screens here pair
 * slide_in_right with slide_out_left when moving forward, and slide_in_left with slide_out_right
 * when going back.
 */
package jp.co.brisatia.ocr_lib;

public final class SlideAnimIds {
    public static final int slide_in_bottom = 2130837516;
    public static final int slide_in_left = 2130837517;
    public static final int slide_in_right = 2130837518;
    public static final int slide_in_top = 2130837519;
    public static final int slide_out_bottom = 2130837520;
    public static final int slide_out_left = 2130837521;
    public static final int slide_out_right = 2130837522;
    public static final int slide_out_top = 2130837523;
}
