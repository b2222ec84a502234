/*
 * Keeps a single Profile row. saveProfile opens its own Realm and overwrites the first row through
 * copyObject, creating the row when none exists. findProfile reads with the caller's Realm.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;

/**
 * プロフィール情報をRealm DBに保存するデータソース
 */
public final class ProfileDataSource {

    /**
     * PROFILEテーブルのデータを保存する
     *
     * @param profileEntity PROFILEに保存する値
     */
    public void saveProfile(ProfileEntity profileEntity) {
        try (var realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            //一件しか格納できないのでDBからデータを取得する
            var profile = realm.where(ProfileEntity.class).findFirst();
            //保存データがない場合のみ新規追加を行う
            if (profile == null) {
                profile = realm.createObject(ProfileEntity.class);
            }
            //DBにデータを上書きする
            profile.copyObject(profileEntity);
            // The overwrite becomes visible only at this commit.
            realm.commitTransaction();
        }
    }

    /**
     * Profileテーブルのデータ一件を取得する
     *
     * @return PROFILEデータ
     */
    public ProfileEntity findProfile(Realm realm) {
        // Returns null before the first save. The entity is bound to the caller's Realm.
        return realm.where(ProfileEntity.class).findFirst();
    }

}
