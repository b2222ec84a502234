/*
 * Treats the default Realm as holding one StretchVideoEntity. saveVideoInfo updates the first
 * entity found or creates one, loadVideoInfo wraps the first entity in a StretchVideoInfo, and
 * clearVideoInfo deletes every entity. Each method opens and closes its own Realm with
 * try-with-resources, so no Realm state is shared between calls.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;

/**
 * 最新もぐレッチのビデオ情報のローカルデータストア。
 */
public final class StretchVideoStore {

    public static void saveVideoInfo(final StretchVideoInfo videoInfo) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // The lookup and the create-or-update run in one write transaction, because Realm
            // allows createObject and setters only inside a transaction.
            realm.executeTransaction(r -> {
                // 1件取得
                final StretchVideoEntity stretchVideo =
                        r.where(StretchVideoEntity.class)
                                .findFirst();

                final StretchVideoEntity entity;

                if (stretchVideo == null) {
                    // 存在しない場合、新規登録
                    entity = r.createObject(StretchVideoEntity.class);
                } else {
                    // 存在する場合、更新
                    entity = stretchVideo;
                }

                entity.setVideoInfo(videoInfo);
            });
        }
    }

    /**
     * 保存されていない場合は null を返します。
     */
    public static StretchVideoInfo loadVideoInfo() {
        try (Realm realm = Realm.getDefaultInstance()) {
            final StretchVideoEntity entity =
                    realm.where(StretchVideoEntity.class)
                            .findFirst();

            // The wrapper is built while the Realm is still open, because a managed entity
            // returned past the close would be tied to a closed Realm.
            return entity != null ? new StretchVideoInfo(entity) : null;
        }
    }

    public static void clearVideoInfo() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Removes all entities, not only the first, so a following loadVideoInfo returns null.
            realm.executeTransaction(r -> {
                // 全件削除
                r.where(StretchVideoEntity.class)
                        .findAll()
                        .deleteAllFromRealm();
            });
        }
    }

}
