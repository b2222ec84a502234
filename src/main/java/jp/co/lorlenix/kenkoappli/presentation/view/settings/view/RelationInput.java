/*
 * Relation field of a family member. It stores a String relation code and shows the matching
 * RelationType label. A tap opens a RelationSelectDialog wired to a RelationSelectionHandler for
 * this view, with a one-second guard against double taps. Changes are reported to the listener set
 * through setOnSelectedListener.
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
 * 家族情報の続柄入力欄: タップで選択ダイアログを開き, 選ばれた続柄を表示する。
 */
public final class RelationInput extends FrameLayout {

    /**
     * 続柄 (家族情報の続柄コードと表示名)
     */
    public enum RelationType {
        /** 配偶者 */
        SPOUSE("1", "配偶者"),
        /** 子 */
        CHILD("2", "子"),
        /** 父 */
        FATHER("3", "父"),
        /** 母 */
        MOTHER("4", "母"),
        /** 養父 */
        ADOPTIVE_FATHER("5", "養父"),
        /** 養母 */
        ADOPTIVE_MOTHER("6", "養母"),
        /** 孫 */
        GRANDSON("7", "孫"),
        /** その他 */
        OTHER("8", "その他");

        private final String code;
        private final String label;

        RelationType(final String code, final String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Linear search by string equality. type.code.equals(code) is false for null, so a null or
         * unknown code returns null without throwing.
         */
        static RelationType fromCode(final String code) {
            for (RelationType type : values()) {
                if (type.code.equals(code)) {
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
    RelationSelectDialog dialog;

    OnSelectedListener listener;

    /** Cleared while a picker is opening, so a fast double tap opens only one. */
    boolean clickable = true;

    /**
     * Null until setCode is called, and getCode returns it as last set, unknown values included.
     */
    private String code;

    public RelationInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.settings_view_relation_input, this));
    }

    public void setOnSelectedListener(final OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setCode(final String code) {
        this.code = code;
        final RelationType type = RelationType.fromCode(code);
        // A code with no RelationType, such as "9" or null, is kept but shows an empty label; "2"
        // shows the CHILD label.
        valueView.setText(type != null ? type.getLabel() : "");
    }

    public String getCode() {
        return code;
    }

    void launchPicker() {
        if (!clickable) {
            return;
        }
        clickable = false;
        // Posts EnableRelationInputRunnable to run after 1000 ms. Until then, taps return at the
        // guard above.
        postDelayed(new EnableRelationInputRunnable(this), 1000L);

        // The view's context must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity) getContext();
        dialog = new RelationSelectDialog(activity);
        dialog.setListener(new RelationSelectionHandler(this));
        dialog.show(activity);
    }
}
