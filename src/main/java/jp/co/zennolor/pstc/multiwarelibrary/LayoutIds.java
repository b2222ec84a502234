/*
 * Re-exposes the library's single layout id from R as a named constant.
 */
package jp.co.zennolor.pstc.multiwarelibrary;

/**
 * Layout ids of the library, copied from the R generated for this package.
 */
public final class LayoutIds {
    public static final int multiwarelibrary = R.layout.multiwarelibrary;
}
