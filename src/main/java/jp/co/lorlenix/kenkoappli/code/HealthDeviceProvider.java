/*
 * Holds the single provider constant with its two-digit code string, which getCode returns.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * レシピの提供元種別; its code is the category sent with a recipe detail request.
 */
public enum HealthDeviceProvider {

    LC("01");

    private final String code;

    HealthDeviceProvider(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
