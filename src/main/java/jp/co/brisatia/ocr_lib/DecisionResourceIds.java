/*
 * Holds one fixed int resource id constant, decision4.
 */
package jp.co.brisatia.ocr_lib;

public final class DecisionResourceIds {

    public static final int decision4 = 2131623940;
}
