/*
 * Stores one operation log record in Realm: event type and value, function, object and screen
 * names, and the recording date, all as strings. It can be built empty for Realm, or filled from
 * an OperationLogModel by copying each of the six values across unchanged; Lombok supplies plain
 * getters and setters for the fields.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import io.realm.OperationLogEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import jp.co.lorlenix.kenkoappli.model.OperationLogModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm内：操作ログ
 */
@Getter
@Setter
public class OperationLogEntity extends RealmObject implements OperationLogEntityRealmProxyInterface {
    // イベント種別...文字列
    private String eventType;
    // イベント値...文字列
    private String eventValue;
    // 機能名...文字列
    private String functionName;
    // オブジェクト名...文字列
    private String objectName;
    // 記録日時...文字列
    private String recordingDate;
    // 画面名...文字列
    private String screenName;

    /**
     * Constructor
     */
    public OperationLogEntity() {
        // Realmプロキシの場合はオブジェクトコンテキストを注入する
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Constructor
     *
     * @param operationLog 操作ログ
     */
    public OperationLogEntity(final OperationLogModel operationLog) {
        // The proxy context is injected before any realmSet$ call, so on a proxy those setters
        // already have a context to write through.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // operationLog must not be null, as its getters are called directly; null values inside it
        // are stored as null, and no date parsing happens, so recordingDate keeps the model's
        // string form.
        realmSet$functionName(operationLog.getFunctionName());
        realmSet$recordingDate(operationLog.getRecordingDate());
        realmSet$screenName(operationLog.getScreenName());
        realmSet$objectName(operationLog.getObjectName());
        realmSet$eventType(operationLog.getEventType());
        realmSet$eventValue(operationLog.getEventValue());
    }

    /**
     * These accessors implement the Realm proxy interface; proxy subclasses override them, so the
     * field bodies here apply to unmanaged instances.
     */
    @Override
    public String realmGet$eventType() {
        return this.eventType;
    }

    @Override
    public String realmGet$eventValue() {
        return this.eventValue;
    }

    @Override
    public String realmGet$functionName() {
        return this.functionName;
    }

    @Override
    public String realmGet$objectName() {
        return this.objectName;
    }

    @Override
    public String realmGet$recordingDate() {
        return this.recordingDate;
    }

    @Override
    public String realmGet$screenName() {
        return this.screenName;
    }

    @Override
    public void realmSet$eventType(final String eventType) {
        this.eventType = eventType;
    }

    @Override
    public void realmSet$eventValue(final String eventValue) {
        this.eventValue = eventValue;
    }

    @Override
    public void realmSet$functionName(final String functionName) {
        this.functionName = functionName;
    }

    @Override
    public void realmSet$objectName(final String objectName) {
        this.objectName = objectName;
    }

    @Override
    public void realmSet$recordingDate(final String recordingDate) {
        this.recordingDate = recordingDate;
    }

    @Override
    public void realmSet$screenName(final String screenName) {
        this.screenName = screenName;
    }
}
