/*
 * Buffers operation log entities in Realm. saveOperationLogs appends them in its own transaction.
 * The find and delete methods work on the caller's Realm, and delete needs the caller's write
 * transaction.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;

public final class OperationLogDataSource {

    /**
     * OperationLogテーブルにデータを登録する
     *
     * @param logs OperationLogモデルリスト
     */
    public void saveOperationLogs(List<OperationLogEntity> logs) {
        try (var realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Each entry is copied in as a new object with no duplicate check. An empty list
            // commits an empty transaction.
            for (var log : logs) {
                //RealmDBにデータを登録する
                realm.copyToRealm(log);
            }
            realm.commitTransaction();
        }
    }

    /**
     * OperationLogテーブルのデータをすべて取得する
     *
     * @param realm Realmインスタンス
     * @return OperationLogモデルリスト
     */
    public RealmResults<OperationLogEntity> findOperationLogs(Realm realm) {
        // The returned results are live and tied to the caller's Realm.
        return realm.where(OperationLogEntity.class)
                .findAll();
    }

    /**
     * OperationLogテーブルのデータをすべて削除する
     *
     * @param realm Realmインスタンス
     */
    public void deleteOperationLogs(Realm realm) {
        // Removes every row, including rows added after any earlier find.
        realm.where(OperationLogEntity.class).findAll().deleteAllFromRealm();
    }

}
