// Stand-in for the flexbox library's com.google.android.flexbox.AlignContent: rows are packed from the top.
package com.google.android.flexbox;

public interface AlignContent {

    /**
     * Only FLEX_START is declared; the library also has FLEX_END, CENTER, SPACE_BETWEEN,
     * SPACE_AROUND and STRETCH.
     */
    int FLEX_START = 0;
}
