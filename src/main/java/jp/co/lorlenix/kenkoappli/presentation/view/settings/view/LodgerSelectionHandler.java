/*
 * Reacts to a lodger choice. It stores the type's code in the input, closes the input's dialog,
 * and then notifies the input's change listener if one is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

class LodgerSelectionHandler implements LodgerSelectDialog.Listener {
    final LodgerInput input;

    LodgerSelectionHandler(LodgerInput input) {
        this.input = input;
    }

    @Override
    public void onLodgerSelected(LodgerInput.LodgerType type) {
        this.input.setCode(type.getCode());
        this.input.dialog.dismiss();
        // The change listener is optional. When it is null, the code is still stored and the
        // dialog still closes.
        if (this.input.listener != null) {
            this.input.listener.onValueChanged();
        }
    }
}
