/*
 * Rebuilds KzshAnalysisItemInfo objects from a Parcel for that class's CREATOR. createFromParcel
 * and newArray just delegate to typed helpers, and the helper fills the package-private fields
 * directly. Its reads must match KzshAnalysisItemInfo.writeToParcel one for one.
 */
package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import ocr.core.common.util.parcel.ParcelUtil;

/**
 * Implements the raw Creator interface, so the overridden methods return Object and Object[].
 */
final class KzshAnalysisItemInfoCreator implements Parcelable.Creator {

    /**
     * このクラスからオブジェクトを作成します。
     * @param source Parcel
     * @return オブジェクト
     */
    @Override
    public Object createFromParcel(Parcel source) {
        return createItemInfo(source);
    }

    /**
     * このクラスのオブジェクトを要素とする配列を作成します。
     * @param size 配列要素数
     * @return オブジェクト配列
     */
    @Override
    public Object[] newArray(int size) {
        return createItemInfoArray(size);
    }

    /**
     * ItemInfoをParcelから作成します。
     * @param dest Parcel
     * @return ItemInfo
     */
    public KzshAnalysisItemInfo createItemInfo(Parcel dest) {
        KzshAnalysisItemInfo itemInfo = new KzshAnalysisItemInfo();
        // The reads follow the exact order of writeToParcel (group, three name byte arrays, five
        // values, completed, state); swapping any two would shift every later value.
        itemInfo.groupNum = dest.readInt();
        itemInfo.sjisItemNameLarge = ParcelUtil.readByteArray(dest);
        itemInfo.sjisItemNameMiddle = ParcelUtil.readByteArray(dest);
        itemInfo.sjisItemNameSmall = ParcelUtil.readByteArray(dest);
        // Each value is read with the value class's class loader so the Parcel can resolve
        // KzshAnalysisValueInfo; a value written as null comes back as null.
        itemInfo.valueInfo1 = dest.readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
        itemInfo.valueInfo2 = dest.readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
        itemInfo.valueInfo3 = dest.readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
        itemInfo.valueInfo4 = dest.readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
        itemInfo.valueInfo5 = dest.readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
        // Read as a raw int; isCompleted counts only 1 as completed.
        itemInfo.completed = dest.readInt();
        itemInfo.itemAnalyzeState = dest.readInt();

        return itemInfo;
    }

    /**
     * ItemInfo配列を作成します。
     * @param size ItemInfo配列の要素数
     * @return ItemInfo配列
     */
    public KzshAnalysisItemInfo[] createItemInfoArray(int size) {
        // Every element of the new array is null until the caller fills it.
        return new KzshAnalysisItemInfo[size];
    }
}
