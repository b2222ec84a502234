/*
 * Defines a single measurement type, STEP_COUNT, whose int value 1 is returned by getValue.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 測定種別
 */
public enum MeasurementType {
    STEP_COUNT(1);

    private final int value;
    MeasurementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
