/*
 * Adapter click listener that passes only the tapped position on to
 * PrefectureSelectDialog.onItemClick; the parent, row view and row id are dropped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click on the prefecture list; forwards the tapped position to the dialog.
 */
class PrefectureItemClickListener implements AdapterView.OnItemClickListener {
    final PrefectureSelectDialog$$ViewBinder.PrefectureSelectDialogBinding binder;
    final PrefectureSelectDialog target;

    PrefectureItemClickListener(PrefectureSelectDialog$$ViewBinder.PrefectureSelectDialogBinding binder, PrefectureSelectDialog target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is the zero-based adapter position of the tapped row.
        target.onItemClick(position);
    }
}
