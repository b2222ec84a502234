// Stand-in for the OCR core's ocr.core.common.util.parcel.ParcelUtil: byte arrays (null included) written to and read from a Parcel.
package ocr.core.common.util.parcel;

import android.os.Parcel;

/**
 * Reads and writes the byte array fields of the analysis data in a Parcel.
 */
public class ParcelUtil {

    public static void writeByteArray(Parcel dest, byte[] value) {
        dest.writeByteArray(value);
    }

    public static byte[] readByteArray(Parcel source) {
        return source.createByteArray();
    }
}
