/*
 * Base for the row views of a news detail screen. The constructor resolves two text colours once,
 * and the standard flag chooses between them when a subclass's setData runs. The class also turns
 * br tags into line breaks and finds the hosting detail activity by walking the context chain.
 * Subclasses must call setStandard before setData for the flag to apply.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsDetailActivity;

abstract class NewsDetailElementView extends FrameLayout {
    /**
     * Colour used when the standard flag is true.
     */
    protected final int standardColor;

    /**
     * Colour used when the standard flag is false.
     */
    protected final int normalColor;

    /**
     * Defaults to false, so the normal colour applies until setStandard(true) is called.
     */
    protected boolean standard;

    protected NewsDetailElementView(Context context, AttributeSet attrs) {
        super(context, attrs);

        standardColor = ContextCompat.getColor(context, R.color.LC0005);
        normalColor = ContextCompat.getColor(context, R.color.LC2001);
    }

    abstract void setData(NewsDetailAdapter.NewsDetailItem item);

    public void setStandard(boolean standard) {
        this.standard = standard;
    }

    // Turns <br> tags (any case) into line breaks
    protected String formatText(String string) {
        // Example: "A<BR>b<br>c" becomes "A\nb\nc". Only the exact tag text "<br>" matches, so a
        // variant such as "<br/>" is left as it is.
        return string.replaceAll("(?i)<br>", "\n");
    }

    // Unwraps context wrappers until the hosting detail activity is found
    protected AbsNewsDetailActivity getActivity() {
        Context context = getContext();
        // A view's context may be wrapped, for example by a theme wrapper, so each wrapper is
        // unwrapped in turn. The loop ends when a context is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof AbsNewsDetailActivity) {
                return (AbsNewsDetailActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();

        }
        // Null means no detail activity is in the chain, and callers must handle that.
        return null;
    }
}
