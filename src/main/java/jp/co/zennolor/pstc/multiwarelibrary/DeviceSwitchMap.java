/*
 * Builds, once when the class is loaded, a table indexed by Device ordinal that gives each of ten
 * named Device constants a number from 1 to 10. Any other ordinal keeps Java's default of 0. The
 * array's length comes from Device.values(), so it covers every constant present at run time.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

class DeviceSwitchMap {

    /** Device の ordinal から switch 用の番号への対応表 */
    static final int[] DEVICE_SWITCH_MAP = new int[Device.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // for that entry alone and the other entries still get filled.
        try {
            DEVICE_SWITCH_MAP[Device.JAWBONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.FITBIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.TDK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.GOOGLEFIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.MISFIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.EPSON.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.DOCOMO_HEALTHCARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.OMRON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.TANITA.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DEVICE_SWITCH_MAP[Device.LANCEBAND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
