/*
 * Four plan tiers, STANDARD, PRIMARY_1, PRIMARY_2 and SECONDARY, each a bare constant.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.model;

public enum PlanTier {

    /**
     * 標準タイプ。
     */
    STANDARD,

    PRIMARY_1,

    PRIMARY_2,

    SECONDARY,
}
