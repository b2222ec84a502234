/*
 * Gson model for a list of step items with a total count. Every item field, the step count
 * included, is kept as the raw JSON string.
 */
package jp.co.zennolor.pstc.multiwarelibrary.epson;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StepsResponse {
	@SerializedName("items")
	private List<StepItem> items;

	/**
	 * Integer rather than int, so a missing total stays null instead of reading as 0.
	 */
	@SerializedName("total")
	private Integer total;

	public List<StepItem> getItems() {
		return items;
	}

	public Integer getTotal() {
		return total;
	}

	public class StepItem {
		@SerializedName("date")
		private String date;

		@SerializedName("step")
		private String step;

		@SerializedName("start_date")
		private String startDate;

		@SerializedName("start_time")
		private String startTime;

		@SerializedName("end_date")
		private String endDate;

		@SerializedName("end_time")
		private String endTime;

		public String getDate() {
			return date;
		}

		public String getStep() {
			return step;
		}

		public String getStartDate() {
			return startDate;
		}

		public String getStartTime() {
			return startTime;
		}

		public String getEndDate() {
			return endDate;
		}

		public String getEndTime() {
			return endTime;
		}
	}
}
