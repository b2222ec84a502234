package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import jp.co.lorlenix.kenkoappli.model.CheckupItemHolder;

public interface MealAdviceView {
  void deleteDish(CheckupItemHolder model);

  /**
   * A candidate menu was chosen for the dish at dishIndex.
   */
  void onDishMenuSelected(int dishIndex, int menuIndex);
}
