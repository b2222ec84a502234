/*
 * Immutable copy of a CA157Result response: the constructor copies its seven string fields once
 * into final members. With @Accessors(prefix = "m"), Lombok drops the m prefix, so callers read
 * the values through getSid, getPid, getDic, getCtc, getTmp, getUmn and getOpurl. There are no
 * setters, and equality compares all seven values.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * OmePreData Model
 */
@EqualsAndHashCode
@ToString
@Getter
@Accessors(prefix = "m")
public final class OmePreDataModel {
    /**
     * SID
     */
    private final String mSid;
    /**
     * PID
     */
    private final String mPid;
    /**
     * DIC
     */
    private final String mDic;
    /**
     * CTC
     */
    private final String mCtc;
    /**
     * TMP
     */
    private final String mTmp;
    /**
     * UMN
     */
    private final String mUmn;
    /**
     * OPURL
     */
    private final String mOpurl;

    /**
     * コンストラクタ
     *
     * @param response response
     */
    public OmePreDataModel(CA157Result response) {
        this.mSid = response.getSid();
        this.mPid = response.getPid();
        this.mDic = response.getDic();
        this.mCtc = response.getCtc();
        this.mTmp = response.getTmp();
        this.mUmn = response.getUmn();
        this.mOpurl = response.getOpurl();
    }
}
