/*
 * Loads api.properties once, when the class is first used, and turns it into public static final
 * settings that other classes read directly. Static fields are set in source order, so settings
 * has to stay the first field, because every other field reads it. The API and storage fields can
 * be replaced by JVM system properties, while the edition flags come only from the file.
 */
package jp.co.lorlenix.kenkoappli.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import jp.co.lorlenix.kenkoappli.code.ProviderType;

/**
 * Server and edition settings of the build, read from api.properties beside this class.
 */
public final class ApiConfig {

    /**
     * A missing api.properties gives empty settings, not an error: the URLs stay null unless a
     * system property supplies them, the company falls back to its default code, and the flags are
     * false, because parseBoolean is true only for true in any letter case.
     */
    private static final Properties settings = load();

    /** Base URL of the API; ends with a slash. The system property kenko.api.baseUrl overrides api.properties. */
    public static final String baseUrl = System.getProperty("kenko.api.baseUrl", settings.getProperty("baseUrl"));

    /** Company the app is built for. */
    public static final ProviderType company = findCompany(settings.getProperty("company", "00"));

    /** URL of the insurance inquiry page. */
    public static final String inquiryUrl = settings.getProperty("inquiryUrl");

    /** URL of the FAQ chat. */
    public static final String chatUrl = settings.getProperty("chatUrl");

    /** NFL edition. */
    public static final boolean nfl = Boolean.parseBoolean(settings.getProperty("nfl", "false"));

    /** Edition that runs without the account server. */
    public static final boolean offline = Boolean.parseBoolean(settings.getProperty("offline", "false"));

    /** Campaign edition. */
    public static final boolean campaign = Boolean.parseBoolean(settings.getProperty("campaign", "false"));

    /** Organization edition. */
    public static final boolean organization = Boolean.parseBoolean(settings.getProperty("organization", "false"));

    /** The Silmee (TDK) device cannot be linked in this build. */
    public static final boolean silmeeHidden = Boolean.parseBoolean(settings.getProperty("silmeeHidden", "false"));

    /**
     * Azure storage of the healthy-point pages: account, key and blob endpoint (empty: the account's default endpoint).
     * The system properties kenko.storage.account, .key and .blobEndpoint override api.properties.
     */
    public static final String storageAccount = System.getProperty("kenko.storage.account", settings.getProperty("storageAccount"));

    public static final String storageKey = System.getProperty("kenko.storage.key", settings.getProperty("storageKey"));

    public static final String storageBlobEndpoint = System.getProperty("kenko.storage.blobEndpoint", settings.getProperty("storageBlobEndpoint", ""));

    private ApiConfig() {
    }

    private static Properties load() {
        final Properties properties = new Properties();
        try (InputStream in = ApiConfig.class.getResourceAsStream("api.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            // A read failure stops class initialization, so the first access to ApiConfig fails
            // with ExceptionInInitializerError.
            throw new IllegalStateException("api.properties cannot be read", e);
        }
        return properties;
    }

    private static ProviderType findCompany(String code) {
        for (ProviderType type : ProviderType.values()) {
            // getCode is compared with equals, so the match is exact and case-sensitive.
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        // An unknown code also aborts class initialization; the default code is used only when
        // company is absent from the file.
        throw new IllegalStateException("Unknown company " + code);
    }
}
