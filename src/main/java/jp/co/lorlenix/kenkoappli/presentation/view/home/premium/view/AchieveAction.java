/*
 * Popup action for ACHIEVE. Applying it asks the mediator to restart its animation and passes on
 * the releasable it was given.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

final class AchieveAction implements MediatorAction {

    @Override
    public void apply(final Mediator mediator, final Releasable releasable) {
        mediator.restartAnimation(releasable);
    }
}
