/*
 * Popup action for CLOVER_POPUP. Applying it asks the mediator to show the clover popup and passes
 * on the releasable it was given.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

final class CloverPopupAction implements MediatorAction {
    @Override
    public void apply(final Mediator mediator, final Releasable releasable) {
        mediator.showCloverPopup(releasable);
    }
}
