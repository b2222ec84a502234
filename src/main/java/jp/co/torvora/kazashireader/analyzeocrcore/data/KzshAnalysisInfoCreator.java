package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds KzshAnalysisInfo from a parcel; the read order must follow writeToParcel field by
 * field.
 */
final class KzshAnalysisInfoCreator implements Parcelable.Creator {

    KzshAnalysisInfoCreator() {
    }

    /**
     * このクラスからオブジェクトを作成します。
     * @param source Parcel
     * @return オブジェクト
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return createInfo(source);
    }

    /**
     * このクラスのオブジェクトを要素とする配列を作成します。
     * @param size 配列要素数
     * @return オブジェクト配列
     */
    @Override
    public Object[] newArray(int size) {
        return createInfoArray(size);
    }

    /**
     * InfoをParcelから作成します。
     * @param dest Parcel
     * @return Info
     */
    public KzshAnalysisInfo createInfo(Parcel dest) {
        KzshAnalysisInfo info = new KzshAnalysisInfo();
        info.totalRcgNum = dest.readInt();
        info.totalGroupNum = dest.readInt();
        info.analyzeGroupNum = dest.readInt();
        info.nextAnalyzeIndex = dest.readInt();
        // This can be null, which replaces the empty-array default set by the constructor.
        info.rcgItems = KzshAnalysisInfo.readKzshRcgItemInfoArray(dest);
        return info;
    }

    /**
     * Info配列を作成します。
     * @param size Info配列の要素数
     * @return Info配列
     */
    public KzshAnalysisInfo[] createInfoArray(int size) {
        return new KzshAnalysisInfo[size];
    }
}
