/*
 * Performs the version 0 to 1 step across three classes. It reshapes ProfileEntity, creates
 * AppTopEntity from scratch, and adds a friend-invitation count to HomeStatusEntity. ProfileEntity
 * and HomeStatusEntity must already exist at version 0. AppTopEntity must not exist yet, since it
 * is created here and then extended by the version 1 to 2 step.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;

/**
 * マイグレーションのステップを定義(データベースバージョン0から1への変換処理)
 * ProfileEntityから、身長・体重・目標体重・身体センサIDフィールドを削除し、性別コード・身長・体重・目標体重などのフィールド追加
 * AppTopEntityに、お薬ナビ起動用のルートパスフィールド・リボーンマジックやコラム・レシピで使用されるプロジェクト固有のフィールド追加
 * HomeStatusEntityに、ホームタスクの友達招待数追加
 */
public class ProfileAndAppTopMigration extends MigrationStep {

    /**
     * No version argument is read; this runs only when the stored version is 0.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Height, weight and objective weight are removed and then added again as nullable Float
        // columns. The removal must come first because a second field with the same name cannot be
        // added, and the old values are dropped rather than converted. AppTopEntity mixes nullable
        // String columns with required int and boolean columns, and the required ones can never
        // hold null.
        RealmSchema schema = realm.getSchema();

        // ProfileEntityのフィールドをマイグレーション
        schema.get(ProfileEntity.class.getSimpleName())
                .removeField("height")
                .removeField("weight")
                .removeField("objectiveWeight")
                .removeField("trackingDeviceId")
                .addField("genderCode", Integer.class)
                .addField("height", Float.class)
                .addField("weight", Float.class)
                .addField("objectiveWeight", Float.class)
                .addField("serviceType", String.class)
                .addField("applicationUsageStartDate", Date.class);

        // AppTopEntityのフィールドをマイグレーション
        schema.create(AppTopEntity.class.getSimpleName())
                .addField("okusuriRootPath", String.class)
                .addField("columnImage", String.class)
                .addField("columnTitle", String.class)
                .addField("columnContentId", String.class)
                .addField("tanitaRecipeTitle", String.class)
                .addField("tanitaRecipeImageUrl", String.class)
                .addField("tanitaRecipeContentId", String.class)
                .addField("fincRecipeTitle", String.class)
                .addField("fincThumbnailUrl", String.class)
                .addField("fincRecipeContentId", String.class)
                .addField("rebornMagicTaskName", String.class)
                .addField("rebornMagicTaskExpireDate", String.class)
                .addField("actualSteps", int.class)
                .addField("usedCalories", int.class)
                .addField("objectiveSteps", int.class)
                .addField("nextMedicationDate", String.class)
                .addField("nextMedicationDescription", String.class)
                .addField("characterMessage", String.class)
                .addField("forgetTakeMedicineStateFlag", boolean.class)
                .addField("loginCompletionFlag", boolean.class)
                .addField("biorhythmCompletionFlag", boolean.class)
                .addField("learnCompletionFlag", boolean.class)
                .addField("eatCompletionFlag", boolean.class)
                .addField("stepAchievementFlag", boolean.class)
                .addField("cmsAvailableFlag", boolean.class)
                .addField("rebornMagicAvailableFlag", boolean.class)
                .addField("okusuriAvailableFlag", boolean.class);

        // HomeStatusEntityのフィールドをマイグレーション
        schema.get(HomeStatusEntity.class.getSimpleName())
                .addField("friendInvitationNum", Integer.class);

    }

}
