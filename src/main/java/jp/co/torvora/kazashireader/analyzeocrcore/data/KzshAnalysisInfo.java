package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 *<en>
 * Description:読み取り結果情報クラス
 *</en>
 *<ja>
 * Description:読み取り結果情報クラス
 *</ja>
 */
public class KzshAnalysisInfo implements Parcelable {
    /** インテントにこの情報を入れる場合に使用するキー */
    public static final String KEY = KzshAnalysisInfo.class.getName();
    /** Parcelable作成用オブジェクトを取得します */
    public static final Parcelable.Creator<KzshAnalysisInfo> CREATOR = new KzshAnalysisInfoCreator();


    /** 種類数 */
    int totalRcgNum;
    /** 結果グループ数 */
    int totalGroupNum;
    /** 解析グループNo */
    int analyzeGroupNum;
    /** 次に解析する項目のインデックス */
    int nextAnalyzeIndex;
    /** 解析項目配列 */
    KzshAnalysisItemInfo[] rcgItems = new KzshAnalysisItemInfo[0];

    /**
     *<en>
     * Description:種類数取得
     *
     * @return the totalRcgNum
     *</en>
     *<ja>
     * Description:種類数取得
     *
     * @return the totalRcgNum
     *</ja>
     */
    public int getTotalRcgNum() {
        return this.totalRcgNum;
    }

    /**
     *<en>
     * Description:結果グループ数取得
     *
     * @return the totalGroupNum
     *</en>
     *<ja>
     * Description:結果グループ数取得
     *
     * @return the totalGroupNum
     *</ja>
     */
    public int getTotalGroupNum() {
        return this.totalGroupNum;
    }

    /**
     *<en>
     * Description:解析グループNo取得
     *
     * @return the analyzeGroupNum
     *</en>
     *<ja>
     * Description:解析グループNo取得
     *
     * @return the analyzeGroupNum
     *</ja>
     */
    public int getAnalyzeGroupNum() {
        return this.analyzeGroupNum;
    }

    /**
     *<en>
     * Description:次に解析する項目のインデックス取得
     * @return the nextAnalyzeIndex
     *</en>
     *<ja>
     * Description:次に解析する項目のインデックス取得
     * @return the nextAnalyzeIndex
     *</ja>
     */
    public int getNextAnalyzeIndex() {
        return this.nextAnalyzeIndex;
    }

    /**
     *<en>
     * Description:次に解析する項目を取得
     * @return 次に解析する項目。取得できない場合はnullを返します。
     *</en>
     *<ja>
     * Description:次に解析する項目を取得
     * @return 次に解析する項目。取得できない場合はnullを返します。
     *</ja>
     */
    public KzshAnalysisItemInfo getNextAnalyzeItem() {
        // An out-of-range index on either side yields null instead of an exception, including when
        // the item array is empty.
        if (this.nextAnalyzeIndex < 0 || this.rcgItems.length <= this.nextAnalyzeIndex) {
            return null;
        }
        // rcgItems can be null after unparcelling, because readKzshRcgItemInfoArray returns null
        // for a null array.
        return this.rcgItems[this.nextAnalyzeIndex];
    }

    /**
     *<en>
     * Description:解析項目を取得
     * @return 解析項目の配列
     *</en>
     *<ja>
     * Description:解析項目を取得
     * @return 解析項目の配列
     *</ja>
     */
    public KzshAnalysisItemInfo[] getItems() {
        // Returns a copy of the array so callers cannot reorder or replace its elements, though
        // the elements themselves are shared.
        return this.rcgItems.clone();
    }

    /**
     * Parcelから解析項目配列を読み取る
     * @param dest Parcel
     * @return 解析項目配列
     */
    public static KzshAnalysisItemInfo[] readKzshRcgItemInfoArray(Parcel dest) {
        // A null array in the parcel gives null here, not an empty array.
        Parcelable[] objs = dest.readParcelableArray(KzshAnalysisItemInfo.class.getClassLoader());
        // The copy converts the Parcelable[] into a KzshAnalysisItemInfo[]; a differently typed
        // element would raise ArrayStoreException.
        if (objs != null) return Arrays.copyOf(objs, objs.length, KzshAnalysisItemInfo[].class);
        return null;
    }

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
     * @param dest Parcel
     * @param flags フラグ
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the read order in KzshAnalysisInfoCreator.createInfo
        // exactly.
        dest.writeInt(this.totalRcgNum);
        dest.writeInt(this.totalGroupNum);
        dest.writeInt(this.analyzeGroupNum);
        dest.writeInt(this.nextAnalyzeIndex);
        // Items are written without passing flags on, unlike the value infos written by
        // KzshAnalysisItemInfo.
        dest.writeParcelableArray(this.rcgItems, 0);
    }
}
