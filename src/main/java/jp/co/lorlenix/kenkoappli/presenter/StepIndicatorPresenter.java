/*
 * Builds the step label for a registration screen, such as "STEP：3/5", from two stored flags:
 * whether the enrollee user is registered and whether the enrollee is migrated. getStepLabel gets
 * the screen's number through getStepNumber and appends the total from getTotalSteps, so the two
 * must agree for each flag combination. A screen absent from a flow gets "-". No request is made,
 * and the flags are read again on each call.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

public final class StepIndicatorPresenter extends AccountPresenter {
    public StepIndicatorPresenter(Context context) {
        super(context, StepIndicatorPresenter.class.getSimpleName());
    }

    /**
     * Terms and privacy policy are steps 1 and 2 whatever the flags are.
     */
    private static String getPrivacyPolicyStep() {
        return "2";
    }

    private static String getTermsStep() {
        return "1";
    }

    /**
     * Registered and not migrated gives 6, registered and migrated gives 4, and unregistered gives
     * "-".
     */
    private String getCourseIntroStep() {
        boolean registered = isEnrolleeUserRegistered();
        String step;
        if (registered) {
            boolean migrated = isEnrolleeMigrated();
            if (!migrated) {
                step = "6";
            } else {
                step = "4";
            }
        } else {
            step = "-";
        }
        return step;
    }

    /**
     * Matches the course intro number when registered (6 or 4), so both screens show the same
     * step; unregistered users get 5, the last of their 5 steps.
     */
    private String getConfirmStep() {
        boolean registered = isEnrolleeUserRegistered();
        String step;
        if (registered) {
            boolean migrated = isEnrolleeMigrated();
            if (!migrated) {
                step = "6";
            } else {
                step = "4";
            }
        } else {
            step = "5";
        }
        return step;
    }

    /**
     * Registered gives 3 if not migrated and 2 if migrated; unregistered gives "-".
     */
    private String getEnrolleeStep() {
        boolean registered = isEnrolleeUserRegistered();
        String step;
        if (registered) {
            boolean migrated = isEnrolleeMigrated();
            if (!migrated) {
                step = "3";
            } else {
                step = "2";
            }
        } else {
            step = "-";
        }
        return step;
    }

    /**
     * The mail step is 2 unless the user is registered and migrated, where it is "-".
     */
    private String getMailStep() {
        boolean registered = isEnrolleeUserRegistered();
        String step;
        if (registered) {
            boolean migrated = isEnrolleeMigrated();
            if (migrated) {
                step = "-";
            } else {
                step = "2";
            }
        } else {
            step = "2";
        }

        return step;
    }

    /**
     * Registered and migrated gives 3, registered and not migrated gives 4, and unregistered gives
     * 3.
     */
    private String getProfileStep() {
        boolean registered = isEnrolleeUserRegistered();
        String step;
        if (registered) {
            boolean migrated = isEnrolleeMigrated();
            if (migrated) {
                step = "3";
            } else {
                step = "4";
            }
        } else {
            step = "3";
        }

        return step;
    }

    /**
     * Registered and migrated gives "-", registered and not migrated gives 5, and unregistered
     * gives 4.
     */
    private String getStepCountSettingStep() {
        boolean registered = isEnrolleeUserRegistered();
        String step;
        if (registered) {
            boolean migrated = isEnrolleeMigrated();
            if (migrated) {
                step = "-";
            } else {
                step = "5";
            }
        } else {
            step = "4";
        }

        return step;
    }

    /**
     * Totals are 4 for registered and migrated, 6 for registered and not migrated, and 5 for
     * unregistered, which equal the highest step number each flag combination produces above.
     */
    private String getTotalSteps() {
        boolean registered = isEnrolleeUserRegistered();
        String step;
        if (registered) {
            boolean migrated = isEnrolleeMigrated();
            if (migrated) {
                step = "4";
            } else {
                step = "6";
            }
        } else {
            step = "5";
        }

        return step;
    }

    private String getStepNumber(StepKind kind) {
        String step;
        switch (kind) {
            case CourseIntroduction:
                step = getCourseIntroStep();
                break;
            case PrivacyPolicyDetail:
                step = getPrivacyPolicyStep();
                break;
            case RegisterEnrollee:
                step = getEnrolleeStep();
                break;
            case TermsDetail:
                step = getTermsStep();
                break;
            case UserRegisterConfirm:
                step = getConfirmStep();
                break;
            case UserRegisterMail:
                step = getMailStep();
                break;
            case UserRegisterProfile:
                step = getProfileStep();
                break;
            case UserRegisterStepCountSetting:
                step = getStepCountSettingStep();
                break;
            // Every current StepKind constant has a case, so this branch is taken only for a
            // constant without one.
            default:
                step = "-";
        }

        return step;
    }

    /**
     * For a registered, non-migrated user, UserRegisterStepCountSetting gives "STEP：5/6", and an
     * unregistered user on UserRegisterConfirm gets "STEP：5/5". The separator after STEP is a
     * full-width colon.
     */
    public String getStepLabel(StepKind kind) {
        StringBuilder builder = new StringBuilder();
        builder.append("STEP：");
        String stepNumber = getStepNumber(kind);
        builder.append(stepNumber);
        builder.append("/");
        String totalSteps = getTotalSteps();
        builder.append(totalSteps);
        return builder.toString();
    }

    /**
     * Registration screens; their step numbers come from the flag checks above, not from the order
     * of these constants.
     */
    public enum StepKind {
        TermsDetail,
        PrivacyPolicyDetail,
        UserRegisterMail,
        RegisterEnrollee,
        UserRegisterProfile,
        UserRegisterStepCountSetting,
        CourseIntroduction,
        UserRegisterConfirm
    }
}
