package jp.co.lorlenix.kenkoappli.presentation.view.column;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView.ScrollChangeListener;

class ColumnDetailScrollListener implements ScrollChangeListener
{
    final ColumnDetailActivity activity;

    ColumnDetailScrollListener( final ColumnDetailActivity receiver )
    {
        this.activity = receiver;
    }

    @Override
    public void onScrollPositionChanged( final int oldPercent, final int percent )
    {
        // True while the scroll offset is still above the bottom of the header image, so the
        // header keeps the light icon and gradient over the picture.
        final boolean scrolledPast = activity.columnDetailScrollView.getScrollY() < activity.imgColumn.getHeight();
        activity.btnBack.setImageResource(scrolledPast ? R.drawable.selector_lc_recipe_back_icon_white : R.drawable.selector_lc_recipe_back_icon);
        activity.header.setBackgroundResource(scrolledPast ? R.drawable.recipe_gradation_header : 0);
        // The percent is stored on every scroll event, so the read check below always sees the
        // latest position.
        activity.readPercent = percent;
        final boolean read = activity.readPercent >= 100;
        // The progress bar follows the scroll only while imgProgress is disabled.
        if (!activity.imgProgress.isEnabled())
        {
            activity.columnDetailProgress.animateTo(percent, 0);
        }
        // Runs once per column: readCompleteNotified is set before any work, so later events at 100
        // percent return here.
        if ((!read) || (activity.columnDetail == null) || (activity.readCompleteNotified))
        {
            return;
        }
        activity.readCompleteNotified = true;
        // A column that is no read-completion target is only marked read if unread, without the
        // read-complete request and its dialog.
        if (!activity.isReadTarget())
        {
            activity.markAsReadIfUnread();
            return;
        }
        activity.showProgressDialog();
        activity.presenter.load();
    }
}
