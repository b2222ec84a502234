/*
 * Holds one day's exercise and body figures copied from a CA163Result and returns them per
 * ExerciseType, capped by a fixed table of upper limits. The constructor copies every field once
 * without checks; getValue(ExerciseSelection) resolves the active type and passes it to
 * getValue(ExerciseType), which picks the matching field and sends it through clampToMax. The
 * static maxValues table is shared by all instances and filled once in the static initializer,
 * before any instance can read it. The recording date is kept as text and converted to a Calendar
 * on every call to getRecordingDate.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;

/**
 * 歩数集計取得の　ExerciseData
 */
public final class ExerciseRecord implements Serializable {

    /**
     * Kept as the raw response text; the conversion to a date happens only when getRecordingDate
     * is called.
     */
    private String recordingDate;
    private int step;
    private int objectiveValue;
    private float running;
    private float cycling;
    private int swimmingTotal;
    private int swimmingCrawl;
    private int swimmingBreaststroke;
    private int swimmingBackstroke;
    private int swimmingButterfly;
    private int workoutChest;
    private int lowerBody;
    private int workoutBack;
    private int workoutArm;
    private int workoutStomach;
    private int yoga;
    private float weight;
    private float bmi;
    private float handgrip;

    /**
     * Values are stored exactly as received, with no capping; limits are applied only when values
     * are read through getValue or getCappedObjectiveValue.
     */
    public ExerciseRecord(CA163Result response) {
        recordingDate = response.getRecordingDate();
        step = response.getStep();
        objectiveValue = response.getObjectiveValue();
        running = response.getRunning();
        cycling = response.getCycling();
        swimmingTotal = response.getSwimmingTotal();
        swimmingCrawl = response.getSwimmingCrawl();
        swimmingBreaststroke = response.getSwimmingBreaststroke();
        swimmingBackstroke = response.getSwimmingBackstroke();
        swimmingButterfly = response.getSwimmingButterfly();
        workoutChest = response.getWorkoutChest();
        lowerBody = response.getLowerBody();
        workoutBack = response.getWorkoutBack();
        workoutArm = response.getWorkoutArm();
        workoutStomach = response.getWorkoutStomach();
        yoga = response.getYoga();
        weight = response.getWeight();
        bmi = response.getBmi();
        handgrip = response.getHandgrip();
    }

    /**
     * DateUtils converts the stored text again on every call, so repeated calls repeat the parse.
     */
    public Calendar getRecordingDate() {
        return DateUtils.toCalendar(recordingDate);
    }

    /**
     * Upper limits per exercise type, never changed after the static block. A type with no entry
     * is returned uncapped by clampToMax.
     */
    private static final java.util.Map<ExerciseType, Float> maxValues = new EnumMap<>(ExerciseType.class);

    static {
        maxValues.put(ExerciseType.WALK, 99999f);
        maxValues.put(ExerciseType.RUNNING, 999.9f);
        maxValues.put(ExerciseType.CYCLING, 999.9f);
        maxValues.put(ExerciseType.SWIM, 999999f);
        maxValues.put(ExerciseType.CRAWL, 99999f);
        maxValues.put(ExerciseType.BREASTSTROKE, 99999f);
        maxValues.put(ExerciseType.BACKSTROKE, 99999f);
        maxValues.put(ExerciseType.BUTTERFLY, 99999f);
        maxValues.put(ExerciseType.CHEST, 9999f);
        maxValues.put(ExerciseType.LOWER_BODY, 9999f);
        maxValues.put(ExerciseType.BACK, 9999f);
        maxValues.put(ExerciseType.ARM, 9999f);
        maxValues.put(ExerciseType.STOMACH, 9999f);
        maxValues.put(ExerciseType.YOGA, 999f);
        maxValues.put(ExerciseType.WEIGHT, 300f);
        maxValues.put(ExerciseType.BMI, 999f);
        maxValues.put(ExerciseType.HANDGRIP, 999.9f);
    }

    /**
     * Caps the step goal with the WALK limit. For example, a goal of 120000 returns 99999 and a
     * goal of 8000 returns 8000. Both values are exact in a float, so the cast back to int loses
     * nothing.
     */
    public int getCappedObjectiveValue() {
        Float maxValue = maxValues.get(ExerciseType.WALK);
        return (int) Math.min(objectiveValue, maxValue);
    }

    /**
     * A selection with no active type yields 0 instead of a type lookup, so a caller with nothing
     * selected still gets a number.
     */
    public float getValue(ExerciseSelection pattern) {
        ExerciseType exerciseType = pattern.getActiveType();
        if (exerciseType == null) {
            return 0.0F;
        }
        return getValue(exerciseType);
    }

    /**
     * Int fields widen to float here. The default branch gives 0 for any enum constant without its
     * own case, and that 0 then passes through the cap unchanged.
     */
    public float getValue(ExerciseType exerciseType) {
        float value;
        switch (exerciseType) {
            case WALK:
                value = step;
                break;
            case RUNNING:
                value = running;
                break;
            case CYCLING:
                value = cycling;
                break;
            case SWIM:
                value = swimmingTotal;
                break;
            case CRAWL:
                value = swimmingCrawl;
                break;
            case BREASTSTROKE:
                value = swimmingBreaststroke;
                break;
            case BACKSTROKE:
                value = swimmingBackstroke;
                break;
            case BUTTERFLY:
                value = swimmingButterfly;
                break;
            case CHEST:
                value = workoutChest;
                break;
            case LOWER_BODY:
                value = lowerBody;
                break;
            case BACK:
                value = workoutBack;
                break;
            case ARM:
                value = workoutArm;
                break;
            case STOMACH:
                value = workoutStomach;
                break;
            case YOGA:
                value = yoga;
                break;
            case WEIGHT:
                value = weight;
                break;
            case BMI:
                value = bmi;
                break;
            case HANDGRIP:
                value = handgrip;
                break;
            default:
                value = 0.0F;
                break;
        }

        // For example, running 1234.5 against the 999.9 limit returns 999.9, while a weight of
        // 62.5 under the 300 limit returns 62.5.
        return clampToMax(value, exerciseType);
    }

    /**
     * Only the upper bound is enforced; negative values come back unchanged.
     */
    private static float clampToMax(float value, ExerciseType exerciseType) {
        Float maxValue = maxValues.get(exerciseType);
        if (maxValue == null) {
            return value;
        }
        return Math.min(value, maxValue);
    }
}
