/*
 * Declares an empty package-private class with no members.
 */
package jp.co.brisatia.ocr_lib;

class PlaceholderClass {
}
