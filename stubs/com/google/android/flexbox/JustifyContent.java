// Stand-in for the flexbox library's com.google.android.flexbox.JustifyContent: items are packed from the start of a row.
package com.google.android.flexbox;

public interface JustifyContent {

    int FLEX_START = 0;
}
