/*
 * Holds, as one array, the preference key names that QR registration stores; the class carries
 * only these constants and cannot be instantiated.
 */
package jp.co.lorlenix.kenkoappli.config;

/**
 * Preference keys of the values read from a registration QR code.
 */
public final class QrInfoKeys {

    /** Every key that QR registration stores. */
    public static final String[] qrFieldNames = {
            "QrDecrypted",
            "QrMailAddress",
            "QrGenderType",
            "QrBirthday",
            "QrKanaLastName",
            "QrKanaFirstName",
            "QrIdNumberType",
            "QrIdNumber",
            "QrStaffCode",
            "QrConsractorSituation",
            "QrHealthySituation",
            "QrDementiaSituation",
    };

    private QrInfoKeys() {
    }
}
