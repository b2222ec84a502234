/*
 * Maps onboarding progress codes to constants. The declaration order follows the codes from "00"
 * up to "50", so comparing ordinals follows the order of progress.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * オンボーディング進捗
 */
public enum OnboardingStep {

    PREMIUM_NOT_REGISTERED("00"),
    INITIAL_COMP("10"),
    TOP_EXPLANATION_COMP("20"),
    HEIGHT_AND_WEIGHT_COMP("30"),
    COURSE_SETTING_COMP("40"),
    INITIAL_TUTORIAL_COMP("50");

    private static final Map<String, OnboardingStep> lookupMap;

    private final String code;

    static {
        OnboardingStep[] entries = OnboardingStep.values();
        lookupMap = new HashMap<>(entries.length);
        for (OnboardingStep entry : entries) {
            lookupMap.put(entry.code, entry);
        }
    }

    OnboardingStep(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for any code that is not listed, such as "60", rather than the nearest step.
     */
    public static OnboardingStep fromCode(String code) {
        return lookupMap.get(code);
    }
}
