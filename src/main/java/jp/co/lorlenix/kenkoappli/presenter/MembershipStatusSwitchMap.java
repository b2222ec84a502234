/*
 * Static table indexed by ContractStatus ordinal: VALID gives 3, GRACE_PERIOD 2, GRACE_EXPIRED 1,
 * and any other constant 0.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.code.ContractStatus;

class MembershipStatusSwitchMap {
    static final int[] $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ContractStatus = new int[ContractStatus.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ContractStatus[ContractStatus.GRACE_EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ContractStatus[ContractStatus.GRACE_PERIOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jp$co$lorlenix$kenkoappli$domain$code$ContractStatus[ContractStatus.VALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
