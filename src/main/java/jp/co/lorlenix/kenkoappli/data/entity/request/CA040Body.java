/*
 * Converts one OperationLogModel into a JSON element by copying its six string fields one to one
 * at construction. Reassigning the model's fields later therefore does not change this body.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import jp.co.lorlenix.kenkoappli.model.OperationLogModel;
import lombok.Data;

/**
 * CA-040 request element: one operation log record.
 */
@Data
public class CA040Body {

    @SerializedName("functionName")
    @Expose
    private String functionName;

    @SerializedName("recordingDate")
    @Expose
    private String recordingDate;

    @SerializedName("screenName")
    @Expose
    private String screenName;

    @SerializedName("objectName")
    @Expose
    private String objectName;

    @SerializedName("eventType")
    @Expose
    private String eventType;

    @SerializedName("eventValue")
    @Expose
    private String eventValue;

    /**
     * Takes the recording date exactly as the model already formats it. No date parsing or
     * formatting happens here, so the server receives that string as is.
     */
    public CA040Body(OperationLogModel log) {
        this.functionName = log.getFunctionName();
        this.recordingDate = log.getRecordingDate();
        this.screenName = log.getScreenName();
        this.objectName = log.getObjectName();
        this.eventType = log.getEventType();
        this.eventValue = log.getEventValue();
    }
}
