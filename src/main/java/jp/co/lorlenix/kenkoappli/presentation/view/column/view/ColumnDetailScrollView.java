/*
 * A ScrollView that reports its vertical position as a percentage of its scrollable range to one
 * registered ScrollChangeListener. On each scroll change it measures the old and new offsets
 * against the first child's height minus its own height and passes both, capped at 100. It sets
 * itself as its own touch listener but consumes nothing there, and its touch event override only
 * logs when a finger lifts before normal scrolling takes over.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

public class ColumnDetailScrollView extends ScrollView implements View.OnTouchListener
{
    static final String TAG = ColumnDetailScrollView.class.getSimpleName();
    int lastScrollY;
    int startY;
    ScrollChangeListener scrollChangeListener;
    private Runnable scrollStopRunnable;

    public ColumnDetailScrollView( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        this.lastScrollY = 0;
        this.startY = 0;
        this.scrollChangeListener = null;
        this.init( context );
    }

    public ColumnDetailScrollView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        this.lastScrollY = 0;
        this.startY = 0;
        this.scrollChangeListener = null;
        this.init( context );
    }

    public ColumnDetailScrollView( Context context )
    {
        super( context );
        this.lastScrollY = 0;
        this.startY = 0;
        this.scrollChangeListener = null;
        this.init( context );
    }

    /**
     * Only one listener is held; setting another replaces it, and null stops all reporting.
     */
    public void setScrollChangeListener( final ScrollChangeListener listener )
    {
        this.scrollChangeListener = listener;
    }

    /**
     * Stores the current vertical offset in startY and logs it.
     */
    final void recordStartY()
    {
        this.startY = this.getScrollY();
        Logger.debug( ColumnDetailScrollView.TAG, "startY = " + this.startY );
    }

    private void init( final Context context )
    {
        this.setOnTouchListener( (View.OnTouchListener)this );
        // The task is handed this view and kept in scrollStopRunnable.
        this.scrollStopRunnable = new ScrollSettleTask( this );
    }

    @Override
    protected void onScrollChanged( final int l, final int t, final int oldl, final int oldt )
    {
        super.onScrollChanged( l, t, oldl, oldt );
        // Assumes the view has a child whenever a listener is set, since getChildAt(0) is
        // dereferenced below.
        if ( this.scrollChangeListener != null )
        {
            // The scrollable range is the child height minus the viewport height. When the content
            // fits the view there is no range, and no percentage is reported.
            final int max = this.getChildAt( 0 ).getHeight() - this.getHeight();
            if ( max > 0 )
            {
                // Integer division rounds down; e.g. a 3000 px child in a 1000 px view gives max
                // 2000, so t = 1500 reports 75, and offsets past max are capped at 100.
                final int oldPct = Math.min( oldt * 100 / max, 100 );
                final int pct = Math.min( t * 100 / max, 100 );
                this.scrollChangeListener.onScrollPositionChanged( oldPct, pct );
            }
            // Updated even when max is zero and nothing is reported.
            this.lastScrollY = t;
        }
    }

    @Override
    public boolean onTouch( final View v, final MotionEvent ev )
    {
        // Returning false lets every touch go on to onTouchEvent and normal scrolling.
        return false;
    }

    @Override
    public boolean onTouchEvent( final MotionEvent ev )
    {
        // Action 1 is MotionEvent.ACTION_UP, the finger leaving the screen.
        if ( ev.getAction() == 1 )
        {
            Logger.debug( ColumnDetailScrollView.TAG, "action up" );
        }
        return super.onTouchEvent( ev );
    }

    /**
     * Receives the previous and the new position, each as a whole percent of the scrollable range.
     */
    public interface ScrollChangeListener
    {
        void onScrollPositionChanged( int oldPercent, int percent );
    }
}
