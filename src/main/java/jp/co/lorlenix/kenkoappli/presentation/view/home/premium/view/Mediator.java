/*
 * Coordinates the premium home top screen. It binds the four-leaves, task area, bottom area,
 * mascot and overlay views, wires their listeners to each other, and drives a shared 1.5-second
 * login animation across them. Lifecycle calls from the owner fan out to the views and to the
 * PopupCoordinator, and TopScreenManager listeners are notified whenever popups are cleared. Many
 * steps take a Releasable that must be released once the step's visual work ends. That release is
 * either posted through the static handler or held in pendingRelease until the next swipe starts.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.HashSet;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.CalorieData;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.bottom_area.BottomAreaContract;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.FourLeavesContract;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.FourLeavesView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.four_leaves.Releasable;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area.NewTaskAreaView;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area.TaskAreaView;

final class Mediator {
  /**
   * Fixed at construction. It selects the task order in AppTopStateFactory and is pushed into the
   * four-leaves, task area and bottom area.
   */
  private final boolean phase;
  private final PopupCoordinator popupCoordinator;
  private final ValueAnimator loginAnimator;
  /**
   * Views that follow the login animation; the overlay view is not among them.
   */
  final Collection<MvpView> views;
  private final ContractorHomeActivity activity;

  FourLeavesContract mFourLeaves;

  TaskAreaView mTaskArea;

  BottomAreaContract mBottomArea;

  MascotCharacter mMascotCharacter;

  AppTopOverlayView mAppTopOverlayView;
  /**
   * Static, so it binds to the looper of the thread that initialises the class, and every posted
   * release runs on that looper.
   */
  private static final Handler handler = new Handler();
  private HomeSummary summary;
  /**
   * Release deferred by focusThenRelease while the four-leaves move focus; it is released and
   * cleared at the next swipe start.
   */
  private Releasable pendingRelease;

  Mediator(View view, boolean phase) {
    loginAnimator = ValueAnimator.ofFloat(0f, 1f);
    views = new HashSet<>();
    this.phase = phase;
    // Binding must come before any use of the m* fields below and before PopupCoordinator receives
    // this.
    ButterKnife.bind(this, view);
    popupCoordinator = new PopupCoordinator(this);
    // The cast throws unless the view's activity is a ContractorHomeActivity.
    activity = (ContractorHomeActivity) ViewUtils.findActivity(view);
    mFourLeaves.setPhase(this.phase);
    mTaskArea.setPhase(this.phase);
    mBottomArea.setSubmitted(this.phase);
    mFourLeaves.setEventListener(new AngleHandler());
    mTaskArea.setEventListener(new TaskAreaHandler());
    views.add(mFourLeaves);
    views.add(mMascotCharacter);
    views.add(mTaskArea);
    views.add(mBottomArea);
    loginAnimator.setDuration(1500L);

    // On each frame, pushes the animated value from 0 to 1 to every view in the set.
    loginAnimator.addUpdateListener(animation -> {
      float value = (float) animation.getAnimatedValue();

      for (MvpView v : views) {
        v.setLoginAnimValue(value);
      }
    });

    loginAnimator.addListener(new LoginAnimEndListener(this));
    // Registers the overlay with the global TopScreenManager; destroy unregisters it so the
    // singleton drops the reference.
    TopScreenManager.INSTANCE.register(mAppTopOverlayView);
  }

  private void clearAll() {
    TopScreenManager.INSTANCE.notifyListeners();
    popupCoordinator.clearAll();
  }

  private void dismissPopups() {
    popupCoordinator.remove(PopupType.ACHIEVE);
    popupCoordinator.remove(PopupType.MASCOT_POPUP);
    popupCoordinator.remove(PopupType.CLOVER_POPUP);
    popupCoordinator.remove(PopupType.MOVE_FOCUS);
    TopScreenManager.INSTANCE.notifyListeners();
  }

  /**
   * The Releasable goes to the four-leaves particle effect, not to the animator, so the animation
   * ending does not release it here.
   */
  void startLoginAnimation(Releasable releaseCallback) {
    loginAnimator.start();
    mFourLeaves.setParticleCallback(releaseCallback);
  }

  /**
   * Puts every view back at the starting value without touching the animator.
   */
  void resetLoginAnimation() {
    for (MvpView v : views) {
      v.setLoginAnimValue(0f);
    }
  }

  void finishViews() {
    for (MvpView v : views) {
      v.completeLoginAnim();
    }
  }

  void onPause() {
    clearAll();
  }

  void onResume() {
    mTaskArea.onResume();
    clearAll();
  }

  void onReturn() {
    mTaskArea.onResume();
    clearAll();
  }

  void pauseTaskArea() {
    mTaskArea.onPause();
  }

  void suspendPopups() {
    popupCoordinator.suspend();
  }

  void resumePopups() {
    popupCoordinator.resume();
  }

  /**
   * The finally block posts the release even if updateMedicationPopup throws.
   */
  void finishLoginAnimation(Releasable releaseCallback) {
    try {
      if (phase) {
        mAppTopOverlayView.updateMedicationPopup();
      }
    }
    finally {
      postRelease(releaseCallback);
    }
  }

  void restartAnimation(Releasable releaseCallback) {
    mFourLeaves.startLeafAnimations();
    mFourLeaves.setParticleCallback(releaseCallback);
  }

  private void postRelease(Releasable releaseCallback) {
    handler.post(releaseCallback::release);
  }

  HomeSummary.CompletionTask currentFocus() {
    return mFourLeaves.getCurrentFocus();
  }

  /**
   * Releases at once when there is no summary or the expected task already has focus. Otherwise it
   * moves focus and parks the release until the next swipe start. For example, with phase false,
   * CREATE done and CREATE focused, expect is LEARN, so focus moves and the release waits.
   */
  void focusThenRelease(Releasable releaseCallback) {
    HomeSummary.CompletionTask expect = AppTopStateFactory.nextTask(phase, summary);

    if (expect == null) {
      postRelease(releaseCallback);
      return;
    }

    if (expect == mFourLeaves.getCurrentFocus()) {
      postRelease(releaseCallback);
      return;
    }
    pendingRelease = releaseCallback;
    mFourLeaves.moveFocus(expect, false);
  }

  void onStop() {
    mFourLeaves.attachTouch();
    mTaskArea.show();
    mBottomArea.clearContent();
    activity.openAdviceUrl();
  }

  void destroy() {
    // Cancelling also fires onAnimationEnd, so LoginAnimEndListener still sends completeLoginAnim
    // to every view.
    if (loginAnimator.isRunning()) {
      loginAnimator.cancel();
    }
    mFourLeaves.destroy();
    mTaskArea.destroy();
    TopScreenManager.INSTANCE.unregister(mAppTopOverlayView);
  }

  /**
   * Paired with onStop, which reverses each step: detachTouch becomes attachTouch, and hide
   * becomes show.
   */
  void onStart() {
    mFourLeaves.detachTouch();
    mTaskArea.hide();
    mBottomArea.refreshView();
    activity.hasPendingAdvice();
  }

  void setData(HomeSummary summary, CalorieData[] weeklyCaloriesIn) {
    // Keeps the summary for focusThenRelease, which releases at once until setData has run.
    this.summary = summary;
    mFourLeaves.setData(this.summary);
    mTaskArea.setTaskCards(this.summary, weeklyCaloriesIn);
    mBottomArea.setData(this.summary);
    mAppTopOverlayView.setData(this.summary);
  }

  void showPopup(PopupType popupType) {
    // Queues the popup rather than showing it; PopupCoordinator decides when it appears.
    popupCoordinator.enqueue(popupType);
  }

  void showMascotPopup(Releasable releaseCallback, String text) {
    mAppTopOverlayView.showMascotPopup(releaseCallback, text);
  }

  void showCloverPopup(Releasable releaseCallback) {
    mAppTopOverlayView.showCloverPopup(releaseCallback);
  }

  void setFocusImmediate(HomeSummary.CompletionTask task) {
    mFourLeaves.setFocusImmediate(task);
  }

  final private class TaskAreaHandler implements NewTaskAreaView.TaskAreaListener {

    @Override
    public void onDismissed() {
      dismissPopups();
    }

    @Override
    public void onSwipe(boolean expanded) {
      // Swiping the task area rotates the leaves and drops any particle callback set by
      // startLoginAnimation or restartAnimation.
      mFourLeaves.rotateDirection(expanded);
      mFourLeaves.setParticleCallback(null);
    }
  }

  private class AngleHandler implements FourLeavesView.AngleListener {

    @Override
    public void onAngleChanged(float angle) {
      // The raw angle is normalised through ViewUtils.normalize before the task area sees it.
      angle = ViewUtils.normalize(angle);
      mTaskArea.setFourLeavesAngle(angle);
    }

    @Override
    public void onSwipeStart() {
      // A new swipe releases the release deferred by focusThenRelease; clearing the field
      // afterwards keeps it from being released twice.
      if (pendingRelease != null) {
        pendingRelease.release();
        pendingRelease = null;
      }
      mTaskArea.reset();
    }

    @Override
    public void onSwipeEnd() {
      mTaskArea.onShown();
    }

    @Override
    public void onRelease() {
      mTaskArea.onHidden();
      dismissPopups();
    }

    @Override
    public void onFocusSettled(HomeSummary.CompletionTask task, float angle) {
      mTaskArea.onTaskAngle(task, angle);
    }
  }
}
