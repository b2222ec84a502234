/*
 * Loads device.properties once, on first use of the class, and exposes ten fixed three-value
 * credential sets plus per-device extra value lists. Every credentials call and every later extra
 * call reads the same Properties object. A missing resource leaves that object empty rather than
 * failing.
 */
package jp.co.lorlenix.kenkoappli;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * API credentials of the linked step devices (three values each, in the order WearableDevice
 * reads them), read from device.properties beside this class; a missing entry gives empty values.
 */
public final class AppConfig {

    /**
     * This field must stay above the credential fields. Static fields initialize in text order, so
     * if it moved below them it would still be null when credentials runs.
     */
    private static final Properties settings = load();

    public static final String[] credentialsSet1 = credentials("credentialsSet1");
    public static final String[] credentialsSet2 = credentials("credentialsSet2");
    public static final String[] credentialsSet3 = credentials("credentialsSet3");
    public static final String[] credentialsSet4 = credentials("credentialsSet4");
    public static final String[] credentialsSet5 = credentials("credentialsSet5");
    public static final String[] credentialsSet6 = credentials("credentialsSet6");
    public static final String[] credentialsSet7 = credentials("credentialsSet7");
    public static final String[] credentialsSet8 = credentials("credentialsSet8");
    public static final String[] credentialsSet9 = credentials("credentialsSet9");
    public static final String[] credentialsSet10 = credentials("credentialsSet10");

    private AppConfig() {
    }

    private static Properties load() {
        final Properties properties = new Properties();
        try (InputStream in = AppConfig.class.getResourceAsStream("device.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            // This is thrown during class initialization, so the first code that touches AppConfig
            // gets an ExceptionInInitializerError that wraps it.
            throw new IllegalStateException("device.properties cannot be read", e);
        }
        return properties;
    }

    /**
     * The further values of a device (key "extra." and its WearableDevice name, comma-separated)
     * that its authorization or step reading takes beyond the three of its set; empty if none.
     */
    public static List<String> extra(String device) {
        final String text = settings.getProperty("extra." + device);
        final List<String> values = new ArrayList<>();
        // The limit of -1 keeps trailing empty fields, so "a, b," gives three values and the last
        // one is empty.
        for (String value : text == null ? new String[0] : text.split(",", -1)) {
            values.add(value.trim());
        }
        return values;
    }

    /** The comma-separated values of the key, padded to three. */
    private static String[] credentials(String key) {
        final String[] values = settings.getProperty(key, "").split(",", -1);
        // copyOf pads with null or cuts down to three. For example, "id,secret" yields id, secret
        // and a null that the loop turns into an empty string, while a fourth value would be
        // dropped.
        final String[] result = Arrays.copyOf(values, 3);
        for (int i = 0; i < result.length; i++) {
            result[i] = result[i] == null ? "" : result[i].trim();
        }
        return result;
    }
}
