/*
 * Popup action that shows the mascot popup with a message supplied beforehand through setMessage.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;

public final class MascotPopupAction implements MediatorAction {

    /**
     * Read when apply runs, so the most recent setMessage wins; it stays null until set.
     */
    private String message;

    public void setMessage(final String message) {
        this.message = message;
    }

    @Override
    public void apply(final Mediator mediator, final Releasable releasable) {
        mediator.showMascotPopup(releasable, message);
    }
}
