/*
 * Immutable record of one operation log entry with six string fields: function, recording time,
 * screen, object, event type and event value. It can be rebuilt from a stored OperationLogEntity,
 * or created from code values, where WebPage and PageKey contribute their paths and EventType its
 * code. The MenuItem constructor delegates to the code-value constructor, taking the feature,
 * screen and trigger from the menu item. Getters are written by hand, and Lombok adds value
 * equality and toString.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.code.EventType;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.PageKey;
import jp.co.lorlenix.kenkoappli.code.WebPage;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 操作ログ Model
 */
@EqualsAndHashCode
@ToString
public final class OperationLogModel {
    /**
     * 機能名
     */
    private final String functionName;
    /**
     * 記録日時
     */
    private final String recordingDate;
    /**
     * 画面名
     */
    private final String screenName;
    /**
     * オブジェクト名
     */
    private final String objectName;
    /**
     * イベント種別
     */
    private final String eventType;
    /**
     * イベント値
     */
    private final String eventValue;

    /**
     * コンストラクタ
     *
     * @param entity 操作ログエンティティ
     */
    public OperationLogModel(OperationLogEntity entity) {
        // Copies the stored strings as they are, with no conversion back to code types.
        this.functionName = entity.getFunctionName();
        this.recordingDate = entity.getRecordingDate();
        this.screenName = entity.getScreenName();
        this.objectName = entity.getObjectName();
        this.eventType = entity.getEventType();
        this.eventValue = entity.getEventValue();
    }

    /**
     * コンストラクタ
     */
    public OperationLogModel(MenuItem menu, String recordingDate, String objectName, String eventValue) {
        // The menu item supplies three of the six values, so two logs for the same menu item
        // differ only in time, object name and event value.
        this(menu.getFeature(), recordingDate, menu.getScreen(), objectName, menu.getTrigger(), eventValue);
    }

    /**
     * コンストラクタ
     */
    public OperationLogModel(WebPage feature, String recordingDate, PageKey screen, String objectName, EventType cause,
                             String eventValue) {
        // Every code argument is dereferenced, so feature, screen and cause must be non-null.
        // recordingDate, objectName and eventValue are stored as given, including null.
        this.functionName = feature.getPath();
        this.recordingDate = recordingDate;
        this.screenName = screen.getPath();
        this.objectName = objectName;
        this.eventType = cause.getCode();
        this.eventValue = eventValue;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventValue() {
        return eventValue;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getRecordingDate() {
        return recordingDate;
    }

    public String getScreenName() {
        return screenName;
    }
}
