/*
 * Declares an empty package-private class with no fields or methods.
 */
package jp.co.brisatia.ocr_lib;

class EmptyPlaceholder {
}
