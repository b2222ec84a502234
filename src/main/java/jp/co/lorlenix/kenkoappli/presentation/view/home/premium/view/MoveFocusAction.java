/*
 * Popup action for MOVE_FOCUS. Applying it calls the mediator's focusThenRelease with the
 * releasable it was given.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

final class MoveFocusAction implements MediatorAction {

    @Override
    public void apply(final Mediator mediator, final Releasable releasable) {
        mediator.focusThenRelease(releasable);
    }
}
