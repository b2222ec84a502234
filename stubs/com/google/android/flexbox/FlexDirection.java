// Stand-in for the flexbox library's com.google.android.flexbox.FlexDirection: the main axis (only rows are laid out).
package com.google.android.flexbox;

public interface FlexDirection {

    /**
     * Only ROW is declared; the library also has ROW_REVERSE, COLUMN and COLUMN_REVERSE.
     */
    int ROW = 0;
}
