// Stand-in for the OCR core's ocr.core.common.util.SjisCodec: Shift_JIS text to and from bytes through the JDK's charset.
package ocr.core.common.util;

import java.nio.charset.Charset;

/**
 * Converts between Java strings and the Shift_JIS bytes the OCR engine reads and writes.
 */
public class SjisCodec {

    private static final Charset SJIS = Charset.forName("Shift_JIS");

    public static String decode(byte[] sjis) {
        return new String(sjis, SJIS);
    }

    public static byte[] encode(String text) {
        return text.getBytes(SJIS);
    }
}
