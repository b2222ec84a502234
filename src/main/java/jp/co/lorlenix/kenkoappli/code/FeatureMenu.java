/*
 * Maps each feature menu to the ProcessPriority values it is tied to, given as varargs so that a
 * menu can list several. Every menu except ACTIVITY_REPORT_MONTHLY carries exactly one value, and
 * that menu carries three. Several menus share a value; for example, six use PRM_ACCOUNT_UPDATE.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.Arrays;
import java.util.List;

/**
 * 機能メニュー
 */
public enum FeatureMenu {
    STD_ADVICE(ProcessPriority.MEDICAL_CHECKUP),
    PRM_ADVICE(ProcessPriority.MEDICAL_CHECKUP),
    POPUP_ADVICE(ProcessPriority.MEDICAL_CHECKUP),
    BMI_CHECK(ProcessPriority.STD_ACCOUNT_UPDATE),
    PRM_MIGRATION(ProcessPriority.PRM_USER_REGISTRATION),
    STD_PROFILE(ProcessPriority.STD_ACCOUNT_UPDATE),
    STD_HEIGHT_WEIGHT(ProcessPriority.STD_ACCOUNT_UPDATE),
    ACTIVITY_REPORT_WEEKLY(ProcessPriority.STD_ACCOUNT_UPDATE),
    ACTIVITY_REPORT_MONTHLY(ProcessPriority.MEDICAL_CHECKUP, ProcessPriority.CALORIE_CHECK, ProcessPriority.REBORN_MAGIC),
    CALORIE_CHECK(ProcessPriority.CALORIE_CHECK),
    REBORN_MAGIC(ProcessPriority.REBORN_MAGIC),
    MEDICAL_NOTEBOOK(ProcessPriority.MEDICINE_NOTEBOOK),
    PRM_PROFILE(ProcessPriority.PRM_ACCOUNT_UPDATE),
    PRM_HEIGHT_WEIGHT(ProcessPriority.PRM_ACCOUNT_UPDATE),
    PRM_COURSE(ProcessPriority.PRM_ACCOUNT_UPDATE),
    ENROLLEE_REGISTRATION(ProcessPriority.PRM_ACCOUNT_UPDATE),
    EXERCISE_WEIGHT(ProcessPriority.PRM_ACCOUNT_UPDATE),
    COUPON_LIST(ProcessPriority.COUPON),
    OIKEN_SEARCH(ProcessPriority.OIKEN),
    OIKEN_FAVORITE(ProcessPriority.OIKEN),
    STRETCH_MOVIE(ProcessPriority.WEBGYM),
    QR_MIGRATION(ProcessPriority.PRM_ACCOUNT_UPDATE);

    /**
     * Holds the varargs array in declaration order, and no declared constant leaves it empty.
     */
    private final ProcessPriority[] priorities;

    FeatureMenu(ProcessPriority... priorities) {
        this.priorities = priorities;
    }

    /**
     * Arrays.asList gives a fixed-size list backed by this array. Add or remove throws
     * UnsupportedOperationException, and set changes the array that every later caller sees.
     */
    public List<ProcessPriority> getPriorities() {
        return Arrays.asList(priorities);
    }
}
