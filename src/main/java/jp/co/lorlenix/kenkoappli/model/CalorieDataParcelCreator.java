/*
 * Backs CalorieData.CREATOR: createFromParcel calls the Parcel constructor, and newArray returns
 * an array of the requested size with every slot null.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates CalorieData objects from a Parcel.
 */
final class CalorieDataParcelCreator implements Parcelable.Creator<CalorieData> {
    @Override
    public CalorieData createFromParcel(Parcel source) {
        return new CalorieData(source);
    }

    @Override
    public CalorieData[] newArray(int size) {
        return new CalorieData[size];
    }
}
