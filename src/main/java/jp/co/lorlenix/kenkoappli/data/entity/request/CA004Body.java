/*
 * Holds a reason type and a reason text as a mutable, Gson-annotated request body; both start null
 * and are filled through setters.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CA004Body {

    @Expose
    @SerializedName("reasonType") private String   reasonType;     // 理由種別

    @Expose
    @SerializedName("reason") private String       reason;         // 理由

    /**
     * The class is not final, so a subclass that adds state can override this to refuse equality
     * with a plain CA004Body. Because equals asks the other object, both sides must agree.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CA004Body;
    }

    /**
     * After the canEqual check, both strings are compared null-safely, so two bodies whose fields
     * are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CA004Body)) return false;
        final CA004Body other = (CA004Body) o;
        if (!other.canEqual(this)) return false;
        final Object this$reasonType = this.getReasonType();
        final Object other$reasonType = other.getReasonType();
        if (this$reasonType == null ? other$reasonType != null : !this$reasonType
              .equals(other$reasonType)) return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason))
            return false;
        return true;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonType() {
        return reasonType;
    }

    /**
     * Uses the 59-multiplier scheme over the same two fields as equals; with both null the result
     * is (1*59+43)*59+43 = 6061. Since the setters change the fields, the hash changes with them.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $reasonType = this.getReasonType();
        result = result * PRIME + ($reasonType == null ? 43 : $reasonType.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        return result;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    @Override
    public String toString() {
        return "CA004Body(reasonType=" + this.getReasonType() + ", reason=" + this.getReason() + ")";
    }
}
