/*
 * Abstract form row that shows a titled numeric value. Tapping the value opens a
 * NumberPickerDialog bounded by the subclass's minimum and maximum, and the dialog's callbacks
 * write the chosen value back and raise a synthetic touch. An optional touch listener is held
 * privately rather than installed on the View, and it sees every real touch through
 * dispatchTouchEvent plus those synthetic ones. Subclasses supply the range and the unit suffix,
 * while hasSelection and the error message view serve validation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Locale;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.dialog.NumberPickerDialog;

public abstract class AbsNumericInputView extends FrameLayout implements View.OnClickListener, NumberPickerDialog.NumberPickerCallback, SelectionValidator, ValueListener
{
    protected Activity activity;
    TextView errorMessageView;
    /**
     * Set to false for about a second after a tap, so a burst of taps opens only one picker.
     */
    boolean clickEnabled;
    private float value;
    private View.OnTouchListener touchListener;
    private Context context;
    protected TextView titleViewForCampaign;
    protected TextView titleView;
    TextView valueView;
    
    protected AbsNumericInputView(final Context context, final AttributeSet set) {
        super(context, set);
        this.context = context;
        // Inflating and binding must come first, because the title views used below are only set
        // by the binding.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.initial_view_numeric_input, this));
        final int[] array = { android.R.attr.text };
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, array);
        final String string = obtainStyledAttributes.getString(0);
        // The attribute array is recycled as soon as the text has been read.
        obtainStyledAttributes.recycle();
        // With no android:text attribute the main title is hidden, but the campaign
        // title keeps its text.
        if (!TextUtils.isEmpty(string)) {
            this.titleView.setText(string);
            this.titleViewForCampaign.setText(string);
        }
        else {
            this.titleView.setVisibility(View.GONE);
        }
        this.clickEnabled = true;
    }
    
    private void sendSyntheticTouch() {
        // Action 0 is ACTION_DOWN at the origin, with an event time 100 ms after the down time. It
        // lets the stored listener learn of picker activity as if the row had been touched.
        final MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100L, 0, 0.0f, 0.0f, 0);
        final View.OnTouchListener touchListener = this.touchListener;
        if (touchListener != null) {
            touchListener.onTouch(this, obtain);
        }
    }
    
    @Override
    public void onCleared() {
        this.errorMessageView.setVisibility(View.GONE);
    }
    
    boolean isNoDataValue() {
        return this.valueView.getText().equals(this.context.getString(R.string.user_register_confirm_no_data));
    }
    
    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        final View.OnTouchListener touchListener = this.touchListener;
        // The listener is called first and its result is ignored, so it sees every touch but can
        // never consume one, and normal dispatch always follows.
        if (touchListener != null) {
            touchListener.onTouch(this, motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }
    
    abstract int getMaxValue();
    
    abstract int getMinValue();
    
    public float getCurrentValue() {
        return this.value;
    }
    
    abstract String getValuePostfix();
    
    @Override
    public void onPickerChanged() {
        this.sendSyntheticTouch();
    }
    
    @Override
    public void onCancelled() {
        this.sendSyntheticTouch();
    }
    
    @Override
    public void onClick(final View view) {
        if (!this.clickEnabled) {
            return;
        }
        // Ignore further taps until the enabler runs a second later
        this.clickEnabled = false;
        this.valueView.postDelayed(new NumericInputEnabler(this), 1000L);
        Activity activity;
        // Falls back to the view's own context, which must then be an Activity or the cast throws.
        if ((activity = this.activity) == null) {
            activity = (Activity)this.getContext();
        }
        // A null title becomes an empty string, so the dialog always gets a title. The campaign
        // title is never used here.
        final String s = (this.titleView.getText() == null) ? "" : this.titleView.getText().toString();
        final int minValue = this.getMinValue();
        final int maxValue = this.getMaxValue();
        // The current value and the subclass's bounds seed the picker, and this view receives its
        // callbacks.
        new NumberPickerDialog(activity, s, this.value, minValue, maxValue, this).showDialog(activity);
    }
    
    public void setActivity(final Activity activity) {
        this.activity = activity;
    }
    
    @Override
    public void setOnTouchListener(final View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }
    
    /**
     * Writes into whichever title is visible; the campaign title takes priority.
     */
    public void setTitleName(final String text) {
        if (this.titleViewForCampaign.getVisibility() == View.VISIBLE) {
            this.titleViewForCampaign.setText(text);
        }
        else {
            this.titleView.setText(text);
        }
    }
    
    public void setValue(final float value) {
        this.value = value;
        final String valuePostfix = this.getValuePostfix();
        // Locale.ROOT keeps '.' as the decimal separator, and one decimal place is shown. For
        // example, 60.0f with suffix S reads 60.0S, and 58.96f reads 59.0S.
        final String format = String.format(Locale.ROOT, "%.1f%s", value, valuePostfix);
        this.valueView.setText(format);
    }
    
    @Override
    public void onValueConfirmed(final float value) {
        // The confirmed value is stored and shown first, and only then does the synthetic touch
        // notify the listener.
        this.setValue(value);
        this.sendSyntheticTouch();
    }
    
    @Override
    public boolean hasSelection() {
        // Both bounds are inclusive, and the no-data placeholder text counts as no selection. With
        // min 100 and max 250, 100.0 passes, while 99.5 and 250.1 fail.
        return !(this.value < this.getMinValue()) && !(this.value > this.getMaxValue()) && !this.isNoDataValue();
    }
    
    @Override
    public final void onValueChanged(final String text) {
        // Any text, even an empty string, makes the error view visible until onCleared hides it
        // again.
        this.errorMessageView.setText(text);
        this.errorMessageView.setVisibility(View.VISIBLE);
    }
}
