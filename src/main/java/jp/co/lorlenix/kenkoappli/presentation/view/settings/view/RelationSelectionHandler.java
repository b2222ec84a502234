/*
 * Reacts to a relation choice. It stores the type's code in the input, closes the input's dialog,
 * and then notifies the input's change listener when one is set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

class RelationSelectionHandler implements RelationSelectDialog.Listener {
    final RelationInput input;

    RelationSelectionHandler(RelationInput input) {
        this.input = input;
    }

    @Override
    public void onRelationSelected(RelationInput.RelationType type) {
        this.input.setCode(type.getCode());
        this.input.dialog.dismiss();
        // A null change listener is allowed. The code is still stored and the dialog still closes.
        if (this.input.listener != null) {
            this.input.listener.onValueChanged();
        }
    }
}
