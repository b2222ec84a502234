/*
 * Rebuilds a StringPair from a Parcel through StringPair's Parcel constructor, and allocates empty
 * StringPair arrays of the requested size.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pair<String, String>のParcelable#CREATOR実装
 */
final class PairParcelCreator implements Parcelable.Creator<StringPair> {

  @Override
  public StringPair createFromParcel(Parcel source) {
    return new StringPair(source);
  }

  @Override
  public StringPair[] newArray(int size) {
    return new StringPair[size];
  }
}
