/*
 * Maps the measureData response. The chain runs returnedValue → device category → models → serial
 * ids → measure entries.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * measureデータ取得APIのレスポンス
 */
@SuppressWarnings("unused")
class MeasureResponse {
    /**
     * The body-index values under key "513" stay a raw JsonArray. SampleListAdapter knows how to
     * read such arrays.
     */
    class BodyIndexContainer{

        @SerializedName("513")
        public JsonArray values;
    }
    /**
     * One measurement: its start time, its body indexes and a decision flag.
     */
    class MeasureEntry {
        @SerializedName("measureDateFrom")
        public long dateFrom;
        @SerializedName("bodyIndexList")
        public BodyIndexContainer bodyIndexes;
        @SerializedName("decisionFlag")
        public int decisionFlag;
    }

    class DeviceMeasures{
        @SerializedName("deviceSerialID")
        public String serialId;

        @SerializedName("measureList")
        public List<MeasureEntry> measures;
    }

    class DeviceModel {
        @SerializedName("deviceModel")
        public String model;

        @SerializedName("deviceSerialIDList")
        public List<DeviceMeasures> devices;
    }

    class DeviceCategory {
        @SerializedName("deviceCategory")
        public String category;

        /**
         * Carries the key for fetching the next page of results.
         */
        @SerializedName("nextPaginationKey")
        public String nextKey;

        @SerializedName("deviceModelList")
        public List<DeviceModel> models;
    }

    @SerializedName("returnedValue")
    public DeviceCategory result;
}
