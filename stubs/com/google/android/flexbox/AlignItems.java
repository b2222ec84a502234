// Stand-in for the flexbox library's com.google.android.flexbox.AlignItems: items sit at the top of their row.
package com.google.android.flexbox;

public interface AlignItems {

    /**
     * Only FLEX_START is declared; the library also has FLEX_END, CENTER, BASELINE and STRETCH.
     */
    int FLEX_START = 0;
}
