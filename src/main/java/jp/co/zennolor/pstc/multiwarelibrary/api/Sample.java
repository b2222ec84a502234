/*
 * A single timestamp string paired with a whole-number value.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

@SuppressWarnings("unused")
class Sample {
    public String time;
    public long value;

    public Sample() {
    }
}
