/*
 * Popup action for LOGIN. Applying it asks the mediator to start the login animation and passes on
 * the releasable it was given.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

final class LoginAction implements MediatorAction {

    @Override
    public void apply(final Mediator mediator, final Releasable releasable) {
        mediator.startLoginAnimation(releasable);
    }
}
