/*
 * A LinearLayout that, when its context is an EditResultActivity, reports touches to that
 * activity's reset timer: cancelled on touch down and restarted on release. In any other context
 * it behaves like a plain LinearLayout. The three constructors match the framework's, so the view
 * can be built in code or inflated from XML.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DialogParentView extends LinearLayout {

    /**
     * Tag used for debug log lines; set in every constructor because the field is final.
     */
    private final String logTag;

    /**
     * Constructor
     * @param context
     */
    public DialogParentView(Context context) {
        super(context);
        this.logTag = DialogParentView.class.getSimpleName();
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     */
    public DialogParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.logTag = DialogParentView.class.getSimpleName();
    }

    /**
     * Constructor
     * @param context
     * @param attrs
     * @param defStyle
     */
    public DialogParentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.logTag = DialogParentView.class.getSimpleName();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The check is on the context object itself, so a context that merely wraps an
        // EditResultActivity does not match and gets default handling.
        if (this.getContext() instanceof EditResultActivity) {
            EditResultActivity editResultActivity = (EditResultActivity)this.getContext();

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.d(this.logTag, "TouchEvent DOWN");
                editResultActivity.cancelResetTimer();

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                Log.d(this.logTag, "TouchEvent UP");
                // Release restarts the activity's countdown, so the reset time counts from the
                // last touch inside this view.
                editResultActivity.restartResetTimer();
            }
            // The event still reaches the layout and its children, but their result is dropped and
            // true is returned, so parent views see every event here as consumed.
            super.dispatchTouchEvent(event);

            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }
}
