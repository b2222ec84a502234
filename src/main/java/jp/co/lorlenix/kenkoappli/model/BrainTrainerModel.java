/*
 * Holds an external URL taken from a CA187Result. The value sits in a static field, so the most
 * recently constructed instance sets what every instance returns.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import lombok.Data;

@Data
public class BrainTrainerModel {

	private static String externalUrl;


	public BrainTrainerModel(CA187Result data){
		setExternalUrl(data.getExternalUrl());
	}

	public static void setExternalUrl(String externalUrl) {
		BrainTrainerModel.externalUrl = externalUrl;
	}

	public String getExternalUrl() {
		return externalUrl;
	}
}
