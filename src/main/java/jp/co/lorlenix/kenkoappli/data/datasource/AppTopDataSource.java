/*
 * Stores the home-top data from a CA102 response in a one-row Realm table and reads that row back.
 * saveAppTop reuses the first row or creates one, then writes every field inside a single
 * transaction on a default Realm that it opens and closes itself. Content fields (column, Tanita,
 * Finc and Lc recipes) fall back to HomeSummary when CA102 has null. Boxed counters and flags are
 * written only when non-null, so the stored value survives. Everything else is copied as is, nulls
 * included. findAppTop reads with a Realm the caller supplies and keeps open.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;

public final class AppTopDataSource {

    /**
     * AppTopテーブルにデータを登録する
     * CA102に値がない項目はHomeSummaryの値で補う
     *
     * @param ca102 CA102のレスポンスデータ
     * @param homeSummary HomeSummary（nullの場合あり）
     */
    public void saveAppTop(CA102Result ca102, HomeSummary homeSummary) {
        // The try-with-resources closes the Realm on every exit. The commit at the end runs only
        // if no setter or getter throws first.
        try (var realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Only the first row is ever updated, so repeated saves overwrite one row instead of
            // appending new ones.
            var entity = realm.where(AppTopEntity.class).findFirst();
            if (entity == null) {
                entity = realm.createObject(AppTopEntity.class);
            }
            // No fallback here: a null path from CA102 replaces whatever was stored before.
            entity.setOkusuriRootPath(ca102.getOkusuriRootPath());
            var columnTitle = ca102.getColumnTitle();
            // Fallback rule used by every content field: if CA102 gives null and homeSummary has
            // "A", then "A" is stored; if homeSummary is also null, null is stored. An empty
            // string is not null, so it is kept as CA102 sent it.
            if (columnTitle == null && homeSummary != null) {
                columnTitle = homeSummary.getColumnTitle();
            }
            var columnImage = ca102.getColumnImageUrl();
            if (columnImage == null && homeSummary != null) {
                columnImage = homeSummary.getColumnImageUrl();
            }
            var columnContentId = ca102.getColumnContentId();
            if (columnContentId == null && homeSummary != null) {
                columnContentId = homeSummary.getColumnContentId();
            }
            entity.setColumnTitle(columnTitle);
            entity.setColumnImage(columnImage);
            entity.setColumnContentId(columnContentId);
            var tanitaRecipeTitle = ca102.getTanitaRecipeTitle();
            if (tanitaRecipeTitle == null && homeSummary != null) {
                tanitaRecipeTitle = homeSummary.getTanitaRecipeTitle();
            }
            var tanitaRecipeImageUrl = ca102.getTanitaRecipeImage();
            if (tanitaRecipeImageUrl == null && homeSummary != null) {
                tanitaRecipeImageUrl = homeSummary.getTanitaRecipeImageUrl();
            }
            var tanitaRecipeContentId = ca102.getTanitaRecipeContentId();
            if (tanitaRecipeContentId == null && homeSummary != null) {
                tanitaRecipeContentId = homeSummary.getTanitaRecipeContentId();
            }
            entity.setTanitaRecipeTitle(tanitaRecipeTitle);
            entity.setTanitaRecipeImageUrl(tanitaRecipeImageUrl);
            entity.setTanitaRecipeContentId(tanitaRecipeContentId);
            var fincRecipeTitle = ca102.getFincRecipeTitle();
            if (fincRecipeTitle == null && homeSummary != null) {
                fincRecipeTitle = homeSummary.getFincRecipeTitle();
            }
            var fincThumbnailUrl = ca102.getFincThumbnail();
            if (fincThumbnailUrl == null && homeSummary != null) {
                fincThumbnailUrl = homeSummary.getFincThumbnailUrl();
            }
            var fincRecipeContentId = ca102.getFincRecipeContentId();
            if (fincRecipeContentId == null && homeSummary != null) {
                fincRecipeContentId = homeSummary.getFincRecipeContentId();
            }
            entity.setFincRecipeTitle(fincRecipeTitle);
            entity.setFincThumbnailUrl(fincThumbnailUrl);
            entity.setFincRecipeContentId(fincRecipeContentId);
            // Both values are copied directly, so a null from CA102 clears the earlier task name
            // and expiry.
            entity.setRebornMagicTaskName(ca102.getRebornMagicTaskName());
            entity.setRebornMagicTaskExpireDate(ca102.getRebornMagicTaskExpireDate());
            // Null here means "keep the stored value", not zero. On a freshly created row the
            // entity's default stays in place.
            var actualSteps = ca102.getActualSteps();
            if (actualSteps != null) {
                entity.setActualSteps(actualSteps);
            }
            var usedCalories = ca102.getUsedCalories();
            if (usedCalories != null) {
                entity.setUsedCalories(usedCalories);
            }
            var objectiveSteps = ca102.getObjectiveSteps();
            if (objectiveSteps != null) {
                entity.setObjectiveSteps(objectiveSteps);
            }
            // The medication date and description have no null check, so null overwrites them.
            entity.setNextMedicationDate(ca102.getNextMedicationDate());
            entity.setNextMedicationDescription(ca102.getNextMedicationDescription());
            var loginCompletionFlag = ca102.getLoginCompletionFlag();
            if (loginCompletionFlag != null) {
                entity.setLoginCompletionFlag(loginCompletionFlag);
            }
            var biorhythmCompletionFlag = ca102.getBiorhythmCompletionFlag();
            if (biorhythmCompletionFlag != null) {
                entity.setBiorhythmCompletionFlag(biorhythmCompletionFlag);
            }
            var learnCompletionFlag = ca102.getLearnCompletionFlag();
            if (learnCompletionFlag != null) {
                entity.setLearnCompletionFlag(learnCompletionFlag);
            }
            var eatCompletionFlag = ca102.getEatCompletionFlag();
            if (eatCompletionFlag != null) {
                entity.setEatCompletionFlag(eatCompletionFlag);
            }
            var stepAchievementFlag = ca102.getStepAchievementFlag();
            if (stepAchievementFlag != null) {
                entity.setStepAchievementFlag(stepAchievementFlag);
            }
            entity.setCharacterMessage(ca102.getCharacterMessage());
            var forgetTakeMedicineStateFlag = ca102.getForgetTakeMedicineStateFlag();
            if (forgetTakeMedicineStateFlag != null) {
                entity.setForgetTakeMedicineStateFlag(forgetTakeMedicineStateFlag);
            }
            // When the availability block is absent, all three service flags keep their previous
            // values.
            var serviceAvailabilities = ca102.getServiceAvailabilities();
            if (serviceAvailabilities != null) {
                var cmsAvailableFlag = serviceAvailabilities.getCmsAvailableFlag();
                if (cmsAvailableFlag != null) {
                    entity.setCmsAvailableFlag(cmsAvailableFlag);
                }
                var rebornAvailableFlag = serviceAvailabilities.getRebornMagicAvailableFlag();
                if (rebornAvailableFlag != null) {
                    entity.setRebornMagicAvailableFlag(rebornAvailableFlag);
                }
                var okusuriAvailableFlag = serviceAvailabilities.getOkusuriAvailableFlag();
                if (okusuriAvailableFlag != null) {
                    entity.setOkusuriAvailableFlag(okusuriAvailableFlag);
                }
            }
            // Column body follows the same CA102-then-HomeSummary fallback as the other column
            // fields, even though it is written later.
            var columnBody = ca102.getColumnBody();
            if (columnBody == null && homeSummary != null) {
                columnBody = homeSummary.getColumnBody();
            }
            entity.setColumnBody(columnBody);
            entity.setLastMedicalCheckupYear(ca102.getLastMedicalCheckupYear());
            entity.setHealthType(ca102.getHealthType());
            // Unlike the other flags, a null health target is stored as false rather than leaving
            // the old value.
            var healthTarget = ca102.getHealthTarget();
            if (healthTarget == null) {
                entity.setHealthTarget(false);
            } else {
                entity.setHealthTarget(healthTarget);
            }
            entity.setDiseaseRiskCheckResult(ca102.isDiseaseRiskCheckResult());
            entity.setFourTaskCompletionResults(ca102.getFourTaskCompletionResults());
            entity.setThreeTaskCompletionResults(ca102.getThreeTaskCompletionResults());
            // The Lc recipe fields use the same fallback rule. The thumbnail comes from
            // getLcThumbnail on both sides.
            var lcRecipeTitle = ca102.getLcRecipeTitle();
            if (lcRecipeTitle == null && homeSummary != null) {
                lcRecipeTitle = homeSummary.getLcRecipeTitle();
            }
            var lcThumbnailUrl = ca102.getLcThumbnail();
            if (lcThumbnailUrl == null && homeSummary != null) {
                lcThumbnailUrl = homeSummary.getLcThumbnail();
            }
            var lcRecipeContentId = ca102.getLcRecipeContentId();
            if (lcRecipeContentId == null && homeSummary != null) {
                lcRecipeContentId = homeSummary.getLcRecipeContentId();
            }
            entity.setLcRecipeTitle(lcRecipeTitle);
            entity.setLcThumbnail(lcThumbnailUrl);
            entity.setLcRecipeContentId(lcRecipeContentId);
            // All the field writes become visible together here, so readers see either the old row
            // or the fully updated one.
            realm.commitTransaction();
        }
    }

    /**
     * Returns null until a save has run. The entity is tied to the caller's Realm and is usable
     * only while that instance stays open.
     */
    public AppTopEntity findAppTop(Realm realm) {
        return realm.where(AppTopEntity.class).findFirst();
    }
}
