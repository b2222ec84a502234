/*
 * Callbacks for a profile screen: a risk check model to show, its status, a text message, and a
 * completion signal with no arguments.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.model.DiseaseRiskCheckModel;
import jp.co.lorlenix.kenkoappli.model.RiskCheckModel;

/**
 * プロフィールView.
 */
public interface ProfileView2 extends BaseView {
    void showProfile(DiseaseRiskCheckModel info);
    void showStatus(RiskCheckModel status);
    void showMessage(String message);
    void onComplete();
}
