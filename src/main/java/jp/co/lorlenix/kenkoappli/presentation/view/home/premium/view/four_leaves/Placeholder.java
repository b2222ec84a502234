/*
 * Declares an empty package-private class with no members.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

class Placeholder {
}
