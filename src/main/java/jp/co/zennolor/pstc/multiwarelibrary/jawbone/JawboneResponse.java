/*
 * With no SerializedName, Gson fills meta and data by field name; either one stays null when
 * absent.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

/**
 * A moves response: the meta block and the data part.
 */
class JawboneResponse {
    private Meta meta;
    private Data data;

    public Meta getMeta() {
        return meta;
    }

    public Data getData() {
        return data;
    }
}
