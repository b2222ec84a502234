/*
 * Fills a static table once, when the class loads. The table is sized to the IntroductionSource
 * constants and indexed by ordinal.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.code.IntroductionSource;

/**
 * Maps IntroductionSource ordinals to case numbers 1 to 3; other types keep 0.
 */
class ServiceTypeSwitchMap {
    static final int[] $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ReferralCodeType = new int[IntroductionSource.values().length];

    static {
        try {
            // Example: the slot at CAMPAIGN.ordinal() holds 2. Each try catches NoSuchFieldError,
            // so a constant absent at run time leaves only its own slot at 0.
            $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ReferralCodeType[IntroductionSource.SALES_INTRODUCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ReferralCodeType[IntroductionSource.CAMPAIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ReferralCodeType[IntroductionSource.ORGANIZATION_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
