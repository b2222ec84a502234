/*
 * Assigns each individual process an integer priority from 1 to 11.
 */
package jp.co.lorlenix.kenkoappli.code;

/**
 * 個別処理の優先順位
 */
public enum ProcessPriority {

  PRM_ACCOUNT_UPDATE(1),
  STD_ACCOUNT_UPDATE(2),
  PRM_USER_REGISTRATION(3),
  STD_USER_REGISTRATION(4),
  MEDICAL_CHECKUP(5),
  CALORIE_CHECK(6),
  REBORN_MAGIC(7),
  MEDICINE_NOTEBOOK(8),
  COUPON(9),
  OIKEN(10),
  WEBGYM(11)
  ;

  /**
   * The value is set explicitly, so reordering the constants changes ordinal() but not
   * getPriority().
   */
  private final int priority;

  ProcessPriority(int priority) {
    this.priority = priority;
  }

  public int getPriority() {
    return this.priority;
  }

}
