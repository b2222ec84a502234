/*
 * Rebuilds CountPair objects from a Parcel through CountPair's protected Parcel constructor, which
 * this same-package class can reach, and allocates typed arrays.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CountPairParcelCreator implements Parcelable.Creator<CountPair> {
    @Override
    public CountPair createFromParcel(final Parcel source) {
        return new CountPair(source);
    }

    @Override
    public CountPair[] newArray(final int size) {
        return new CountPair[size];
    }
}
