/*
 * Keeps the organization-top model in a one-row Realm table through static methods that each open
 * and close their own default Realm. Save upserts the first row inside executeTransaction, which
 * commits on success and cancels on an exception. Find converts the row into a model before the
 * Realm closes, and delete clears every row.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;

/**
 * 団体トップ画面のモデルをRealmDBに保存するデータソース
 */
public final class OrganizationTopDataSource {

    /**
     * Realm DBのOrganizationTopテーブルにデータを登録する
     *
     * @param apiResult 団体トップ画面のモデル
     */
    public static void saveOrganizationTop(OrganizationTopModel apiResult) {
        try (var realm = Realm.getDefaultInstance()) {
            // realm1 is the Realm running the transaction. It is passed on so saveOrgTopModel
            // writes inside the same transaction.
            realm.executeTransaction(realm1 -> {
                var entity = realm1.where(OrganizationTopEntity.class).findFirst();
                if (entity == null) {
                    entity = realm1.createObject(OrganizationTopEntity.class);
                }
                entity.saveOrgTopModel(realm1, apiResult);
            });
        }
    }

    /**
     * Realm DBのOrganizationTopテーブルからモデルを取得する
     *
     * @return 団体トップ画面のモデル（データがない場合はnull）
     */
    public static OrganizationTopModel findOrganizationTop() {
        try (var realm = Realm.getDefaultInstance()) {
            var entity = realm.where(OrganizationTopEntity.class).findFirst();
            if (entity == null) {
                return null;
            }
            // The model must be built here, while the Realm is still open, because the entity
            // cannot be read after close.
            return new OrganizationTopModel(entity);
        }
    }

    /**
     * Realm DBのOrganizationTopEntityテーブルのデータを削除する
     */
    public static void deleteOrganizationTop() {
        try (var realm = Realm.getDefaultInstance()) {
            // Deletes all rows, so the next find returns null.
            realm.executeTransaction(r -> r.where(OrganizationTopEntity.class)
                    .findAll()
                    .deleteAllFromRealm());
        }
    }
}
