package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.view.View;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public final class FaceAiIntroduceActivity$$ViewBinder implements butterknife.a.i<FaceAiIntroduceActivity> {

    @Override
    public Unbinder a(butterknife.a.f_2 finder, FaceAiIntroduceActivity target, Object source) {
        return new FaceAiIntroduceBinding(target, finder, source);
    }

    static final class FaceAiIntroduceBinding implements Unbinder {

        private FaceAiIntroduceActivity target;

        private View startServiceView, backView;

        FaceAiIntroduceBinding(FaceAiIntroduceActivity target, butterknife.a.f_2 finder, Object source) {
            this.target = target;

            // Wires the start and back views to startService and back through listeners.
            this.startServiceView = finder.a(source, R.id.startFaceAiService, "method 'startService'");
            this.startServiceView.setOnClickListener(new FaceAiStartListener(this, target));

            this.backView = finder.a(source, R.id.faceAiBack, "method 'back'");
            this.backView.setOnClickListener(new FaceAiBackListener(this, target));
        }
    }

}
