/*
 * Gson model of the refresh-token check reply; TokenRefresher treats status "0" as valid.
 */
package jp.co.zennolor.pstc.multiwarelibrary.api2;

public class StatusResponse {
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
