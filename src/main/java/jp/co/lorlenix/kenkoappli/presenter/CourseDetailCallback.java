/*
 * Declares a view callback that receives one CA180Result through onResult.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;

public abstract interface CourseDetailCallback extends BaseView {
    void onResult(CA180Result result);
}
