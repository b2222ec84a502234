package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import com.google.gson.annotations.SerializedName;

class Items {

    /**
     * The day as a number, for example 20160513; the fetcher matches it by its decimal string
     * against yyyyMMdd dates.
     */
    private Integer date;
    private Details details;
    @SerializedName("snapshot_image")
    private String snapshotImage;
    /**
     * The time fields are Integer, so each is null when the field is absent, and unboxing one
     * without a check throws.
     */
    @SerializedName("time_completed")
    private Integer timeCompleted;
    @SerializedName("time_created")
    private Integer timeCreated;
    @SerializedName("time_updated")
    private Integer timeUpdated;
    private String title;
    private String type;
    /**
     * The item's identifier as sent by the server; no code shown reads it.
     */
    private String xid;

    /**
     * @return The date
     */
    public Integer getDate() {
        return date;
    }

    /**
     * @return The details
     */
    public Details getDetails() {
        return details;
    }

    /**
     * @return The snapshotImage
     */
    public String getSnapshotImage() {
        return snapshotImage;
    }

    /**
     * @return The timeCompleted
     */
    public Integer getTimeCompleted() {
        return timeCompleted;
    }

    /**
     * @return The timeCreated
     */
    public Integer getTimeCreated() {
        return timeCreated;
    }

    /**
     * @return The timeUpdated
     */
    public Integer getTimeUpdated() {
        return timeUpdated;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @return The xid
     */
    public String getXid() {
        return xid;
    }

    /**
     * @param date The date
     */
    public void setDate(Integer date) {
        this.date = date;
    }

    /**
     * @param details The details
     */
    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * @param snapshotImage The snapshot_image
     */
    public void setSnapshotImage(String snapshotImage) {
        this.snapshotImage = snapshotImage;
    }

    /**
     * @param timeCompleted The time_completed
     */
    public void setTimeCompleted(Integer timeCompleted) {
        this.timeCompleted = timeCompleted;
    }

    /**
     * @param timeCreated The time_created
     */
    public void setTimeCreated(Integer timeCreated) {
        this.timeCreated = timeCreated;
    }

    /**
     * @param timeUpdated The time_updated
     */
    public void setTimeUpdated(Integer timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @param xid The xid
     */
    public void setXid(String xid) {
        this.xid = xid;
    }

}
