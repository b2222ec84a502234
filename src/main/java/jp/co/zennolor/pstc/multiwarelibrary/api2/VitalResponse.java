package jp.co.zennolor.pstc.multiwarelibrary.api2;

import java.util.List;

public class VitalResponse {
    @com.google.gson.a.c_2("data")
    private List<VitalRecord> data;

    public List<VitalRecord> getData() {
        return data;
    }

    /**
     * The short JSON names d, t, v and man map to the readable fields.
     */
    public class VitalRecord {
        @com.google.gson.a.c_2("d")
        private String date;
        @com.google.gson.a.c_2("t")
        private String time;
        @com.google.gson.a.c_2("v")
        private String value;
        @com.google.gson.a.c_2("man")
        private String manufacturer;

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getValue() {
            return value;
        }

        public String getManufacturer() {
            return manufacturer;
        }
    }
}
