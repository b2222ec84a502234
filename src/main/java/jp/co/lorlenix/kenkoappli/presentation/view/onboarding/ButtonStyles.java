/*
 * Maps an onboarding entry point and two flags to the PlanTier that WalkThroughActivity passes to
 * its pager adapter. The enum has no constants and serves only as a holder for the static method.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.EntryPoint;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model.PlanTier;

enum ButtonStyles {
    ;

    static PlanTier selectStyle(final EntryPoint entryPoint, final boolean flagB, final boolean isStandard) {
        switch (entryPoint) {
            case LOGIN_DEMENTIA:
                return flagB ? PlanTier.PRIMARY_1 : PlanTier.STANDARD;

            case LOGIN_INTEGRATE:
                return  PlanTier.PRIMARY_2;

            default:
                // Without flagB the result is STANDARD. With flagB, isStandard picks SECONDARY;
                // otherwise the result is PRIMARY_2.
                return !flagB ? PlanTier.STANDARD : isStandard
                        ? PlanTier.SECONDARY
                        :  PlanTier.PRIMARY_2;
        }
    }
}
