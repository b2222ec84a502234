/*
 * Declares one text accessor whose body throws instead of returning a value.
 */
package jp.co.lorlenix.kenkoappli.model;

public final class Placeholder {

    public String getText() {
        throw null;
    }

}
