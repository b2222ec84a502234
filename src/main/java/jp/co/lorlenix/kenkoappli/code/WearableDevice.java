/*
 * Ties each linked device code to a string resource id, a Device value and three strings taken
 * from an AppConfig array when the class loads. The static block indexes every constant by its
 * code, so fromCode can map a received code back to a constant. Codes that are not declared, such
 * as "14" or "20", give null.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.AppConfig;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.zennolor.pstc.multiwarelibrary.Device;

/**
 * 連携デバイス情報
 */
public enum WearableDevice {

  JAWBONE("10", R.string.user_register_confirm_device_jawbone, Device.JAWBONE, AppConfig.credentialsSet4),
  FIT_BIT("11", R.string.user_register_confirm_device_fit_bit, Device.FITBIT, AppConfig.credentialsSet2),
  MISFIT("12", R.string.user_register_confirm_device_misfit, Device.MISFIT, AppConfig.credentialsSet6),
  EPSON("13", R.string.user_register_confirm_device_epson, Device.EPSON, AppConfig.credentialsSet1),
  TDK("17", R.string.user_register_confirm_device_silmee, Device.TDK, AppConfig.credentialsSet10),
  GOOGLE_FIT("19", R.string.user_register_confirm_device_google_fit, Device.GOOGLEFIT, AppConfig.credentialsSet3),
  OMRON("18", R.string.user_register_confirm_device_omron, Device.OMRON, AppConfig.credentialsSet8),
  MOVEBAND("21", R.string.user_register_confirm_device_moveband, Device.DOCOMO_HEALTHCARE, AppConfig.credentialsSet7),
  TANITA("22", R.string.user_register_confirm_device_tanita, Device.TANITA, AppConfig.credentialsSet9),
  LANCEBAND("23", R.string.user_register_confirm_device_lanceband, Device.LANCEBAND, AppConfig.credentialsSet5),
  ;

  /**
   * Filled only with String codes, so a lookup matches only when the argument equals one of those
   * Strings; other CharSequence types such as StringBuilder do not compare equal to a String and
   * return null.
   */
  private static final Map<CharSequence, WearableDevice> lookupMap;

  private final String code;
  private final int nameResId;
  private final Device device;
  private final String primaryText;
  private final String secondaryText;
  private final String tertiaryText;

  static {
    WearableDevice[] entries = WearableDevice.values();
    lookupMap = new HashMap<>(entries.length);
    for (WearableDevice entry : entries) {
      lookupMap.put(entry.code, entry);
    }
  }

  /**
   * Copies elements 0, 1 and 2 of the given array into fields when the constant is created. An
   * array shorter than three throws ArrayIndexOutOfBoundsException, which stops the enum class
   * from initializing. Later changes to the array's slots are not seen by the constant.
   */
  WearableDevice(String code, int nameResId, Device device, String[] arrInitData) {
    this.code = code;
    this.nameResId = nameResId;
    this.device = device;
    this.primaryText = arrInitData[0];
    this.secondaryText = arrInitData[1];
    this.tertiaryText = arrInitData[2];
  }

  public String getPrimaryText() {
    return this.primaryText;
  }

  public String getSecondaryText() {
    return this.secondaryText;
  }

  public Device getDevice() {
    return device;
  }

  public String getCode() {
    return this.code;
  }

  public int getNameResId() {
    return this.nameResId;
  }

  public String getTertiaryText() {
    return this.tertiaryText;
  }

  public static WearableDevice fromCode(CharSequence code) {
    return lookupMap.get(code);
  }

}
