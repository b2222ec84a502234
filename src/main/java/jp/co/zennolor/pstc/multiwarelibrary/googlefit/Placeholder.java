/*
 * Declares an empty package-private class with no members or behavior.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

class Placeholder {
}
