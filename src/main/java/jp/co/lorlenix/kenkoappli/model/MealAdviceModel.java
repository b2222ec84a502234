/*
 * Turns one CA139 meal-advice response into a serializable model made of a set of beware
 * nutrients, a pose id, a short message and an ordered list of Nutrient entries. The constructor
 * fills both collections once. getTotalEnergy and findNutrient then scan the Nutrient list, and
 * setBewareNutrients replaces the beware set in place. equals, hashCode and toString are written
 * by hand over the same four fields.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA139ResultNutrient;
import lombok.Getter;

/**
 * 食事アドバイス情報
 */
public final class MealAdviceModel implements Serializable {
	private static final String TAG = "oa";

	/** 注意栄養素 */
	@Getter
	private final Set<Nutrient2> bewareNutrients = EnumSet.noneOf(Nutrient2.class);

	/** ポーズID */
	@Getter
	private final int poseId;

	/** ショートメッセージ */
	@Getter
	private final String shortMessage;

	/** 各種栄養素情報 */
	@Getter
	private final List<Nutrient> nutrients = new LinkedList<>();

	/**
	 * Codes that Nutrient2.fromCode cannot map are logged and dropped instead of failing
	 * construction, and a null list leaves the set empty. Because the target is an EnumSet,
	 * repeated codes collapse into one and iteration follows enum declaration order.
	 */
	public MealAdviceModel(CA139Result entity) {
		List<String> bewareNutrient = entity.getBewareNutrient();
		if (null != bewareNutrient) {
			for (String code : bewareNutrient) {
				final Nutrient2 e = Nutrient2.fromCode(code);
				if (e != null) {
					bewareNutrients.add(e);
				} else {
					Logger.warn(TAG, "invalid nutrient code : " + code);
				}
			}
		}

		final Integer poseId = entity.getPoseId();
		// A missing pose id becomes 0.
		this.poseId = (poseId != null) ? poseId : 0;
		this.shortMessage = entity.getShortMessage();

		// Entries keep the response order, so when several share a name, findNutrient returns the
		// earliest.
		for (CA139ResultNutrient nutrient : entity.getNutrients()) {
			nutrients.add(new Nutrient(nutrient));
		}
	}

	/**
	 * 総数のカロリーを返す。
	 *
	 * @return 総摂取カロリー
	 */
	public float getTotalEnergy() {
		// Adds up the value of every entry whose id is exactly "energy". Entries of 500 and 300
		// give 800, and with no energy entry the result is 0.
		float totalEnergy = 0;

		for (Nutrient n : nutrients) {
			//energyのカロリーを集計する。
			if (TextUtils.equals(n.getId(), "energy")) {
				totalEnergy += n.getValue();
			}
		}

		return totalEnergy;
	}


	public void setBewareNutrients(Set<Nutrient2> src) {
		// The field is final, so the existing EnumSet is cleared and refilled rather than
		// replaced. Sets obtained earlier from getBewareNutrients therefore see the new contents.
		bewareNutrients.clear();
		bewareNutrients.addAll(src);
	}

	/**
	 * Matches the Nutrient's name, not its id, against the code's display name. Returns the first
	 * match, or null when none is found. nutrientCode must not be null.
	 */
	public Nutrient findNutrient(Nutrient2 nutrientCode) {
		final String displayName = nutrientCode.getDisplayName();
		for (Nutrient n : nutrients) {
			if (TextUtils.equals(n.getName(), displayName)) {
				return n;
			}
		}

		return null;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MealAdviceModel)) return false;
		final MealAdviceModel other = (MealAdviceModel) o;
		// Compares the beware sets as sets, then the pose id, then the message (null equals only
		// null), then the nutrient lists element by element in order.
		final Set<Nutrient2> this$bewareNutrients = this.getBewareNutrients();
		final Set<Nutrient2> other$bewareNutrients = other.getBewareNutrients();
		if (this$bewareNutrients == null ? other$bewareNutrients != null : !this$bewareNutrients.equals(other$bewareNutrients)) {
			return false;
		}
		if (this.getPoseId() != other.getPoseId()) return false;
		final String this$shortMessage = this.getShortMessage();
		final String other$shortMessage = other.getShortMessage();
		if (this$shortMessage == null ? other$shortMessage != null : !this$shortMessage.equals(other$shortMessage)) {
			return false;
		}
		final List<Nutrient> this$nutrients = this.getNutrients();
		final List<Nutrient> other$nutrients = other.getNutrients();
		if (this$nutrients == null ? other$nutrients != null : !this$nutrients.equals(other$nutrients)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the same four fields as equals, using multiplier 59 and 43 for a null, so equal
		// models hash alike.
		final int PRIME = 59;
		int result = 1;
		final Set<Nutrient2> $bewareNutrients = this.getBewareNutrients();
		result = result * PRIME + ($bewareNutrients == null ? 43 : $bewareNutrients.hashCode());
		result = result * PRIME + this.getPoseId();
		final String $shortMessage = this.getShortMessage();
		result = result * PRIME + ($shortMessage == null ? 43 : $shortMessage.hashCode());
		final List<Nutrient> $nutrients = this.getNutrients();
		result = result * PRIME + ($nutrients == null ? 43 : $nutrients.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The labels use m-prefixed names that differ from the field names.
		return "MealAdviceModel(mBewareNutrients=" + this.getBewareNutrients() + ", mPoseId=" + this.getPoseId() + ", mShortMessage=" + this.getShortMessage() + ", mNutrients=" + this.getNutrients() + ")";
	}
}
