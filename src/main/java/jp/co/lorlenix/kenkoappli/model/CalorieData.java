/*
 * Holds a calorie range with its display name, unit and icon, and lets Android pass it between
 * components as a Parcelable. Lombok builds the six-argument constructor in field order, and the
 * Parcel constructor calls it. The CREATOR field, backed by CalorieDataParcelCreator, turns a
 * Parcel back into an instance.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

/**
 * The generated constructor takes minCal, maxCal, dispName, unitName, iconName and iconType in
 * declaration order. Moving a field therefore changes its argument order and what the Parcel
 * constructor passes to it.
 */
@RequiredArgsConstructor
@EqualsAndHashCode
@ToString
public final class CalorieData implements Parcelable {

    /**
     * 最小カロリー
     */
    @Getter
    private final int minCal;

    /**
     * 最大カロリー
     */
    @Getter
    private final int maxCal;

    /**
     * 表示名
     */
    @Getter
    private final String dispName;

    /**
     * 単位
     */
    @Getter
    private final String unitName;

    /**
     * アイコン名
     */
    @Getter
    private final String iconName;

    /**
     * アイコン種別
     */
    @Getter
    private final String iconType;


    /**
     * Field order here must match the read order in the Parcel constructor: two ints, then four
     * strings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(minCal);
        parcel.writeInt(maxCal);
        parcel.writeString(dispName);
        parcel.writeString(unitName);
        parcel.writeString(iconName);
        parcel.writeString(iconType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; reordering either side swaps values
     * silently.
     */
    public CalorieData(Parcel parcel) {
        this(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Unmarshalling goes through this creator, which must build this class from a Parcel.
     */
    public static final Parcelable.Creator<CalorieData> CREATOR = new CalorieDataParcelCreator();
}
