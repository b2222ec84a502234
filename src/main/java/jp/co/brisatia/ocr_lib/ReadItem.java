/*
 * Carries one health check item between screens as a Parcelable: a fixed key and mapping id, plus
 * a value that screens may replace through setValue. writeToParcel and CREATOR have to agree on
 * the field order, key then mapping id then value, because a Parcel stores no field names.
 */
package jp.co.brisatia.ocr_lib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One health check item: its JSON key, the library mapping id the OCR result is matched by, and the
 * value read or entered. Passed between the screens as the "read_item_list" extra.
 */
class ReadItem implements Parcelable {

    private final String key;
    private final int mappingId;
    private String value;

    ReadItem(String key, int mappingId, String value) {
        this.key = key;
        this.mappingId = mappingId;
        this.value = value;
    }

    String getKey() {
        return key;
    }

    int getMappingId() {
        return mappingId;
    }

    String getValue() {
        return value;
    }

    void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order has to match the constructor arguments that createFromParcel reads back.
        // Swapping the two string writes would silently exchange the key and the value.
        dest.writeString(key);
        dest.writeInt(mappingId);
        dest.writeString(value);
    }

    public static final Parcelable.Creator<ReadItem> CREATOR = new Parcelable.Creator<ReadItem>() {
        @Override
        public ReadItem createFromParcel(Parcel source) {
            return new ReadItem(source.readString(), source.readInt(), source.readString());
        }

        @Override
        public ReadItem[] newArray(int size) {
            return new ReadItem[size];
        }
    };
}
