/*
 * Declares a package-private class that has no fields or methods.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.view;

class LotteryPlaceholder {
}
