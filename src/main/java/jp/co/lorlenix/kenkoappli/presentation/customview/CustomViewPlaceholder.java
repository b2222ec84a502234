/*
 * Declares an empty package-private class with no fields or methods.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

class CustomViewPlaceholder
{
}
