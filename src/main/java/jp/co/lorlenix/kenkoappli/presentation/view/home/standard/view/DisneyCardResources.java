/*
 * Singleton enum that picks the image and message resources for a card in an alternate skin, based
 * on a stored date and step stage. Both getters follow the same order of checks: no date gives
 * null, and a date whose month and day match today gives the surprise resource. A missing stage or
 * current calendar also gives null; otherwise today's weekday picks an entry from the stage-one or
 * stage-two array. Date and stage are mutable state on the single instance, so callers set them
 * before asking for resources.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

/**
 * <pre>
 * Disneyスキンのカードで利用する画像・文言リソースを提供する
 * シングルトン
 * </pre>
 */
public enum  DisneyCardResources {
    
    INSTANCE;
    
    private static final String TAG = DisneyCardResources.class.getSimpleName();
    
    /** 段階1のアニメーション(曜日別) */
    private static final int[] stageOneImages = {
            R.drawable.animation_disney_sunday_1,
            R.drawable.animation_disney_monday_1,
            R.drawable.animation_disney_tuesday_1,
            R.drawable.animation_disney_wednesday_1,
            R.drawable.animation_disney_thursday_1,
            R.drawable.animation_disney_friday_1,
            R.drawable.animation_disney_saturday_1
    };
    
    /** 段階2のアニメーション(曜日別) */
    private static final int[] stageTwoImages = {
            R.drawable.animation_disney_sunday_2,
            R.drawable.animation_disney_monday_2,
            R.drawable.animation_disney_tuesday_2,
            R.drawable.animation_disney_wednesday_2,
            R.drawable.animation_disney_thursday_2,
            R.drawable.animation_disney_friday_2,
            R.drawable.animation_disney_saturday_2
    };
    
    /**
     * All four arrays run from Sunday to Saturday, so Calendar.DAY_OF_WEEK minus one indexes them
     * directly.
     */
    private static final int[] stageOneMessages = {
            R.string.scenario_message_stage1_sunday,
            R.string.scenario_message_stage1_monday,
            R.string.scenario_message_stage1_tuesday,
            R.string.scenario_message_stage1_wednesday,
            R.string.scenario_message_stage1_thursday,
            R.string.scenario_message_stage1_friday,
            R.string.scenario_message_stage1_saturday
    };
    
    private static final int[] stageTwoMessages = {
            R.string.scenario_message_stage2_sunday,
            R.string.scenario_message_stage2_monday,
            R.string.scenario_message_stage2_tuesday,
            R.string.scenario_message_stage2_wednesday,
            R.string.scenario_message_stage2_thursday,
            R.string.scenario_message_stage2_friday,
            R.string.scenario_message_stage2_saturday
    };
    
    /**
     * The date that isAnniversary compares with today; while it is null, both getters return null.
     */
    private Date date;
    
    public void setDate(Date date) { this.date = date; }
    
    /**
     * <pre>
     * 現在のメッセージ文言のリソースIDを取得する。
     * </pre>
     * 処理概要  メッセージリソースIDの選択を行う
     * 処理詳細  日付や段階が未設定の場合、現在日時が取得できない場合には
     *          nullを返す。
     *          記念日である場合には記念日用メッセージを返す。
     *          それ以外は当日の曜日と段階に応じたメッセージを返す。
     *
     * @return リソースID
     */
    Integer getMessageResId() {
        if (date == null) {
            return null;
            
        } else if (isAnniversary()) {
            // The anniversary check comes before the stage check, so the surprise message is
            // returned even when no stage has been set.
            return R.string.scenario_message_surprise;
        }
        if (stepCount == null) {
            return null;
        }
        
        Calendar calendar = DateUtils.getCurrentCalendar();
        if (calendar == null) {
            return null;
        }
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so a Wednesday (4) gives index 3, the
        // Wednesday entries.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        
        Integer id;
        // Any stage above zero selects stage two; zero and negative values select stage one.
        if (stepCount > 0) {
            id = stageTwoMessages[index];
        } else {
            id = stageOneMessages[index];
        }
        return id;
    }
    
    /**
     * <pre>
     * 歩数の達成段階を設定する。
     * 画像・文言取得に利用する。0より大きい場合は段階2のリソースを使う。
     * </pre>
     *          
     * @param stepCount 達成段階
     */
    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    
    }
    
    /** ステップ段階 */
    private Integer stepCount;
    
    Integer getImageResId() {
        if (date == null) {
            return null;
            
        } else if (isAnniversary()) {
            return R.drawable.animation_disney_surprise;
        }
        if (stepCount == null) {
            return null;
        }
        
        Calendar calendar = DateUtils.getCurrentCalendar();
        if (calendar == null) {
            return null;
        }
        // Same Sunday-first indexing as the message arrays, so image and message refer to the same
        // weekday.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        Integer id;
        if (stepCount > 0) {
            id = stageTwoImages[index];
        } else {
            id = stageOneImages[index];
        }
        return id;
    }
    
    /**
     * <pre>
     * 画像・メッセージの内容を選択するための判定を行う
     * </pre>
     * 処理概要  記念日か否かを判定する
     * 処理詳細  当日の月日とデータ日付の月日が一致する場合記念日として判定する
     *          
     * @return 判定結果
     */
    private boolean isAnniversary() {
        if (date == null) {
            return false;
        }
        
        // Without a current calendar no anniversary is reported, and the getters then return null
        // at their own calendar check.
        Calendar calendar = DateUtils.getCurrentCalendar();
        if (calendar == null) {
            return false;
        }
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        
        // Only month and day are compared, so the year of the stored date does not matter.
        Calendar register = DateUtils.toCalendar(date);
        int registerMonth = register.get(Calendar.MONTH);
        int registerDay = register.get(Calendar.DATE);
        
        return month == registerMonth && day == registerDay;
    }
}
