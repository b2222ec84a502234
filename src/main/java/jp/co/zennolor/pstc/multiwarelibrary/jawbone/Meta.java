package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the meta block of a response: the status code, error fields and the user's identifier.
 */
class Meta {

    /**
     * The code sent in the body; the fetcher decides failures from the HTTP status instead, so
     * this is not checked.
     */
    private Integer code;
    /**
     * The error fields are filled only when the server sends them and are null otherwise.
     */
    @SerializedName("error_detail")
    private String errorDetail;
    @SerializedName("error_type")
    private String errorType;
    @SerializedName("error_user_msg")
    private String errorUserMsg;
    private String message;
    private Integer time;
    @SerializedName("user_xid")
    private String userXid;

    /**
     * @return The code
     */
    public Integer getCode() {
        return code;
    }

    /**
     * @return The errorDetail
     */
    public String getErrorDetail() {
        return errorDetail;
    }

    /**
     * @return The errorType
     */
    public String getErrorType() {
        return errorType;
    }

    /**
     * @return The errorUserMsg
     */
    public String getErrorUserMsg() {
        return errorUserMsg;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The time
     */
    public Integer getTime() {
        return time;
    }

    /**
     * @return The userXid
     */
    public String getUserXid() {
        return userXid;
    }

    /**
     * @param code The code
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * @param errorDetail The error_detail
     */
    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    /**
     * @param errorType The error_type
     */
    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    /**
     * @param errorUserMsg The error_user_msg
     */
    public void setErrorUserMsg(String errorUserMsg) {
        this.errorUserMsg = errorUserMsg;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @param time The time
     */
    public void setTime(Integer time) {
        this.time = time;
    }

    /**
     * @param userXid The user_xid
     */
    public void setUserXid(String userXid) {
        this.userXid = userXid;
    }

}
