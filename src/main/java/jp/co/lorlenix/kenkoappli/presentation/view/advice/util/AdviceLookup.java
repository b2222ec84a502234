/*
 * Static lookup tables and helpers shared by the advice screens. Course codes map to a name and an
 * icon, health-type codes map to icon and title resources, test names map to a label with a unit,
 * and urinary-protein values map to text resources. findAdviceItem picks the entry of one category
 * out of a result row. The tables are filled in static initializers, and no method in this class
 * writes to them afterwards. Unknown keys either throw or return null, depending on the method.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupAdvice;

/**
 * アドバイス情報用共通処理
 */
public class AdviceLookup {

    /** 医療コース種別 (コード・名称・アイコン画像) */
    private enum CourseType {

        /** 01：健康維持コース */
        COURSE_TYPE_01("01", "健康維持コース", R.drawable.top_icon_kenkou_iji_cource),
        /** 02：BMI改善コース */
        COURSE_TYPE_02("02", "BMI改善コース", R.drawable.top_icon_bmi_kaizen_cource),
        /** 03：血圧改善コース */
        COURSE_TYPE_03("03", "血圧改善コース", R.drawable.top_icon_ketsuatsu_kaizen_cource),
        /** 04：血糖改善コース */
        COURSE_TYPE_04("04", "血糖改善コース", R.drawable.top_icon_kettou_kaizen_cource),
        /** 05：脂質改善コース */
        COURSE_TYPE_05("05", "脂質改善コース", R.drawable.top_icon_shishitsu_kaizen_cource),
        /** 06：肝機能改善コース */
        COURSE_TYPE_06("06", "肝機能改善コース", R.drawable.top_icon_kankinou_kaizen_cource);

        /**
         * code is the value that getCourseTypeName and getCourseIconRes compare against; those
         * methods read label and iconRes directly from the matching constant.
         */
        private final String code;
        private final String label;
        private final int iconRes;

        CourseType(String code, String label, int iconRes) {
            this.code = code;
            this.label = label;
            this.iconRes = iconRes;
        }

        public String getCode() {
            return code;
        }
    }

    /** 健康型のアイコン画像 マップ */
    private static final Map<String, Integer> medIconResByCode = new HashMap<>();

    static {
        // Keys are health-type codes held as strings. Besides "01" to "09" there is a "none" key,
        // which the title map does not have.
        medIconResByCode.put("none", R.drawable.my_med_icon_type_none);
        medIconResByCode.put("01", R.drawable.animation_my_med_icon_type_09);
        medIconResByCode.put("02", R.drawable.animation_my_med_icon_type_06);
        medIconResByCode.put("03", R.drawable.animation_my_med_icon_type_05);
        medIconResByCode.put("04", R.drawable.animation_my_med_icon_type_07);
        medIconResByCode.put("05", R.drawable.animation_my_med_icon_type_01);
        medIconResByCode.put("06", R.drawable.animation_my_med_icon_type_02);
        medIconResByCode.put("07", R.drawable.animation_my_med_icon_type_03);
        medIconResByCode.put("08", R.drawable.animation_my_med_icon_type_04);
        medIconResByCode.put("09", R.drawable.animation_my_med_icon_type_08);
    }

    /** 健康型の文言表示ID マップ */
    private static final Map<String, Integer> healthTypeTitleResByCode = new HashMap<>();

    static {
        // Holds only codes "01" to "09", so getHealthTypeTitleRes fails for "none" or any other
        // code.
        healthTypeTitleResByCode.put("01", R.string.advice_healthtype_01_string);
        healthTypeTitleResByCode.put("02", R.string.advice_healthtype_02_string);
        healthTypeTitleResByCode.put("03", R.string.advice_healthtype_03_string);
        healthTypeTitleResByCode.put("04", R.string.advice_healthtype_04_string);
        healthTypeTitleResByCode.put("05", R.string.advice_healthtype_05_string);
        healthTypeTitleResByCode.put("06", R.string.advice_healthtype_06_string);
        healthTypeTitleResByCode.put("07", R.string.advice_healthtype_07_string);
        healthTypeTitleResByCode.put("08", R.string.advice_healthtype_08_string);
        healthTypeTitleResByCode.put("09", R.string.advice_healthtype_09_string);
    }

    /** 単位文言 マップ */
    private static final Map<String, String> unitLabelByKey = new HashMap<String, String>();

    static {
        // The key is the bare test name and the value is the display label with its unit after a
        // slash; for example, "HDL" gives "HDL / mg/dL". Lookups need the exact key string.
        unitLabelByKey.put("BMI", "BMI / Kg/㎡");
        unitLabelByKey.put("拡張期血圧", "拡張期血圧 / mmHg");
        unitLabelByKey.put("収縮期血圧", "収縮期血圧 / mmHg");
        unitLabelByKey.put("中性脂肪", "中性脂肪 / mg/dL");
        unitLabelByKey.put("脂質",    "脂質 / mg/dL");
        unitLabelByKey.put("HDL",    "HDL / mg/dL");
        unitLabelByKey.put("LDL",    "LDL / mg/dL");
        unitLabelByKey.put("AST",    "AST / IU/L37℃");
        unitLabelByKey.put("ALT",    "ALT / IU/L37℃");
        unitLabelByKey.put("γ-GT",   "γ-GT / IU/L37℃");
        unitLabelByKey.put("HbA1c",  "HbA1c / %");
    }

    /** 尿たんぱく 検査結果文言表示ID マップ */
    private static final Map<Integer, Integer> urinaryProteinTextResByValue = new UrinaryProteinValueMap();

