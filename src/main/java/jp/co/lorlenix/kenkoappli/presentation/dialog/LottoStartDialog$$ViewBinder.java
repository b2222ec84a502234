/*
 * Binds LottoStartDialog's views. The unbinder's constructor looks up the title and message
 * TextViews and the draw and close controls in the given source. It stores the text views in the
 * dialog's package fields and attaches debounced listeners that call back into the dialog. unbind
 * reverses this by clearing those fields and listeners, and it may run only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class LottoStartDialog$$ViewBinder implements ViewBinder<LottoStartDialog> {

    @Override
    public Unbinder bind(Finder finder, LottoStartDialog target, Object source) {
        return new LottoStartUnbinder(target, finder, source);
    }

    static final class LottoStartUnbinder implements Unbinder {

        private LottoStartDialog target;

        private View closeButton;
        private View drawButton;

        LottoStartUnbinder(LottoStartDialog owner, Finder finder, Object source) {
            this.target = owner;

            // findRequiredViewAsType fails with the quoted description if the id is missing or has
            // another type, so the layout must contain both text views.
            owner.mTitleView = finder.findRequiredViewAsType(source, R.id.startLottoTitle, "field " +
                    "'mTitleView'", TextView.class);
            owner.mMessageView = finder.findRequiredViewAsType(source, R.id.startLottoMessage, "" +
                    "field 'mMessageView'", TextView.class);

            View startLottoDraw = finder.findRequiredView(source, R.id.startLottoDraw, "method " +
                    "'onDrawClicked'");
            drawButton = startLottoDraw;
            startLottoDraw.setOnClickListener(new LottoDrawListener(this, owner));

            View startLottoClose = finder.findRequiredView(source, R.id.startLottoClose, "method " +
                    "'onCloseClicked'");
            closeButton = startLottoClose;
            startLottoClose.setOnClickListener(new LottoCloseListener(this, owner));
        }


        @Override
        public void unbind() {
            // target is nulled by the first unbind, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mTitleView = null;
            target.mMessageView = null;
            // Listeners are detached before the references are dropped, so the views no longer
            // reach the dialog.
            closeButton.setOnClickListener(null);
            closeButton = null;
            drawButton.setOnClickListener(null);
            drawButton = null;
            target = null;
        }
    }
}
