/*
 * Lists the ages from 29 to 84, each constant holding its age as an int, and gives a display label
 * through StringProvider. Constants 30 to 83 show as the age with the Japanese year suffix. The
 * two end constants stand for under 30 and over 83, and each shows a dash.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 年齢の各種設定を定義しています。
 */
public enum AgeRange implements StringProvider {
	AGE_30_UNDER(29),
	AGE_30(30),
	AGE_31(31),
	AGE_32(32),
	AGE_33(33),
	AGE_34(34),
	AGE_35(35),
	AGE_36(36),
	AGE_37(37),
	AGE_38(38),
	AGE_39(39),
	AGE_40(40),
	AGE_41(41),
	AGE_42(42),
	AGE_43(43),
	AGE_44(44),
	AGE_45(45),
	AGE_46(46),
	AGE_47(47),
	AGE_48(48),
	AGE_49(49),
	AGE_50(50),
	AGE_51(51),
	AGE_52(52),
	AGE_53(53),
	AGE_54(54),
	AGE_55(55),
	AGE_56(56),
	AGE_57(57),
	AGE_58(58),
	AGE_59(59),
	AGE_60(60),
	AGE_61(61),
	AGE_62(62),
	AGE_63(63),
	AGE_64(64),
	AGE_65(65),
	AGE_66(66),
	AGE_67(67),
	AGE_68(68),
	AGE_69(69),
	AGE_70(70),
	AGE_71(71),
	AGE_72(72),
	AGE_73(73),
	AGE_74(74),
	AGE_75(75),
	AGE_76(76),
	AGE_77(77),
	AGE_78(78),
	AGE_79(79),
	AGE_80(80),
	AGE_81(81),
	AGE_82(82),
	AGE_83(83),
	AGE_83_OVER(84);

	private int age;

	private AgeRange(int age) {
		this.age = age;
	}

	public int getAge() {
		return age;
	}

	@Override
	public String getString() {
		// The bounds come from AGE_30 and AGE_83, not fixed numbers, so 29 gives "-", 45 gives
		// "45歳" and 84 gives "-".
		if (AGE_30.getAge() > age) {
			// 30歳未満
			return "-";
		} else if (AGE_83.getAge() < age) {
			// 83歳超
			return "-";
		} else {
			return String.format("%d歳", age);
		}

	}

}
