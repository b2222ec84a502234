/*
 * Gson model for the inner result of a step reply: the list of per-day entries under "response"
 * and the status object under "p_result", which TdkStepFetcher and TokenRefreshInterceptor both
 * check.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class ReturnedValue {
    @SerializedName("response") private List<Response> response;
    @SerializedName("p_result") private PResult pResult;

    public List<Response> getResponse() {
        return response;
    }

    public PResult getpResult() {
        return pResult;
    }

    public void setResponse(List<Response> response) {
        this.response = response;
    }

    public void setpResult(PResult pResult) {
        this.pResult = pResult;
    }
}
