/*
 * Records which features a CA165Result reports as unavailable and answers questions about a
 * FeatureMenu from that record. The constructor stores the disabled message for each false
 * accessibility or availability flag in an EnumMap keyed by ProcessPriority, so the map's keys are
 * exactly the blocked processes. isAvailable checks whether any of a menu's priorities is blocked.
 * getDisabledMessage walks those priorities in ascending getPriority order and returns the first
 * non-empty message. Both methods only read the map, so an instance does not change after
 * construction.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.code.FeatureMenu;
import jp.co.lorlenix.kenkoappli.code.ProcessPriority;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;

public final class AccessibilityMessages {
    /**
     * A key is present only when its feature was reported blocked. The value may still be null or
     * empty, because EnumMap accepts null values and each message is stored exactly as returned.
     */
    private final Map<ProcessPriority, String> disabledMessages;
    /**
     * Orders priorities by ascending getPriority, so the lowest number is consulted first when a
     * message is chosen.
     */
    private static final Comparator<ProcessPriority> priorityComparator =
            (first, second) -> first.getPriority() - second.getPriority();


    public AccessibilityMessages(CA165Result result) {
        disabledMessages = new EnumMap<>(ProcessPriority.class);

        // Each of the eleven checks below is independent, so anywhere from none to all eleven
        // entries may be added.
        if (!result.isCalorieCheckAccessibility()) {
            String message = result.getCalorieCheckDisabledMessage();
            disabledMessages.put(ProcessPriority.CALORIE_CHECK, message);
        }
        if (!result.isCouponAccessibility()) {
            String message = result.getCouponDisabledMessage();
            disabledMessages.put(ProcessPriority.COUPON, message);
        }
        if (!result.isMedicalCheckupAccessibility()) {
            String message = result.getMedicalCheckupDisabledMessage();
            disabledMessages.put(ProcessPriority.MEDICAL_CHECKUP, message);
        }
        if (!result.isMedicineNotebookAccessibility()) {
            String message = result.getMedicineNotebookDisabledMessage();
            disabledMessages.put(ProcessPriority.MEDICINE_NOTEBOOK, message);
        }
        if (!result.isRebornmagicAccessibility()) {
            String message = result.getRebornmagicDisabledMessage();
            disabledMessages.put(ProcessPriority.REBORN_MAGIC, message);
        }
        if (!result.isStdUserRegistrationAvailability()) {
            String message = result.getStdUserRegistrationDisabledMessage();
            disabledMessages.put(ProcessPriority.STD_USER_REGISTRATION, message);
        }
        if (!result.isPrmUserRegistrationAvailability()) {
            String message = result.getPrmUserRegistrationDisabledMessage();
            disabledMessages.put(ProcessPriority.PRM_USER_REGISTRATION, message);
        }
        if (!result.isStdAccountUpdateAvailability()) {
            String message = result.getStdAccountUpdateDisabledMessage();
            disabledMessages.put(ProcessPriority.STD_ACCOUNT_UPDATE, message);
        }
        if (!result.isPrmAccountUpdateAvailability()) {
            String message = result.getPrmAccountUpdateDisabledMessage();
            disabledMessages.put(ProcessPriority.PRM_ACCOUNT_UPDATE, message);
        }
        if (!result.isOikenAccessibility()) {
            String message = result.getOikenDisabledMessage();
            disabledMessages.put(ProcessPriority.OIKEN, message);
        }
        if (!result.isWebgymAccessibility()) {
            String message = result.getWebgymDisabledMessage();
            disabledMessages.put(ProcessPriority.WEBGYM, message);
        }
    }

    public boolean isAvailable(FeatureMenu featureMenu) {
        for (ProcessPriority priority : featureMenu.getPriorities()) {
            // Key presence alone decides the result, so a blocked process with a null or empty
            // message still makes the menu unavailable. An empty priority list yields true.
            if (disabledMessages.containsKey(priority)) {
                return false;
            }
        }
        return true;
    }

    public String getDisabledMessage(FeatureMenu featureMenu) {
        List<ProcessPriority> priorities = featureMenu.getPriorities();
        // This sorts the list returned by getPriorities() in place, so the menu's own list is
        // reordered.
        Collections.sort(priorities, priorityComparator);
        for (ProcessPriority priority : priorities) {
            String message = disabledMessages.get(priority);
            // Blocked entries with null or empty text are skipped, so null is returned when
            // nothing is blocked or every blocked message is blank. For example, priority 3 with
            // "A" and priority 1 with "B" sort to 1, 3 and yield "B".
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
        }
        return null;
    }
}
