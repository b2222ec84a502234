/*
 * Lodger field of a family member. It holds an int code and shows the matching LodgerType label. A
 * tap opens a LodgerSelectDialog whose choice goes to a LodgerSelectionHandler built with this
 * view. The listener field holds the receiver of change notices, and clickable blocks repeat taps
 * for one second.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 家族情報の同居区分入力欄: タップで選択ダイアログを開き, 選ばれた区分を表示する。
 */
public final class LodgerInput extends FrameLayout {

    /**
     * 同居区分 (0 は未選択)
     */
    public enum LodgerType {
        /** 同居 */
        TOGETHER(1, "同居"),
        /** 別居 */
        SEPARATION(2, "別居");

        private final int code;
        private final String label;

        LodgerType(final int code, final String label) {
            this.code = code;
            this.label = label;
        }

        public int getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Linear search over the two types. Any code without a match, 0 included, gives null.
         */
        static LodgerType fromCode(final int code) {
            for (LodgerType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * 選択値の変更通知
     */
    public interface OnSelectedListener {
        void onValueChanged();
    }

    TextView valueView;

    /**
     * Holds the most recently opened dialog; each tap that passes the guard replaces it.
     */
    LodgerSelectDialog dialog;

    OnSelectedListener listener;

    /** Cleared while a picker is opening, so a fast double tap opens only one. */
    boolean clickable = true;

    /**
     * 0 until setCode is called. getCode returns whatever was last set, even a code with no
     * LodgerType.
     */
    private int code;

    public LodgerInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.settings_view_lodger_input, this));
    }

    public void setOnSelectedListener(final OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setCode(final int code) {
        this.code = code;
        final LodgerType type = LodgerType.fromCode(code);
        // Unknown codes are still stored but show an empty label: setCode(3) keeps 3 and shows
        // nothing, while setCode(2) shows the SEPARATION label.
        valueView.setText(type != null ? type.getLabel() : "");
    }

    public int getCode() {
        return code;
    }

    void launchPicker() {
        if (!clickable) {
            return;
        }
        clickable = false;
        // Posts EnableLodgerInputRunnable to run after 1000 ms. Until then, taps return at the
        // guard above.
        postDelayed(new EnableLodgerInputRunnable(this), 1000L);

        // The view's context must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity) getContext();
        dialog = new LodgerSelectDialog(activity);
        dialog.setListener(new LodgerSelectionHandler(this));
        dialog.show(activity);
    }
}
