/*
 * On cancel of the walk card's fade-in animator, sets the steps and calorie views fully opaque so
 * a cancelled fade does not leave them partly transparent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class TaskCardWalkAnimatorListener extends AnimatorListenerAdapter {

    final TaskCardWalk card;

    TaskCardWalkAnimatorListener(TaskCardWalk card) {
        this.card = card;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        card.stepsView.setOpaque(1);
        card.calorieView.setOpaque(1);
    }
}
