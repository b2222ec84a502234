/*
 * MVP view contract for the home screen's task area. It covers the resume, pause and destroy
 * lifecycle, and show and hide with matching onShown and onHidden calls. It also covers the login
 * phase, an event listener, binding the summary and calorie timelines to the cards, and angles per
 * task and for the four leaves.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.MvpView;

public interface TaskAreaView extends MvpView {
    void reset();

    void onTaskAngle(HomeSummary.CompletionTask task, float angle);

    void onResume();

    void onPause();

    void destroy();

    void setPhase(boolean isLoggedIn);

    void setEventListener(NewTaskAreaView.TaskAreaListener mTaskAreaView);

    void show();

    void hide();

    void onShown();

    void onHidden();

    void setTaskCards(HomeSummary homeSummary, CalorieData[] timelines);

    void setFourLeavesAngle(float fourLeavesAngle);
}
