package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import ocr.core.common.util.parcel.ParcelUtil;

/**
 * Rebuilds KzshAnalysisValueInfo in the order writeToParcel wrote it.
 */
final class KzshAnalysisValueInfoCreator implements Parcelable.Creator {

    /**
     * このクラスからオブジェクトを作成します。
     * @param source Parcel
     * @return オブジェクト
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return createValueInfo(source);
    }

    /**
     * このクラスのオブジェクトを要素とする配列を作成します。
     * @param size 配列要素数
     * @return オブジェクト配列
     */
    @Override
    public Object[] newArray(int size) {
        return createValueInfoArray(size);
    }

    /**
     * ValueInfoをParcelから作成します。
     * @param dest Parcel
     * @return ValueInfo
     */
    public KzshAnalysisValueInfo createValueInfo(Parcel dest) {
        KzshAnalysisValueInfo valueInfo = new KzshAnalysisValueInfo();
        valueInfo.sjisValue = ParcelUtil.readByteArray(dest);
        // readIntArray fills the existing 4-element rect and needs the written length to match it,
        // so a parcel with any other rect length cannot be read.
        dest.readIntArray(valueInfo.rect);
        valueInfo.distanceWordNum = dest.readInt();
        return valueInfo;
    }

    /**
     * ValueInfo配列を作成します。
     * @param size ValueInfo配列の要素数
     * @return ValueInfo配列
     */
    public KzshAnalysisValueInfo[] createValueInfoArray(int size) {
        return new KzshAnalysisValueInfo[size];
    }
}
