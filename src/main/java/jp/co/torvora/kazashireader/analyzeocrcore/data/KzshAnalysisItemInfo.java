package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import ocr.core.common.util.SjisCodec;
import ocr.core.common.util.parcel.ParcelUtil;

/**
 *<en>
 * Description:項目解析結果情報クラス
 *</en>
 *<ja>
 * Description:項目解析結果情報クラス
 *</ja>
 */
public class KzshAnalysisItemInfo implements Parcelable {
    /** Parcelable作成用オブジェクトを取得します */
    public static final Parcelable.Creator<KzshAnalysisItemInfo> CREATOR = new KzshAnalysisItemInfoCreator();

    /** 解析グループ種別 */
    int groupNum;
    /** 項目名（大） */
    byte[] sjisItemNameLarge = new byte[0];
    /** 項目名（中） */
    byte[] sjisItemNameMiddle = new byte[0];
    /** 項目名（小） */
    byte[] sjisItemNameSmall = new byte[0];
    /** 項目値1 */
    KzshAnalysisValueInfo valueInfo1;
    /** 項目値2 */
    KzshAnalysisValueInfo valueInfo2;
    /** 項目値3 */
    KzshAnalysisValueInfo valueInfo3;
    /** 項目値4 */
    KzshAnalysisValueInfo valueInfo4;
    /** 項目値5 */
    KzshAnalysisValueInfo valueInfo5;
    /** 既に完了しているかどうか */
    int completed;
    /** 項目読み取り状態 */
    int itemAnalyzeState;

    /**
     *<en>
     * Description:解析グループ種別を取得
     *
     * @return groupNum
     *</en>
     *<ja>
     * Description:解析グループ種別を取得
     *
     * @return groupNum
     *</ja>
     */
    public int getGroupNum() {
        return this.groupNum;
    }

    /**
     *<en>
     * Description:項目名（大）を取得
     *
     * @return itemNameLarge
     *</en>
     *<ja>
     * Description:項目名（大）を取得
     *
     * @return itemNameLarge
     *</ja>
     */
    public String getItemNameLarge() {
        return SjisCodec.decode(this.sjisItemNameLarge);
    }

    /**
     *<en>
     * Description:項目名（中）を取得
     *
     * @return itemNameMiddle
     *</en>
     *<ja>
     * Description:項目名（中）を取得
     *
     * @return itemNameMiddle
     *</ja>
     */
    public String getItemNameMiddle() {
        return SjisCodec.decode(this.sjisItemNameMiddle);
    }

    /**
     *<en>
     * Description:項目名（小）を取得
     *
     * @return itemNameSmall
     *</en>
     *<ja>
     * Description:項目名（小）を取得
     *
     * @return itemNameSmall
     *</ja>
     */
    public String getItemNameSmall() {
        return SjisCodec.decode(this.sjisItemNameSmall);
    }

    /**
     *<en>
     * Description:項目値1を取得
     *
     * @return valueInfo1
     *</en>
     *<ja>
     * Description:項目値1を取得
     *
     * @return valueInfo1
     *</ja>
     */
    public KzshAnalysisValueInfo getValueInfo1() {
        return this.valueInfo1;
    }

    /**
     *<en>
     * Description:項目値2を取得
     *
     * @return valueInfo2
     *</en>
     *<ja>
     * Description:項目値2を取得
     *
     * @return valueInfo2
     *</ja>
     */
    public KzshAnalysisValueInfo getValueInfo2() {
        return this.valueInfo2;
    }

    /**
     *<en>
     * Description:項目値3を取得
     *
     * @return valueInfo3
     *</en>
     *<ja>
     * Description:項目値3を取得
     *
     * @return valueInfo3
     *</ja>
     */
    public KzshAnalysisValueInfo getValueInfo3() {
        return this.valueInfo3;
    }

    /**
     *<en>
     * Description:項目値4を取得
     *
     * @return valueInfo4
     *</en>
     *<ja>
     * Description:項目値4を取得
     *
     * @return valueInfo4
     *</ja>
     */
    public KzshAnalysisValueInfo getValueInfo4() {
        return this.valueInfo4;
    }

    /**
     *<en>
     * Description:項目値5を取得
     *
     * @return valueInfo5
     *</en>
     *<ja>
     * Description:項目値5を取得
     *
     * @return valueInfo5
     *</ja>
     */
    public KzshAnalysisValueInfo getValueInfo5() {
        return this.valueInfo5;
    }

    /**
     *<en>
     * Description:既に完了された項目かどうかの状態を取得
     *
     * @return completed
     *</en>
     *<ja>
     * Description:既に完了された項目かどうかの状態を取得
     *
     * @return completed
     *</ja>
     */
    public boolean isCompleted() {
        // Only the value 1 means completed; any other value reads as not completed.
        return this.completed == 1;
    }

    public int getItemAnalyzeState() {
        return itemAnalyzeState;
    }

    /**
     *<en>
     * Description:内部データをクリア
     *</en>
     *<ja>
     * Description:内部データをクリア
     *</ja>
     */
    public void clearData() {
        // 解析結果値をクリアする
        this.valueInfo1.clearValue();
        // Every value info must be non-null here, or this method throws NullPointerException;
        // values unparcelled as null are not guarded.
        this.valueInfo2.clearValue();
        this.valueInfo3.clearValue();
        this.valueInfo4.clearValue();
        this.valueInfo5.clearValue();

        this.completed = 0;
        // Both state fields are reset to 0, which isCompleted reads as not completed.
        this.itemAnalyzeState = 0;
    }

    /* **************************************** Parcel */

    /**
     * オブジェクトのクラスを記述します。
     * Parcelizable のマーシャリングを行う場合、Parcel.marshall のマーシャリング対象にこのオブジェクトが含まれる場合
     * （Parcel.writeParcelable など）に、このメソッドを実装する必要があります。
     * その場合、返却値にはCONTENTS_FILE_DESCRIPTORを含めてください。
     * そうでない場合、返却値は0で構いません。
     *
     * @return 特殊なマーシャリングが存在する場合、CONTENTS_FILE_DESCRIPTOR を返却します。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelに情報を書き込みます。
     *
     * @param dest Parcel
     * @param flags フラグ
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match KzshAnalysisItemInfoCreator.createItemInfo, because the
        // reader has no field tags.
        dest.writeInt(this.groupNum);
        ParcelUtil.writeByteArray(dest, this.sjisItemNameLarge);
        ParcelUtil.writeByteArray(dest, this.sjisItemNameMiddle);
        ParcelUtil.writeByteArray(dest, this.sjisItemNameSmall);
        // The value infos may be null and are written with their class name so the reader can
        // rebuild the right type.
        dest.writeParcelable(this.valueInfo1, flags);
        dest.writeParcelable(this.valueInfo2, flags);
        dest.writeParcelable(this.valueInfo3, flags);
        dest.writeParcelable(this.valueInfo4, flags);
        dest.writeParcelable(this.valueInfo5, flags);
        dest.writeInt(this.completed);
        dest.writeInt(this.itemAnalyzeState);
    }
}
