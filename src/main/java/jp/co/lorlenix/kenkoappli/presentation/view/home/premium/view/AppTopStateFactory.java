/*
 * Picks which completion task the home screen should focus next, based on a HomeSummary. The
 * static block builds two fixed task orders once. nextTask chooses one of them by the phase flag
 * and walks it until it meets a task the summary reports as not completed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import static jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask.CREATE;
import static jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask.EAT;
import static jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask.LEARN;
import static jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask.LOGIN;
import static jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask.WALK;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.model.HomeSummary.CompletionTask;

final class AppTopStateFactory {
  /**
   * Default order, and the only list that contains WALK.
   */
  private static final List<CompletionTask> tasks;
  /**
   * Order used when phase is true: LOGIN comes first and WALK is absent, so nextTask never returns
   * WALK in that phase.
   */
  private static final List<CompletionTask> loginTasks;

  static {
    tasks = new ArrayList<>(4);
    tasks.add(CREATE);
    tasks.add(LEARN);
    tasks.add(EAT);
    tasks.add(WALK);
    loginTasks = new ArrayList<>(4);
    loginTasks.add(LOGIN);
    loginTasks.add(CREATE);
    loginTasks.add(LEARN);
    loginTasks.add(EAT);
  }

  // Returns the first task not yet completed, or CREATE when all of them are done.
  static CompletionTask nextTask(boolean phase, HomeSummary summary) {
    // A null summary yields null, which Mediator.focusThenRelease treats as nothing to focus.
    if (summary == null) {
      return null;
    }
    List<CompletionTask> ls = phase ? loginTasks : tasks;
    CompletionTask autoFocus = CREATE;

    // For example, with phase false and CREATE and LEARN done, the loop stops at EAT and returns
    // it.
    for (CompletionTask task : ls) {
      if (!summary.hasCompletedTask(task)) {
        autoFocus = task;
        break;
      }
    }
    return autoFocus;
  }
}
