/*
 * A single operation run against a Mediator along with its Releasable, matching methods such as
 * focusThenRelease.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

public interface MediatorAction {
  void apply(Mediator mediator, Releasable releaseCallback);
}
