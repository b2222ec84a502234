/*
 * Single-method contract for objects that free held resources on release.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves;

public interface Releasable {
  void release();
}
