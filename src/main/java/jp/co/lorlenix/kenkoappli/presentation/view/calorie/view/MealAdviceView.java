package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import jp.co.lorlenix.kenkoappli.model.CheckupItemHolder;

public interface MealAdviceView {
  void showMealAdvice(CheckupItemHolder model);

  /**
   * start and end are window x coordinates, with end equal to start plus the gauge width.
   */
  void showGaugeRange(int start, int end);
}
