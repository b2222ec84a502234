/*
 * Handles a tap on one row of the relation dialog. It reads the row's tagged RelationType and
 * passes it to the dialog's listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;

class RelationItemClickListener implements View.OnClickListener {
    final RelationSelectDialog dialog;

    RelationItemClickListener(RelationSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cast works because RelationSelectDialog tags each row's text view with its
        // RelationType constant.
        this.dialog.listener.onRelationSelected((RelationInput.RelationType) view.getTag());
    }
}
