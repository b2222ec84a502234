/*
 * Chooses an account migration type from three registration statuses and a contract tier, and
 * returns null when none applies. The public method logs its inputs and then branches on the first
 * status. When the first status is unregistered, it hands the other two statuses to the private
 * helper, which treats them as its own first and second statuses.
 */
package jp.co.lorlenix.kenkoappli.commons.util;

import java.util.Collection;

import jp.co.lorlenix.kenkoappli.code.AccountMigrationType;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.code.PersonRole;
import jp.co.lorlenix.kenkoappli.code.RegistrationStatus;

/**
 * The enum has no constants, so it only holds static methods.
 */
public enum MigrationResolver {
	;

	private static final String TAG = MigrationResolver.class.getSimpleName();

	/**
	 * アカウント移行タイプの解決処理を行います。
	 * 
	 * @return アカウント移行種類、該当なしの場合はnull
	 */
	public static AccountMigrationType resolveMigration(
			RegistrationStatus contractor,
			RegistrationStatus dementia,
			RegistrationStatus healthy, ContractTier serviceType,
			Collection<PersonRole> contracts) {
		Logger.log(TAG, "\ncontractor=" + contractor + "\ndementia  =" + dementia
				+ "\nhealthy   =" + healthy + "\nserviceType=" + serviceType
				+ "\ncontract=" + contracts);

		switch (contractor) {
		case UNREGISTERED:
			return resolveMigrationForStatus(dementia, healthy, serviceType,
					contracts);

		case REGISTERED:
			// A registered first status yields MIGRATION_2 only when the second status is non-null
			// and the roles include CONTRACTOR. contracts must be non-null here.
			if (dementia != null && contracts.contains(PersonRole.CONTRACTOR)) {
				return AccountMigrationType.MIGRATION_2;
			}
			break;
		case INTERIM:
			break;
		}

		return null;

	}

	private static AccountMigrationType resolveMigrationForStatus(
			RegistrationStatus contractor,
			RegistrationStatus dementia, ContractTier serviceType,
			Collection<PersonRole> contracts) {

		switch (contractor) {
		case UNREGISTERED:
		case INTERIM:
			// For example, if both statuses are UNREGISTERED, a null tier gives NEW_REGISTRATION
			// and STANDARD gives MIGRATION_1. Any other tier breaks out and ends in null.
			switch (dementia) {
			case UNREGISTERED:
				if (serviceType == null) {
					return AccountMigrationType.NEW_REGISTRATION;
				} else if (serviceType == ContractTier.STANDARD) {
					return AccountMigrationType.MIGRATION_1;
				} else {
					break;
				}
			case INTERIM:
				return AccountMigrationType.MIGRATION_1;
			default:
				if (serviceType == null) {
					return AccountMigrationType.MIGRATION_1;
				} else if (serviceType == ContractTier.STANDARD) {
					return AccountMigrationType.MIGRATION_1;
				} else {
					return AccountMigrationType.MIGRATION_2;
				}
			}
			break;
		case REGISTERED:
			if (serviceType == ContractTier.STANDARD) {
				return AccountMigrationType.MIGRATION_1;
			} else {
				if (!contracts.isEmpty()) {
					return AccountMigrationType.MIGRATION_2;
				}
			}
			break;
		}
		return null;
	}
}
