/*
 * Reads and writes per-day step history rows in Realm, keyed by a recording-date string. Saving
 * looks up the row for that date and creates it only when absent, then overwrites steps, objective
 * value and calorie, so repeated saves for one date update a single row. The Date and Calendar
 * lookups format their argument with DateUtils and reuse the string lookup, so each find matches
 * only when that formatted string equals the stored recordingDate.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;

/**
 * ローカルストレージ操作クラス（歩数履歴情報）
 */
public final class StepHistoryStore {

    /**
     * 歩数履歴をローカルストレージに保存する
     *
     * @param realm       Realm
     * @param stepHistory 保存対象の歩数履歴
     */
    public void saveStepHistory(Realm realm, final StepHistory stepHistory) {
        String recordingDate = stepHistory.getRecordingDate();
        int steps = stepHistory.getSteps();
        int objectiveValue = stepHistory.getObjectiveValue();
        float calorie = stepHistory.getCalorie();

        RealmQuery<StepHistoryEntity> query = realm.where(StepHistoryEntity.class);
        query.equalTo("recordingDate", recordingDate);
        StepHistoryEntity entity = query.findFirst();
        if (entity == null) {
            // createObject writes to the Realm, so the caller must already have begun a write
            // transaction; nothing is committed here, and the changes persist only when the caller
            // commits.
            entity = realm.createObject(StepHistoryEntity.class, recordingDate);
        }
        entity.setStep(steps);
        entity.setObjectiveValue(objectiveValue);
        entity.setCalorie(calorie);
    }

    /**
     * 記録日を条件に歩数履歴情報を取得する
     *
     * @param realm         Realm
     * @param recordingDate 記録日
     * @return 歩数履歴情報
     */
    public StepHistoryEntity findByRecordingDate(Realm realm, String recordingDate) {
        RealmQuery<StepHistoryEntity> query = realm.where(StepHistoryEntity.class);
        query.equalTo("recordingDate", recordingDate);
        // findFirst returns null when no row has this date.
        return query.findFirst();
    }

    /**
     * 記録日を条件に歩数履歴情報を取得する
     *
     * @param realm Realm
     * @param date  記録日
     * @return 歩数履歴情報
     */
    public StepHistoryEntity findByDate(Realm realm, Date date) {
        return this.findByRecordingDate(realm, DateUtils.format(date));
    }

    /**
     * 記録日を条件に歩数履歴情報を取得する
     *
     * @param realm    Realm
     * @param calendar 記録日
     * @return 歩数履歴情報
     */
    public StepHistoryEntity findByCalendar(Realm realm, Calendar calendar) {
        return this.findByRecordingDate(realm, DateUtils.format(calendar));
    }
}