    /**
     * アドバイス情報のコードを表す列挙型。
     */
    public enum AdviceCategory {
        /** 以下、アドバイスのタイトル列に設定されるコード値 */

        /** 01：肥満 */
        FAT("01"),
        /** 02：やせ型 */
        SLIM("02"),
        /** 11：血圧 */
        BLOOD_PRESSURE("11"),
        /** 21：中性脂肪 */
        NEUTRAL_FAT("21"),
        /** 22：HDL */
        HDL("22"),
        /** 23：LDL */
        LDL("23"),
        /** 31：肝機能 */
        LIVER("31"),
        /** 41：血糖 */
        BLOOD_SUGAR("41"),
        /** 51：尿たんぱく */
        URINARY_PROTEIN("51"),
        /** 99：なし */
        NONE("99"),;


        /**
         * findAdviceItem compares this code with MedicalCheckupAdvice.getColumn().
         */
        private final String code;

        AdviceCategory(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * 尿たんぱくの検査結果値に対応した文言を取得する。
     *
     * @return 尿たんぱく検査結果値 -> 文言
     */
    public static String getUrinaryProteinText(Context context, int index) {
        // Only values 1 to 5 are mapped; any other index gets null from the map, which then throws
        // NullPointerException when unboxed for getString.
        return context.getString(AdviceLookup.urinaryProteinTextResByValue.get(index));
    }

    /**
     * 医療コースに対応したコースの名称を返す。
     *
     * @param courseTypeId 医療コース 健康機能型
     * @return 医療コース名称
     */
    public static String getCourseTypeName(String courseTypeId) {
        // Each check starts from the constant's code, so a null id falls through every branch to
        // the exception instead of throwing NullPointerException; "03", for example, returns
        // COURSE_TYPE_03's label.
        if (CourseType.COURSE_TYPE_01.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_01.label;

        } else if (CourseType.COURSE_TYPE_02.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_02.label;

        } else if (CourseType.COURSE_TYPE_03.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_03.label;

        } else if (CourseType.COURSE_TYPE_04.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_04.label;

        } else if (CourseType.COURSE_TYPE_05.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_05.label;

        } else if (CourseType.COURSE_TYPE_06.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_06.label;
        }

        // Reached by any id other than "01" to "06", including null.
        throw new IllegalArgumentException("courseTypeId : " + courseTypeId);
    }

    /**
     * 健康型アイコンのリソースIDを返す。
     *
     * @param healthTypeId 健康型アイコン
     * @return 健康型アイコンのリソースID
     */
    public static int getMedIconRes(String healthTypeId) {
        // An unknown code makes get return null, and unboxing that null to int throws
        // NullPointerException.
        return AdviceLookup.medIconResByCode.get(healthTypeId);
    }

    /**
     * 健康型のタイトルリソースIDを返す。
     *
     * @param healthTypeId 健康型
     * @return 健康型タイトルリソースID
     */
    public static int getHealthTypeTitleRes(String healthTypeId) {
        // Same unboxing rule as getMedIconRes, so any code outside "01" to "09", including "none",
        // throws NullPointerException.
        return AdviceLookup.healthTypeTitleResByCode.get(healthTypeId);
    }

    /**
     * 単位文言を取得する。
     *
     * @param key 検査項目名
     * @return 単位文言
     */
    public static String getUnitLabel(String key) {
        // Returns null, without throwing, for a name that is not in the map.
        return AdviceLookup.unitLabelByKey.get(key);
    }

    /**
     * 指定項目の検査結果アドバイス情報オブジェクトを取得する。
     *
     * @param items 検査結果アドバイス情報オブジェクトListオブジェクト
     * @param type  アドバイス情報のタイトル項目
     * @return 一致した検査結果アドバイス情報 (なければnull)
     */
    public static MedicalCheckupAdvice findAdviceItem(List<MedicalCheckupAdvice> items, AdviceCategory type) {
        // Returns the first entry whose column equals the category code, so later entries with the
        // same column are never returned. A null column never matches, because the comparison
        // starts from the code.
        for (MedicalCheckupAdvice item : items) {
            if (type.getCode().equals(item.getColumn())) {
                return item;
            }
        }

        // 指定タイプに一致する要素なし。
        return null;
    }

    /**
     * 医療コースに対応したコースアイコンの画像リソースを返す。
     *
     * @param courseTypeId 医療コース 健康機能型 (疾病リスク判定)
     * @return 画像リソース
     */
    public static int getCourseIconRes(String courseTypeId) {
        // Same chain of checks as getCourseTypeName, but it returns the drawable id; "06", for
        // example, gives COURSE_TYPE_06's icon, and a null or unknown id throws.
        if (CourseType.COURSE_TYPE_01.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_01.iconRes;

        } else if (CourseType.COURSE_TYPE_02.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_02.iconRes;

        } else if (CourseType.COURSE_TYPE_03.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_03.iconRes;

        } else if (CourseType.COURSE_TYPE_04.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_04.iconRes;

        } else if (CourseType.COURSE_TYPE_05.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_05.iconRes;

        } else if (CourseType.COURSE_TYPE_06.getCode().equals(courseTypeId)) {

            return CourseType.COURSE_TYPE_06.iconRes;
        }

        throw new IllegalArgumentException("courseTypeId : " + courseTypeId);
    }

    /**
     * アニメーションを開始する。
     *
     * @param imgMedIcon 健康型アイコン
     */
    public static void startMedIconAnimation(ImageView imgMedIcon) {
        // アニメーションを開始する。
        if (imgMedIcon.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) imgMedIcon.getBackground()).start();
        }
    }
}
