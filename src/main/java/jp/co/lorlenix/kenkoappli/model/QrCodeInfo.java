/*
 * Immutable holder for the values read from a QR code. Lombok builds a constructor taking all
 * seven fields in declaration order, plus getters named without the m prefix, such as
 * getStaffCode().
 */
package jp.co.lorlenix.kenkoappli.model;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.code.AuthType;
import jp.co.lorlenix.kenkoappli.code.Gender;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * QR解析情報格納用オブジェクト
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Accessors(prefix = "m")
public final class QrCodeInfo {
	private final String mStaffCode;
	private final String mLastName;
	private final String mFirstName;
	private final Gender mGender;
	private final Calendar mBirthday;
	private final String mIdNumber;
	private final AuthType mAuthType;
}
