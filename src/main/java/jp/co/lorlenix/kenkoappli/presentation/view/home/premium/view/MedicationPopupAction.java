/*
 * Popup action for MEDICATION_POPUP. Applying it calls the mediator's finishLoginAnimation and
 * passes on the releasable it was given.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

final class MedicationPopupAction implements MediatorAction {

    @Override
    public void apply(final Mediator mediator, final Releasable releasable) {
        mediator.finishLoginAnimation(releasable);
    }
}
