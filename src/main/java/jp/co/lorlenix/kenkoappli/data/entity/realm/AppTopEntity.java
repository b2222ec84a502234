/*
 * Holds one Realm-persisted snapshot of what a top screen shows: column and recipe teasers from
 * several sources, a reborn-magic task, step and calorie figures, the next medication, a character
 * message and per-feature availability and completion flags. The class has no logic of its own;
 * other code fills it through the setters and reads it back through the getters. Dates and years
 * are kept as plain strings, so their format is set only by whoever writes them. A newly built
 * instance has null strings, zero counts and false flags until it is populated.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a getter and setter for every field, a toString, and an equals/hashCode that
 * compares only the fields declared here, not any RealmObject state. The no-argument constructor
 * is kept because Realm needs one to create instances. The step figures and the two
 * task-completion results are plain ints, so zero is indistinguishable from never having been set.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
public class AppTopEntity extends RealmObject {

    /**
     * おクスリ根っこ確認用パス
     */
    private String okusuriRootPath;
    /**
     * コラム画像
     */
    private String columnImage;
    /**
     * コラムタイトル
     */
    private String columnTitle;
    /**
     * コラムコンテンツID
     */
    private String columnContentId;
    /**
     * たにたレシピタイトル
     */
    private String tanitaRecipeTitle;
    /**
     * たにたレシピ画像URL
     */
    private String tanitaRecipeImageUrl;
    /**
     * たにたレシピコンテンツID
     */
    private String tanitaRecipeContentId;
    /**
     * FiNCレシピタイトル
     */
    private String fincRecipeTitle;
    /**
     * FiNCレシピ画像URL
     */
    private String fincThumbnailUrl;
    /**
     * FiNCレシピコンテンツID
     */
    private String fincRecipeContentId;
    /**
     * 生まれ変わりマジック達成タスク名称
     */
    private String rebornMagicTaskName;
    /**
     * 生まれ変わりマジック達成タスク達成可能期限
     */
    private String rebornMagicTaskExpireDate;
    /**
     * 実歩数
     */
    private int actualSteps;
    /**
     * 消費カロリー
     */
    private int usedCalories;
    /**
     * 目標歩数
     */
    private int objectiveSteps;
    /**
     * 次回服薬日付
     */
    private String nextMedicationDate;
    /**
     * 次回服薬お薬説明
     */
    private String nextMedicationDescription;
    /**
     * キャラクターメッセージ
     */
    private String characterMessage;
    /**
     * 飲み忘れ状態フラグ
     */
    private boolean forgetTakeMedicineStateFlag;
    /**
     * ログイン完了フラグ
     */
    private boolean loginCompletionFlag;
    /**
     * バイオリズム完了フラグ
     */
    private boolean biorhythmCompletionFlag;
    /**
     * 学習完了フラグ
     */
    private boolean learnCompletionFlag;
    /**
     * 食事完了フラグ
     */
    private boolean eatCompletionFlag;
    /**
     * 歩数達成フラグ
     */
    private boolean stepAchievementFlag;
    /**
     * CMS利用可否
     */
    private boolean cmsAvailableFlag;
    /**
     * 生まれ変わりマジック利用可否
     */
    private boolean rebornMagicAvailableFlag;
    /**
     * おクスリ根っこ利用可否
     */
    private boolean okusuriAvailableFlag;
    /**
     * コラム本文
     */
    private String columnBody;
    /**
     * 直近の健康診断受診年
     */
    private String lastMedicalCheckupYear;
    /**
     * 健康タイプ
     */
    private String healthType;
    /**
     * 健康目標設定有無
     */
    private boolean healthTarget;
    /**
     * 疾病リスク判定結果有無
     */
    private boolean diseaseRiskCheckResult;
    /**
     * 4タスク達成結果
     */
    private int fourTaskCompletionResults;
    /**
     * 3タスク達成結果
     */
    private int threeTaskCompletionResults;
    /**
     * LCレシピタイトル
     */
    private String lcRecipeTitle;
    /**
     * LCサムネイル画像URL
     */
    private String lcThumbnail;
    /**
     * LCレシピコンテンツID
     */
    private String lcRecipeContentId;

}
