/*
 * Result constants with the int codes 0 for success, -1 for failure and 1 for cancel.
 */
package jp.co.lorlenix.kenkoappli.code;

public enum ResultCode2 {

  SUCCESS(0), FAILURE(-1), CANCEL(1);

  private final int code;

  ResultCode2(int code) {
    this.code = code;
  }

  public int getCode() {
    return this.code;
  }

}
