/*
 * Holds a JSON response of per-feature flags: each feature has a boolean accessibility or
 * availability flag and a paired message string, each bound to its JSON key by @SerializedName and
 * read through a Lombok getter. With no no-arg constructor, Gson fills the final fields
 * reflectively, so an absent boolean key reads false and an absent string key reads null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok's constructor takes all twenty-two fields in declaration order, so reordering fields
 * changes the positional arguments; swapping two flag/message pairs still compiles because the
 * types line up.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CA165Result {
	@Expose
	@SerializedName("calorieCheckAccessibility")
	@Getter
	private final boolean calorieCheckAccessibility;

	@Expose
	@SerializedName("calorieCheckDisabledMessage")
	@Getter
	private final String calorieCheckDisabledMessage;

	@Expose
	@SerializedName("couponAccessibility")
	@Getter
	private final boolean couponAccessibility;

	@Expose
	@SerializedName("couponDisabledMessage")
	@Getter
	private final String couponDisabledMessage;

	@Expose
	@SerializedName("medicalCheckupAccessibility")
	@Getter
	private final boolean medicalCheckupAccessibility;

	@Expose
	@SerializedName("medicalCheckupDisabledMessage")
	@Getter
	private final String medicalCheckupDisabledMessage;

	@Expose
	@SerializedName("medicineNotebookAccessibility")
	@Getter
	private final boolean medicineNotebookAccessibility;

	@Expose
	@SerializedName("medicineNotebookDisabledMessage")
	@Getter
	private final String medicineNotebookDisabledMessage;

	@Expose
	@SerializedName("rebornmagicAccessibility")
	@Getter
	private final boolean rebornmagicAccessibility;

	@Expose
	@SerializedName("rebornmagicDisabledMessage")
	@Getter
	private final String rebornmagicDisabledMessage;

	/**
	 * From here the flags use the key suffix Availability instead of Accessibility; the serialized
	 * key, not the Java name, must keep matching the payload when renaming.
	 */
	@Expose
	@SerializedName("stdUserRegistrationAvailability")
	@Getter
	private final boolean stdUserRegistrationAvailability;

	@Expose
	@SerializedName("stdUserRegistrationDisabledMessage")
	@Getter
	private final String stdUserRegistrationDisabledMessage;

	@Expose
	@SerializedName("prmUserRegistrationAvailability")
	@Getter
	private final boolean prmUserRegistrationAvailability;

	@Expose
	@SerializedName("prmUserRegistrationDisabledMessage")
	@Getter
	private final String prmUserRegistrationDisabledMessage;

	@Expose
	@SerializedName("stdAccountUpdateAvailability")
	@Getter
	private final boolean stdAccountUpdateAvailability;

	@Expose
	@SerializedName("stdAccountUpdateDisabledMessage")
	@Getter
	private final String stdAccountUpdateDisabledMessage;

	@Expose
	@SerializedName("prmAccountUpdateAvailability")
	@Getter
	private final boolean prmAccountUpdateAvailability;

	@Expose
	@SerializedName("prmAccountUpdateDisabledMessage")
	@Getter
	private final String prmAccountUpdateDisabledMessage;

	@Expose
	@SerializedName("oikenAccessibility")
	@Getter
	private final boolean oikenAccessibility;

	@Expose
	@SerializedName("oikenDisabledMessage")
	@Getter
	private final String oikenDisabledMessage;

	@Expose
	@SerializedName("webgymAccessibility")
	@Getter
	private final boolean webgymAccessibility;

	@Expose
	@SerializedName("webgymDisabledMessage")
	@Getter
	private final String webgymDisabledMessage;
}
