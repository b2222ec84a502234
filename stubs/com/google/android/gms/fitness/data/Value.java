// Stand-in for Google Fit's com.google.android.gms.fitness.data.Value: one integer value of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private int value;

    Value() {
    }

    public int asInt() {
        return value;
    }

    public void setInt(int value) {
        this.value = value;
    }
}
