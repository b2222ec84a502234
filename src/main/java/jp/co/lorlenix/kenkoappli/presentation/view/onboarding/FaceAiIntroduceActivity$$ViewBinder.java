/*
 * Binds FaceAiIntroduceActivity to its layout by looking up the start-service and back views in
 * the source and attaching listeners built from the binding and the target. No field of the target
 * is assigned, so unbind only clears the binding's target reference; calling it twice throws
 * IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.view.View;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class FaceAiIntroduceActivity$$ViewBinder implements butterknife.internal.ViewBinder<FaceAiIntroduceActivity> {

    @Override
    public Unbinder bind(butterknife.internal.Finder finder, FaceAiIntroduceActivity target, Object source) {
        return new FaceAiIntroduceBinding(target, finder, source);
    }

    static final class FaceAiIntroduceBinding implements Unbinder {

        private FaceAiIntroduceActivity target;

        private View startServiceView, backView;

        FaceAiIntroduceBinding(FaceAiIntroduceActivity target, butterknife.internal.Finder finder, Object source) {
            this.target = target;

            // The "method 'startService'" text only labels the error reported when the view is
            // missing.
            this.startServiceView = finder.findRequiredView(source, R.id.startFaceAiService, "method 'startService'");
            this.startServiceView.setOnClickListener(new FaceAiStartListener(this, target));

            this.backView = finder.findRequiredView(source, R.id.faceAiBack, "method 'back'");
            this.backView.setOnClickListener(new FaceAiBackListener(this, target));
        }

        @Override
        public void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target = null;
        }
    }

}
