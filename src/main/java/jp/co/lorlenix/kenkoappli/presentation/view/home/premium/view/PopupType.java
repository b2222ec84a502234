/*
 * Popup kinds, each pairing one shared action instance with a modal flag that PopupCoordinator
 * reads.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

public enum PopupType {

    // ここの順番が表示の優先順位になる
    LOGIN(new LoginAction(), false),
    ACHIEVE(new AchieveAction(), false),
    CLOVER_POPUP(new CloverPopupAction(),true),
    MASCOT_POPUP(new MascotPopupAction(),true),
    MEDICATION_POPUP(new MedicationPopupAction(),true),
    MOVE_FOCUS(new MoveFocusAction(), true),
    ;

    private final MediatorAction action;
    /**
     * When true the coordinator calls onStop before the action, and when false it calls onStart;
     * LOGIN and ACHIEVE are the non-modal types here.
     */
    private final boolean isModal;

    PopupType(final MediatorAction action, final boolean isModal) {
        this.action = action;
        this.isModal = isModal;
    }

    public MediatorAction getAction() {
        return action;
    }

    public boolean isModal() {
        return isModal;
    }
}
