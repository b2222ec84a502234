/*
 * Holds its own table with the same numbering as DeviceSwitchMap: for example, FITBIT's ordinal
 * maps to 2 and LANCEBAND's to 10, while the ordinals of any unlisted Device constants read 0.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

class DeviceSwitchMapAlt {

    /** Device の ordinal から switch 用の番号への対応表 */
    static final int[] DEVICE_SWITCH_MAP = new int[Device.values().length];

    static {
        // Catching NoSuchFieldError per entry lets initialisation finish even when a listed
        // constant is absent from the Device class loaded at run time; that slot then stays 0.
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
