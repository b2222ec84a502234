/*
 * Makes a two-string Pair parcelable by writing first and then second, and rebuilds it through
 * CREATOR.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

/**
 * Parcelableを実装したPair<String,String>
 */
final class StringPair extends Pair<String, String> implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(first);
    dest.writeString(second);
  }

  public static final Parcelable.Creator<StringPair> CREATOR =
      new PairParcelCreator();

  StringPair(String first, String second) {
    super(first, second);
  }

  StringPair(Parcel p) {
    // The reads must follow the write order; Java evaluates arguments left to right, so the first
    // readString becomes first.
    this(p.readString(), p.readString());
  }
}
