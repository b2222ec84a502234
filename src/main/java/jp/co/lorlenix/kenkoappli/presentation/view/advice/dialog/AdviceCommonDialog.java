/*
 * Base DialogFragment for the advice dialogs. newInstance maps an integer type to a concrete
 * subclass and stores that type in its arguments. onCreateView inflates the subclass's getLayoutId
 * layout and binds it with ButterKnife. Both the close button, through close, and the back key or
 * an outside touch, through the overridden Dialog.cancel, end in the subclass's onCloseRequested,
 * which decides whether to dismiss. onActivityCreated then styles the window as transparent and
 * centred, and onStart reports the shown dialog to InactivityTimer.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public abstract class AdviceCommonDialog extends DialogFragment {

    /**
     * Example: newInstance(0) returns an AdviceEulaDialog whose arguments hold dialogType 0, while
     * a value with no case, such as 2, throws IllegalArgumentException before any arguments are
     * set.
     */
    public static AdviceCommonDialog newInstance(final int dialogType) {
        AdviceCommonDialog dialog = createDialog(dialogType);
        Bundle args = new Bundle(1);
        args.putInt("dialogType", dialogType);
        dialog.setArguments(args);
        return dialog;
    }

    private static AdviceCommonDialog createDialog(final int dialogType) {
        switch (dialogType) {
            case 0:
                return new AdviceEulaDialog();

            // OCR
            case 1:
                return new AdviceOCRDialog();

            case 3:
                return new AdviceSimulationInputDialog();

            case 4:
                return new AdviceSimulationResultDialog();

            case 5:
                return new AdviceHealthTypeDetailDialog();

            default:
                throw new IllegalArgumentException("invalid dialogType: " + dialogType);
        }
    }

    public void close() {
        onCloseRequested();
    }

    /**
     * <p>ダイアログを閉じる操作を処理する。</p>
     */
    public abstract void onCloseRequested();

    /**
     * <p>ダイアログのレイアウトIDを返す。</p>
     *
     * @return ダイアログのレイアウトID
     */
    public abstract int getLayoutId();

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateDialog has already created the dialog by this callback, so its window is
        // available here. The transparent background replaces the default dialog background.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.windowAnimations = R.style.Animation_Dialog_SlideY;

    }

    /**
     * The dialog routes back key and outside touch to onCloseRequested instead of dismissing.
     * Forwarding to onCloseRequested gives any other cancel the same handling as the close button.
     */
    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        onCloseRequested();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Activity activity = getActivity();

        // ダイアログ
        Dialog dialog = new Dialog(activity) {
            @Override
            public void cancel() {
                // Back key and outside touch go to the subclass, which decides how to close.
                onCloseRequested();
            }
        };

        // タイトルなし
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false, so the DialogFragment attaches the view itself. Binding right
        // after inflation sets the subclass's fields and click handlers before onViewCreated or
        // onActivityCreated use them, and the method is final so no subclass can skip it.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs on every start of the fragment, so the dialog is reported to
        // InactivityTimer each time it becomes visible again.
        InactivityTimer.onDialogFragmentShown(this);
    }

    /**
     * 同意・閉じるアクションのリスナー。
     */
    public interface ActionListener {
        void onAgree();

        void onDecline();
    }

    /**
     * タッチイベントのリスナー。
     */
    public interface TouchListener {

        void onTouched(MotionEvent event);

    }
}
