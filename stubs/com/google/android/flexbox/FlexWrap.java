// Stand-in for the flexbox library's com.google.android.flexbox.FlexWrap: whether items go on into a new row when a row is full.
package com.google.android.flexbox;

public interface FlexWrap {

    int NOWRAP = 0;
    /**
     * WRAP_REVERSE, which the library also declares, is missing here.
     */
    int WRAP = 1;
}
