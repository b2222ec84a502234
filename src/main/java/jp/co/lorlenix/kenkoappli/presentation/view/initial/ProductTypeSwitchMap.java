package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import jp.co.lorlenix.kenkoappli.code.ContractTier;

/**
 * ContractTier の switch 用対応表。
 */
class ProductTypeSwitchMap {

    /**
     * The array is indexed by ordinal; a value left at 0 means that constant has no case.
     */
    static final int[] $SwitchMap$jp$co$lorlenix$kenkoappli$core$code$ProductType = new int[ContractTier.values().length];

    static {
        // Each try catches NoSuchFieldError so a constant missing from ContractTier at runtime only
        // skips its entry.
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$core$code$ProductType[ContractTier.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$core$code$ProductType[ContractTier.PRIMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$core$code$ProductType[ContractTier.SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
