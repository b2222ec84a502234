/*
 * Base class for compound advice views. Each constructor inflates the subclass's layout into this
 * LinearLayout, binds its views with ButterKnife and keeps the context. Cell selections reported
 * by the pager adapter are forwarded to whichever AdviceListener was last set.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.AdviceCellPagerAdapter;

public abstract class AdviceView extends LinearLayout implements AdviceCellPagerAdapter.CellSelectListener  {

    protected Context context;
    protected AdviceListener listener;

    public AdviceView(Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public AdviceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public AdviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    /**
     * Runs inside the superclass constructor chain, so getLayoutResourceId is called before a
     * subclass's own field initializers have run, and an implementation must not depend on them.
     */
    private void inflateLayout(Context context, AttributeSet attrs) {

        this.context = context;

        // With this view as root the layout's children are attached here and the returned view is
        // this root, so ButterKnife binds fields declared on the subclass instance.
        final View view = inflate(context, getLayoutResourceId(), this);
        ButterKnife.bind(view, this);

    }

    public abstract int getLayoutResourceId();

    public void setCallback(final AdviceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCellSelected(int position, int type, String value) {
        // Selections made before setCallback, or after it was passed null, are dropped; position
        // goes into the listener's first parameter.
        if (listener != null) {
            listener.onAdvice(position, type, value);
        }
    }

    public interface AdviceListener {
        void onAdvice(int gender, int type, String value);
    }
}
