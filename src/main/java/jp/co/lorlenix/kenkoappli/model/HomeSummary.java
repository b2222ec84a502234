/*
 * Builds the home screen state from either a CA102Result response, for a logged-in user, or a
 * cached AppTopEntity, for a user who is not logged in. Nullable response values are mapped to 0,
 * false or UNKNOWN. The column and recipe getters return the current value only when CMS is
 * available and that value is non-null; otherwise they return defaults copied from a previous
 * summary by copyDefaultContent. updateNewlyCompletedTasks compares this summary's completed tasks
 * with a previous summary's to fill newlyCompletedTasks. Call both methods with the previous
 * instance before reading content or newly completed tasks.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102ResultServiceAvailabilities;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;

public final class HomeSummary implements Serializable {

    /**
     * Fallback content taken from the previous summary by copyDefaultContent. These fields stay
     * null until that call, so the CMS-gated getters can return null before it.
     */
    private String defaultImageUrl;
    private String defaultTitle;
    private String defaultContentId;

    private String defaultBody;


    /**
     * Recipe defaults for the Tanita, Finc and LC slots, filled the same way as the column
     * defaults above.
     */
    private String defaultTanitaTitle;
    private String defaultTanitaImage;
    private String defaultTanitaContentId;

    private String defaultFincTitle;
    private String defaultFincThumbnail;
    private String defaultFincContentId;

    private String defaultLcTitle;
    private String defaultLcThumbnail;
    private String defaultLcContentId;


    /**
     * Set by updateNewlyCompletedTasks: true when it was given no previous summary.
     */
    private boolean isInitialLoad;
    /**
     * Tasks flagged complete in the source data, filled once by the constructor.
     */
    private final Set<CompletionTask> completedTasks = EnumSet.noneOf(CompletionTask.class);
    @Getter
    private final Set<CompletionTask> newlyCompletedTasks = EnumSet.noneOf(CompletionTask.class);

    // 四項目のタスク達成数
    @Getter
    private final int fourTaskCompletionResults;

    // 三項目のタスク達成数
    @Getter
    private final int threeTaskCompletionResults;

    @Getter
    private final String healthType;

    private final String healthTypeName;

    // 健康対象者フラグ
    @Getter
    private final boolean healthTarget;

    // 疾病リスクチェック結果
    @Getter
    private final boolean diseaseRiskCheckResult;

    @Getter
    private final boolean loggedIn;

    @Getter
    private final String okusuriRootPath;

    // オクスリ 新着お知らせ件数
    @Getter
    private final int newNotificationCount;

    // コラム
    private final String columnTitle;
    private final String columnImageUrl;
    private final String columnContentId;

    // タニタレシピ
    private final String tanitaRecipeTitle;
    private final String tanitaRecipeImageUrl;
    private final String tanitaRecipeContentId;

    // Fincレシピ
    private final String fincRecipeTitle;
    private final String fincThumbnailUrl;
    private final String fincRecipeContentId;

    // LCレシピ
    private final String lcRecipeTitle;
    private final String lcThumbnail;
    private final String lcRecipeContentId;

    // REBORNマジック
    @Getter
    private final String rebornMagicTaskName;
    @Getter
    private final String rebornMagicTaskExpireDate;

    // 医療状態
    @Getter
    private final String lastMedicalCheckupYear;

    @Getter
    private final AnnualCheckStatus annualCheckStatus;

    // 歩数
    @Getter
    private final int actualSteps;

    @Getter
    private final int usedCalories;

    @Getter
    private final int objectiveSteps;

    @Getter
    private final String nextMedicationDate;

    @Getter
    private final String nextMedicationDescription;

    // アバター
    private final boolean faceAiFlag;

    @Getter
    private final String characterMessage;

    @Getter
    private final boolean forgetTakeMedicineState;

    /**
     * Gates every column and recipe getter: when false, they return the defaults even if current
     * values exist.
     */
    private final boolean cmsAvailable;

    @Getter
    private final boolean rebornMagicAvailable;

    private final boolean okusuriAvailable;

    private final String columnBody;

    /**
     * Maps a server response. Nullable Integer counts become 0 and nullable Boolean flags become
     * false, so the primitive fields do not depend on the response having sent them.
     */
    public HomeSummary(final CA102Result result, final boolean loggedIn) {
        this.loggedIn = loggedIn;
        //　オクスリ
        this.okusuriRootPath = result.getOkusuriRootPath();
        final Integer newNotificationCountValue = result.getNewNotificationCount();
        this.newNotificationCount = newNotificationCountValue != null ? newNotificationCountValue : 0;

        // コラム
        this.columnImageUrl = result.getColumnImageUrl();
        this.columnTitle = result.getColumnTitle();
        this.columnContentId = result.getColumnContentId();

        // タニタレシピ
        this.tanitaRecipeTitle = result.getTanitaRecipeTitle();
        this.tanitaRecipeImageUrl = result.getTanitaRecipeImage();
        this.tanitaRecipeContentId = result.getTanitaRecipeContentId();

        // Fincレシピ
        this.fincRecipeTitle = result.getFincRecipeTitle();
        this.fincThumbnailUrl = result.getFincThumbnail();
        this.fincRecipeContentId = result.getFincRecipeContentId();

        // LCレシピ
        this.lcRecipeTitle = result.getLcRecipeTitle();
        this.lcThumbnail = result.getLcThumbnail();
        this.lcRecipeContentId = result.getLcRecipeContentId();

        //REBORNマジック
        this.rebornMagicTaskName = result.getRebornMagicTaskName();
        this.rebornMagicTaskExpireDate = result.getRebornMagicTaskExpireDate();

        //　医療状態
        this.lastMedicalCheckupYear = result.getLastMedicalCheckupYear();
        // A missing or unrecognized status code maps to UNKNOWN, never null.
        this.annualCheckStatus = AnnualCheckStatus.fromCode(result.getLastAnnualCheckStatus());

        // 次回服薬と歩数
        this.nextMedicationDate =  result.getNextMedicationDate();
        this.nextMedicationDescription = result.getNextMedicationDescription();

        // Steps, used calories and objective steps also default to 0 when absent.
        final Integer actualStepsValue = result.getActualSteps();
        this.actualSteps = actualStepsValue != null ? actualStepsValue : 0;

        final Integer usedCaloriesValue = result.getUsedCalories();
        this.usedCalories = usedCaloriesValue != null ? usedCaloriesValue : 0;

        final Integer objectiveStepsValue = result.getObjectiveSteps();
        this.objectiveSteps = objectiveStepsValue != null ? objectiveStepsValue : 0;

        // 完了のタスク
        if (Boolean.TRUE.equals(result.getLoginCompletionFlag())) {
            completedTasks.add(CompletionTask.LOGIN);
        }
        if (Boolean.TRUE.equals(result.getBiorhythmCompletionFlag())) {
            completedTasks.add(CompletionTask.CREATE);
        }
        if (Boolean.TRUE.equals(result.getLearnCompletionFlag())) {
            completedTasks.add(CompletionTask.LEARN);
        }
        if (Boolean.TRUE.equals(result.getEatCompletionFlag())) {
            completedTasks.add(CompletionTask.EAT);
        }
        if (Boolean.TRUE.equals(result.getStepAchievementFlag())) {
            completedTasks.add(CompletionTask.WALK);
        }


        //アバター
        final Boolean faceAiFlagValue = result.getFaceAiFlag();
        this.faceAiFlag = faceAiFlagValue != null && faceAiFlagValue;

        this.characterMessage = result.getCharacterMessage();

        // 飲み忘れ状態
        final Boolean forgetTakeMedicineStateFlag = result.getForgetTakeMedicineStateFlag();
        // A missing forgot-to-take-medicine flag is read as false.
        this.forgetTakeMedicineState = forgetTakeMedicineStateFlag != null ? forgetTakeMedicineStateFlag : false;

        // サービスの利用可否
        final CA102ResultServiceAvailabilities serviceAvailabilities = result.getServiceAvailabilities();
        // When the availability block is absent, all three services count as unavailable.
        boolean cmsFlag = false;
        boolean rebornFlag = false;
        boolean okusuriFlag = false;
        // nullかもしれない
        if (serviceAvailabilities != null) {
            final Boolean cmsAvailableFlag = serviceAvailabilities.getCmsAvailableFlag();
            final Boolean rebornMagicAvailableFlag = serviceAvailabilities.getRebornMagicAvailableFlag();
            final Boolean okusuriAvailableFlag = serviceAvailabilities.getOkusuriAvailableFlag();
            // Each service flag is true only when the response sent an explicit true.
            cmsFlag = cmsAvailableFlag != null && cmsAvailableFlag;
            rebornFlag = rebornMagicAvailableFlag != null && rebornMagicAvailableFlag;
            okusuriFlag = okusuriAvailableFlag != null && okusuriAvailableFlag;
        }
        this.cmsAvailable = cmsFlag;
        this.rebornMagicAvailable = rebornFlag;
        this.okusuriAvailable = okusuriFlag;

        //　CMS
        this.columnBody = result.getColumnBody();

        // 4項目機能
        this.fourTaskCompletionResults = result.getFourTaskCompletionResults();
        // 3項目機能
        this.threeTaskCompletionResults = result.getThreeTaskCompletionResults();

        // healthType
        // 本人健診関連機能
        this.healthType = result.getHealthType();
        this.healthTypeName = result.getHealthTypeName();
        // 疾病リスク
        this.diseaseRiskCheckResult = result.isDiseaseRiskCheckResult();
        // 健康対象者フラグ
        final Boolean healthTargetFlag = result.getHealthTarget();
        // Health target is false unless the response sent true.
        this.healthTarget = healthTargetFlag != null && healthTargetFlag;

    }

    /**
     * Maps cached top-screen data for a user who is not logged in. loggedIn is false, the
     * notification count is 0, the annual check status is UNKNOWN, the face AI flag is false and
     * the health type name is null; these are fixed here, not read from the entity.
     */
    public HomeSummary(final AppTopEntity entity) {
        this.loggedIn = false;
        //　オクスリ
        this.okusuriRootPath = entity.getOkusuriRootPath();
        this.newNotificationCount = 0;

        // コラム
        this.columnTitle = entity.getColumnTitle();
        this.columnImageUrl = entity.getColumnImage();
        this.columnContentId = entity.getColumnContentId();

        // タニタレシピ
        this.tanitaRecipeTitle = entity.getTanitaRecipeTitle();
        this.tanitaRecipeImageUrl = entity.getTanitaRecipeImageUrl();
        this.tanitaRecipeContentId = entity.getTanitaRecipeContentId();

        // Fincレシピ
        this.fincRecipeTitle = entity.getFincRecipeTitle();
        this.fincThumbnailUrl = entity.getFincThumbnailUrl();
        this.fincRecipeContentId = entity.getFincRecipeContentId();

        // LCレシピ
        this.lcRecipeTitle = entity.getLcRecipeTitle();
        this.lcThumbnail = entity.getLcThumbnail();
        this.lcRecipeContentId = entity.getLcRecipeContentId();

        //REBORNマジック
        this.rebornMagicTaskName = entity.getRebornMagicTaskName();
        this.rebornMagicTaskExpireDate = entity.getRebornMagicTaskExpireDate();

        // 医療状態
        this.lastMedicalCheckupYear = entity.getLastMedicalCheckupYear();
        this.annualCheckStatus = AnnualCheckStatus.UNKNOWN; // 未ログイン状態は0

        // 次回服薬と歩数
        this.nextMedicationDate =  entity.getNextMedicationDate();
        this.nextMedicationDescription = entity.getNextMedicationDescription();

        this.actualSteps = entity.getActualSteps();

        this.usedCalories = entity.getUsedCalories();

        this.objectiveSteps = entity.getObjectiveSteps();

        // 完了のタスク
        if (entity.isLoginCompletionFlag()) {
            completedTasks.add(CompletionTask.LOGIN);
        }
        if (entity.isBiorhythmCompletionFlag()) {
            completedTasks.add(CompletionTask.CREATE);
        }
        if (entity.isLearnCompletionFlag()) {
            completedTasks.add(CompletionTask.LEARN);
        }
        if (entity.isEatCompletionFlag()) {
            completedTasks.add(CompletionTask.EAT);
        }
        if (entity.isStepAchievementFlag()) {
            completedTasks.add(CompletionTask.WALK);
        }

        //アバター
        this.faceAiFlag = false;

        this.characterMessage = entity.getCharacterMessage();

        // 飲み忘れ状態
        this.forgetTakeMedicineState = entity.isForgetTakeMedicineStateFlag();

        // サービスの利用可否
        this.cmsAvailable = entity.isCmsAvailableFlag();
        this.rebornMagicAvailable = entity.isRebornMagicAvailableFlag();
        this.okusuriAvailable = entity.isOkusuriAvailableFlag();

        //　CMS
        this.columnBody = entity.getColumnBody();

        // 4項目機能
        this.fourTaskCompletionResults = entity.getFourTaskCompletionResults();
        // 3項目機能
        this.threeTaskCompletionResults = entity.getThreeTaskCompletionResults();

        // healthType
        // 本人健診関連機能
        this.healthType = entity.getHealthType();
        // 未ログイン状態は null
        this.healthTypeName = null;
        // 疾病リスク
        this.diseaseRiskCheckResult = entity.isDiseaseRiskCheckResult();
        // 健康対象者フラグ
        this.healthTarget = entity.isHealthTarget();

    }

    /**
     * True when the last updateNewlyCompletedTasks call found at least one task. That is any task
     * newly complete since the previous summary, or any completed task on an initial load.
     */
    public boolean hasNewlyCompleted() {
        return !newlyCompletedTasks.isEmpty();
    }

    /**
     * Like every content getter below, this returns the current value when CMS is available and
     * the value is non-null. Otherwise it returns the copied default, which may itself be null.
     */
    public String getLcRecipeContentId() {
        if (cmsAvailable && lcRecipeContentId != null) {
            return lcRecipeContentId;
        } else {
            return defaultLcContentId;
        }
    }

    public String getLcRecipeTitle() {
        if (cmsAvailable && lcRecipeTitle != null) {
            return lcRecipeTitle;
        } else {
            return defaultLcTitle;
        }
    }

    public String getLcThumbnail() {
        if (cmsAvailable && lcThumbnail != null) {
            return lcThumbnail;
        } else {
            return defaultLcThumbnail;
        }
    }

    public String getTanitaRecipeContentId() {
        if (cmsAvailable && tanitaRecipeContentId != null) {
            return tanitaRecipeContentId;
        } else {
            return defaultTanitaContentId;
        }
    }

    /**
     * For example, with CMS available and a null current image URL, this returns the Tanita image
     * URL that the previous summary held.
     */
    public String getTanitaRecipeImageUrl() {
        if (cmsAvailable && tanitaRecipeImageUrl != null) {
            return tanitaRecipeImageUrl;
        } else {
            return defaultTanitaImage;
        }
    }

    public String getTanitaRecipeTitle() {
        if (cmsAvailable && tanitaRecipeTitle != null) {
            return tanitaRecipeTitle;
        } else {
            return defaultTanitaTitle;
        }
    }

    /**
     * Reflects only the source data given to the constructor and does not depend on
     * updateNewlyCompletedTasks.
     */
    public boolean hasCompletedTask(CompletionTask task) {
        return completedTasks.contains(task);
    }

    public boolean hasNewlyCompletedTask(CompletionTask task) {
        return newlyCompletedTasks.contains(task);
    }

    /**
     * Each field falls back on its own, so a slot can pair a current title with a default image
     * when only the image is null.
     */
    public String getColumnImageUrl() {
        if (cmsAvailable && columnImageUrl != null) {
            return columnImageUrl;
        } else {
            return defaultImageUrl;
        }
    }


    public String getColumnTitle() {
        if (cmsAvailable && columnTitle != null) {
            return columnTitle;
        } else {
            return defaultTitle;
        }
    }

    public String getFincRecipeContentId() {
        if (cmsAvailable && fincRecipeContentId != null) {
            return fincRecipeContentId;
        } else {
            return defaultFincContentId;
        }
    }


    public String getFincRecipeTitle() {
        if (cmsAvailable && fincRecipeTitle != null) {
            return fincRecipeTitle;
        } else {
            return defaultFincTitle;
        }
    }

    public String getFincThumbnailUrl() {
        if (cmsAvailable && fincThumbnailUrl != null) {
            return fincThumbnailUrl;
        } else {
            return defaultFincThumbnail;
        }
    }

    /**
     * Rebuilds newlyCompletedTasks on each call. With no previous summary, every task completed
     * here counts as newly completed.
     */
    public void updateNewlyCompletedTasks(final HomeSummary old) {
        // This summary's five completion states start as the newly completed values and are
        // narrowed below when a previous summary exists.
        final boolean createTask = hasCompletedTask(CompletionTask.CREATE);
        final boolean eatTask = hasCompletedTask(CompletionTask.EAT);
        final boolean learnTask = hasCompletedTask(CompletionTask.LEARN);
        final boolean walkTask = hasCompletedTask(CompletionTask.WALK);
        final boolean loginTask = hasCompletedTask(CompletionTask.LOGIN);


        boolean newlyCreateTask = createTask;
        boolean newlyEatTask = eatTask;
        boolean newlyLearnTask = learnTask;
        boolean newlyWalkTask = walkTask;
        boolean newlyLoginTask = loginTask;

        // 初回は前回の完了タスクが無いものとみなす
        if (old == null) {
            isInitialLoad = true;
        } else {
            isInitialLoad = false;
            // 古い方に保存されたのタスクが未完了、かつ、新規の方に完了タスクがあったら新規完了扱い
            newlyCreateTask = !old.hasCompletedTask(CompletionTask.CREATE) && createTask;
            // For example, EAT done in both summaries gives false, and EAT done only here gives
            // true. A task done in the old summary but not here is never added.
            newlyEatTask = !old.hasCompletedTask(CompletionTask.EAT) && eatTask;
            newlyLearnTask = !old.hasCompletedTask(CompletionTask.LEARN) && learnTask;
            newlyWalkTask = !old.hasCompletedTask(CompletionTask.WALK) && walkTask;
            newlyLoginTask = !old.hasCompletedTask(CompletionTask.LOGIN) && loginTask;
        }

        // Cleared so that tasks from an earlier call on the same instance do not remain.
        newlyCompletedTasks.clear();

        if (newlyCreateTask) {
            newlyCompletedTasks.add(CompletionTask.CREATE);
        }
        if (newlyEatTask) {
            newlyCompletedTasks.add(CompletionTask.EAT);
        }
        if (newlyLearnTask) {
            newlyCompletedTasks.add(CompletionTask.LEARN);
        }
        if (newlyWalkTask) {
            newlyCompletedTasks.add(CompletionTask.WALK);
        }
        if (newlyLoginTask) {
            newlyCompletedTasks.add(CompletionTask.LOGIN);
        }
    }

    /**
     * Copies the old summary's own current fields, not its getter results or its defaults. The
     * defaults therefore hold what the previous source sent even when its CMS flag was false. A
     * null old summary leaves the defaults unchanged.
     */
    public void copyDefaultContent(final HomeSummary old) {
        if (old == null) {
            return;
        }

        defaultTitle = old.columnTitle;
        defaultImageUrl = old.columnImageUrl;
        defaultContentId = old.columnContentId;

        defaultBody = old.columnBody;

        defaultTanitaTitle = old.tanitaRecipeTitle;
        defaultTanitaImage = old.tanitaRecipeImageUrl;
        defaultTanitaContentId = old.tanitaRecipeContentId;

        defaultFincTitle = old.fincRecipeTitle;
        defaultFincThumbnail = old.fincThumbnailUrl;
        defaultFincContentId = old.fincRecipeContentId;

        defaultLcTitle = old.lcRecipeTitle;
        defaultLcThumbnail = old.lcThumbnail;
        defaultLcContentId = old.lcRecipeContentId;
    }

    /**
     * On a first summary with CMS unavailable and no defaults copied, this returns null.
     */
    public String getColumnContentId() {
        if (cmsAvailable && columnContentId != null) {
            return columnContentId;
        } else {
            return defaultContentId;
        }
    }

    public String getColumnBody() {
        if (cmsAvailable && columnBody != null) {
            return columnBody;
        } else {
            return defaultBody;
        }
    }

    /**
     * Annual checkup status keyed by the string code that arrives in the last annual check status
     * field.
     */
    @AllArgsConstructor
    public enum AnnualCheckStatus {
        UNKNOWN("0"),
        DONE("1"),
        NOT_CHECKED("2"),
        NON_PERIODIC("3"),
        ;

        /**
         * Lookup from code to constant, built once in the static block.
         */
        private static final Map<String, AnnualCheckStatus> codeToStatus;

        static {
            // Sized to the number of constants; the codes are distinct, so no entry overwrites
            // another.
            final AnnualCheckStatus[] values = values();
            codeToStatus = new HashMap<>(values.length);
            for (final AnnualCheckStatus status : values) {
                codeToStatus.put(status.code, status);
            }
        }

        private final String code;

        /**
         * Returns UNKNOWN for any code not in the table, including null, because a HashMap lookup
         * with a null key simply finds nothing. For example, "2" gives NOT_CHECKED and "9" gives
         * UNKNOWN.
         */
        @NonNull
        static AnnualCheckStatus fromCode(final String code) {
            final AnnualCheckStatus status = codeToStatus.get(code);
            if (status == null) {
                return UNKNOWN;
            }
            return status;
        }
    }

    /**
     * The daily tasks tracked on the home screen; the EnumSet fields above hold subsets of these.
     */
    public enum CompletionTask {

        // たべる
        EAT,
        // つくる
        CREATE,
        // まなぶ
        LEARN,
        // あるく
        WALK,
        // ログイン
        LOGIN,
    }
}
