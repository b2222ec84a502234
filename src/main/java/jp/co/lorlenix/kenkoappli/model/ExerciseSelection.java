/*
 * Tracks which exercise the user is entering: a top-level type in parent, plus a remembered swim
 * stroke and a remembered muscle-training body part. The constructor and select() sort each given
 * type into stroke or bodyPart by membership in the two option sets, so both choices survive while
 * parent changes. getActiveType(), getSubType() and getDisplayName() read parent first and consult
 * only the slot that matches SWIM or MUSCLE_TRAINING; any other parent ignores both slots.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.content.Context;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

import lombok.NonNull;
import lombok.val;

/**
 * 運動データ選択状態
 */
public final class ExerciseSelection implements Serializable {
    /**
     * Membership in this set or the next decides which slot a type goes to in the constructor and
     * in select(); a type in neither set changes nothing.
     */
    private static final Set<ExerciseType> strokeOptions = EnumSet.of(
            ExerciseType.CRAWL,
            ExerciseType.BREASTSTROKE,
            ExerciseType.BACKSTROKE,
            ExerciseType.BUTTERFLY
    );
    private static final Set<ExerciseType> bodyPartOptions = EnumSet.of(
            ExerciseType.CHEST,
            ExerciseType.LOWER_BODY,
            ExerciseType.BACK,
            ExerciseType.ARM,
            ExerciseType.STOMACH
    );

    /**
     * The defaults keep stroke and bodyPart non-null, so getSubType() has a value even when no sub
     * type was passed in.
     */
    private ExerciseType stroke = ExerciseType.CRAWL; // 泳法
    private ExerciseType bodyPart = ExerciseType.CHEST; // 部位
    private ExerciseType parent;

    /**
     * 初期選択値を指定して構築する
     *
     * @param parent   初期選択 ExerciseType である必要がある
     * @param subTypes 泳法または筋トレ部位の ExerciseType
     */
    public ExerciseSelection(@NonNull final ExerciseType parent, final ExerciseType... subTypes) {
        // Lombok's @NonNull makes a null parent throw NullPointerException before this line runs.
        // Sub types are applied in order, so with (SWIM, CRAWL, BACKSTROKE) the later BACKSTROKE
        // wins.
        this.parent = parent;
        for(val subType : subTypes){
            if(strokeOptions.contains(subType)){
                this.stroke = subType;
            } else if(bodyPartOptions.contains(subType)){
                this.bodyPart = subType;
            }
        }
    }

    /**
     * 保持している運動がサブカテゴリを含んでいるか
     *
     * @return サブカテゴリを含んでいて使用する場合は true
     */
    private boolean hasSubType(){
        return parent == ExerciseType.SWIM || parent == ExerciseType.MUSCLE_TRAINING;
    }

    /**
     * ほかインスタンスの内容をすべてコピーする
     *
     * @param src コピー元の ExerciseSelection
     */
    public void copyFrom(final ExerciseSelection src){
        if(src != null){
            this.parent = src.parent;
            this.stroke = src.stroke;
            this.bodyPart = src.bodyPart;
        }
    }

    /**
     * 保持している運動を書き換える
     *
     * @param parent 書き換える ExerciseType
     */
    public void setParent(final ExerciseType parent){
        this.parent = parent;
    }

    /**
     * 保持している運動、泳法、部位を文字列化する
     *
     * @return "運動 : 泳法 : 部位"
     */
    public String toString(){
        return parent + " : " + stroke + " : " + bodyPart;
    }

    /**
     * 選択カテゴリとサブタイプから有効な運動種別を取得する
     *
     * @return サブカテゴリを使用する場合はサブカテゴリ、それ以外は保持している運動
     */
    public ExerciseType getActiveType(){
        // Example: parent MUSCLE_TRAINING with bodyPart ARM returns ARM, while a parent outside
        // the two sub-typed categories is returned itself.
        return hasSubType() ? getSubType() : parent;
    }

    /**
     * 指定したカテゴリをサブカテゴリとして扱って設定する
     *
     * @param type ExerciseType
     */
    public void select(final ExerciseType type){
        if(strokeOptions.contains(type)){
            this.stroke = type;
        } else if(bodyPartOptions.contains(type)){
            this.bodyPart = type;
        }
    }

    /**
     * 選択しているサブカテゴリを返す
     *
     * @return サブカテゴリに応じて泳法、ボディパートを返す
     */
    public ExerciseType getSubType(){
        // Returns null for any parent other than SWIM or MUSCLE_TRAINING, which is why
        // getActiveType() and getDisplayName() check hasSubType() first.
        switch (parent){
            case SWIM : return stroke;
            case MUSCLE_TRAINING : return bodyPart;
        }
        return null;
    }

    /**
     * 選択中の運動名を取得する
     * @param context コンテキスト
     * @return 選択中の運動名
     */
    public String getDisplayName(final Context context){
        String parentString = context.getString(parent.getNameResId());
        if (hasSubType()) {
            String subString = context.getString(getSubType().getNameResId());
            // For SWIM with BUTTERFLY this gives the swim name, then the butterfly name in
            // parentheses, then the input suffix.
            return String.format("%s(%s)入力", parentString, subString);
        }
        return parentString + "入力";
    }

    public ExerciseType getBodyPart(){
        return this.bodyPart;
    }

    public ExerciseType getParent(){
        return this.parent;
    }

    public ExerciseType getStroke(){
        return this.stroke;
    }
}
