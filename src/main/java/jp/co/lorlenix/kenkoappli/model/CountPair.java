/*
 * Holds two nullable Integers that can be passed between Android components as a Parcelable.
 * Values are written and read in the order first, then second, and CREATOR delegates
 * reconstruction to CountPairParcelCreator.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 任意の数の組を表現する
 */
public class CountPair implements Parcelable {
    private Integer first;
    private Integer second;

    public CountPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Must read in the same order that writeToParcel writes. readValue restores a null recorded by
     * writeValue, so either number may come back null.
     */
    protected CountPair(Parcel in) {
        first = (Integer) in.readValue(Integer.class.getClassLoader());
        second = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<CountPair> CREATOR = new CountPairParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(first);
        dest.writeValue(second);
    }

    public Integer getFirst() {
        return first;
    }

    public Integer getSecond() {
        return second;
    }
}
