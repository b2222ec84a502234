// Stand-in for Google Fit's com.google.android.gms.fitness.data.Field: a named value of a data type (only steps are used).
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }
}
