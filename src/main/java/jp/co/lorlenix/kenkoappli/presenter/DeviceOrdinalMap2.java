/*
 * Maps Device enum ordinals to fixed numbers from 1 to 10, filled once when the class initializes,
 * so code can switch on those numbers instead of on the ordinals. The table is sized from
 * Device.values(), so it grows with the enum, and constants not assigned below keep 0.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.zennolor.pstc.multiwarelibrary.Device;

// Case indices for switch statements over Device
class DeviceOrdinalMap2 {
    /**
     * Indexed by Device.ordinal(). A lookup for a constant that is not assigned below yields 0,
     * which matches no assigned case.
     */
    static final int[] $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device = new int[Device.values().length];

    static {
        // Each assignment has its own try, so a constant missing from Device at run time throws
        // NoSuchFieldError for that entry alone. The other entries are still filled and the
        // missing one stays 0.
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.JAWBONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.FITBIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.MISFIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.TANITA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.EPSON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.LANCEBAND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.TDK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.GOOGLEFIT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.DOCOMO_HEALTHCARE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow the order of this block, not the enum's ordinals. For example, if the
            // second constant here had ordinal 5, slot 5 would hold 2.
            $SwitchMap$jp$co$panasonic$pstc$multiwarelibrary$Device[Device.OMRON.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }

}
