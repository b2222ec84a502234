/*
 * Lists the exercise kinds used by the step-count and exercise features. Each constant fixes a
 * bonus code, three Android resource IDs (icon, name, unit), a category level and whether
 * recording it leads to a bonus application. The getters only return the values passed in the
 * constant table, so all data lives in that table. WALK, BMI, SWIM and MUSCLE_TRAINING are the
 * constants with a null code.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 歩数計測や運動に関する機能で使用する定数をまとめた列挙型<br>
 * <br>
 */
public enum ExerciseType {
    //カテゴリコード・アイコンリソース・運動の種目日本語表記・運動単位日本語表記・階層・記録によって加算申請が行われるか否か
    WALK(null, R.drawable.excercise_list_walking, R.string.exercise_walk, R.string.unit_steps, 5, false),
    /**
     * カテゴリ:有酸素運動
     */
    RUNNING("00", R.drawable.excercise_list_running, R.string.exercise_running, R.string.unit_kilo_meter, 3, true),
    CYCLING("01", R.drawable.excercise_list_cycling, R.string.exercise_cycling, R.string.unit_kilo_meter, 3, true),
    /**
     * YOGA has code 30 but is not recordable, so holding a code does not imply that isRecordable()
     * is true.
     */
    YOGA("30", R.drawable.excercise_list_yoga, R.string.exercise_yoga, R.string.unit_minute, 3, false),
    WEIGHT("40", R.drawable.excercise_list_scale, R.string.exercise_weight, R.string.unit_kilo_gram, 3, true),
    /**
     * BMI passes 0 for every resource ID and for its level, and 0 is never a valid Android
     * resource ID.
     */
    BMI(null, 0, 0, 0, 0, false),
    HANDGRIP("50", R.drawable.excercise_list_grip, R.string.exercise_handgrip, R.string.unit_kilo_gram, 3, true),
    /**
     * カテゴリ:水泳
     */
    //カテゴリコード・アイコンリソース・運動の種目日本語表記・運動単位日本語表記・階層・記録によって加算申請が行われるか否か
    SWIM(null, R.drawable.excercise_list_swimming, R.string.exercise_swim, R.string.unit_meter, 6, false),
    /**
     * The four strokes share the meter unit and level 5 and carry codes 10 to 13, while SWIM above
     * them is at level 6 with no code; none of the five is recordable.
     */
    CRAWL("10", R.drawable.excercise_dialog_swimming_crawl, R.string.exercise_crawl, R.string.unit_meter, 5, false),
    BREASTSTROKE("11", R.drawable.excercise_dialog_swimming_breast_stroke, R.string.exercise_breaststroke, R.string.unit_meter, 5, false),
    BACKSTROKE("12", R.drawable.excercise_dialog_swimming_backstroke, R.string.exercise_backstroke, R.string.unit_meter, 5, false),
    BUTTERFLY("13", R.drawable.excercise_dialog_swimming_butterfly, R.string.exercise_butterfly, R.string.unit_meter, 5, false),
    /**
     * カテゴリ:筋トレ
     */
    //カテゴリコード・アイコンリソース・運動の種目日本語表記・運動単位日本語表記・階層・記録によって加算申請が行われるか否か
    MUSCLE_TRAINING(null, R.drawable.excercise_list_training, R.string.exercise_muscle_training, 0, 0, false),
    /**
     * The body-part constants use codes 20 to 24, the times unit and level 4, whereas
     * MUSCLE_TRAINING above them passes 0 for both unit and level.
     */
    CHEST("20", R.drawable.excercise_dialog_training_chest, R.string.exercise_breast, R.string.unit_times, 4, false),
    LOWER_BODY("21", R.drawable.excercise_dialog_training_under_body, R.string.exercise_lower_body, R.string.unit_times, 4, false),
    BACK("22", R.drawable.excercise_dialog_training_back, R.string.exercise_back, R.string.unit_times, 4, false),
    ARM("23", R.drawable.excercise_dialog_training_arm, R.string.exercise_arm, R.string.unit_times, 4, false),
    STOMACH("24", R.drawable.excercise_dialog_training_stomach, R.string.exercise_stomach, R.string.unit_times, 4, false);

    /**
     * ボーナスポイント申請用運動種目コード<br>
     * <br>
     * <b>Note:</b><br>
     * コードを持たない項目には{@code null}が割り当てられている。
     */
    private final String code;
    /**
     * アイコンのリソースID
     */
    private final int iconResId;
    /**
     * 運動の種目日本語表記のリソースID
     */
    private final int nameResId;
    /**
     * 運動量の単位日本語表記のリソースID
     */
    private final int unitResId;
    /**
     * 当列挙型のカテゴリ階層
     */
    private final int frequency;
    /**
     * 当種目がボーナスポイント申請のために運動の種目及び個人別の運動の回数を記録可能
     */
    private final boolean recordable;

    ExerciseType(String code, int iconResId, int nameResId, int unitResId, int frequency, boolean recordable) {
        this.code = code;
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.unitResId = unitResId;
        this.frequency = frequency;
        this.recordable = recordable;
    }

    /**
     * get icon resource id.
     *
     * @return icon resource id.
     */
    public int getIconResId() {
        return iconResId;
    }

    /**
     * get exercise name resource id.
     *
     * @return name resource id.
     */
    public int getNameResId() {
        return nameResId;
    }

    /**
     * get category level.
     *
     * @return frequency.
     */
    public int getFrequency() {
        // Despite its name, this returns the category level from the table: 3 for RUNNING,
        // CYCLING, YOGA, WEIGHT and HANDGRIP, 4 for body parts, 5 for WALK and the strokes, 6 for
        // SWIM, and 0 for BMI and MUSCLE_TRAINING.
        return frequency;
    }

    /**
     * get exercise code.
     *
     * @return null or bonus event code.
     */
    public String getCode() {
        // Callers must handle null, which is returned for WALK, BMI, SWIM and MUSCLE_TRAINING.
        return code;
    }

    /**
     * get unit resource ID of the exercise
     *
     * @return exercise unit resource id
     */
    public int getUnitResId() {
        // Returns 0 for BMI and MUSCLE_TRAINING, so check the value before using it in a resource
        // lookup.
        return unitResId;
    }

    /**
     * ボーナスポイント申請のために個人別運動量を記録するか否か
     */
    public boolean isRecordable() {
        // True only for RUNNING, CYCLING, WEIGHT and HANDGRIP.
        return recordable;
    }
}
