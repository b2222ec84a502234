/*
 * Sends a photo for analysis. uploadPhoto starts a PhotoUploadTask, which uses the static scaling
 * and JPEG helpers here, sets fileName, and calls generateFileName when no name was given. The
 * done callback reads that shared fileName to build the AnalysisResultModel, so the task must have
 * written it before the response is handled. Success goes to ChoiceView.onChoice. A validation
 * failure with global errors goes to onChoiceWithCode with the chosen message, and other failures
 * go to notifyApiFailure or notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.android.AndroidDeferredManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca116DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA136Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.data.entity.response.Errors;
import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;

public final class PhotoPresenter2 extends AccountPresenter {
    /**
     * Package-private so PhotoUploadTask can write it on the background thread; each upload
     * overwrites it, and the done callback and handleError read it afterwards.
     */
    String fileName;
    private static final String TAG = "ie";
    private final ChoiceView view;

    public PhotoPresenter2(Context context, ChoiceView view) {
        super(context, view);
        this.view = view;
    }

    final String generateFileName() throws IOException, CoreServerException {
        // CA-116 runs before the name is made and can throw, which stops the upload.
        new Ca116DataSource(context, listenerKey).fetch();
        // The timestamp is taken only after the CA-116 call has returned.
        Date now = DateUtils.currentDate();

        return DateUtils.formatTimestamp(now);
    }

    // Scales to a fixed width of 800 px, keeping the aspect ratio
    static Bitmap scaleBitmap(Bitmap bitmap) {
        float width = bitmap.getWidth();
        int targetWidth = 800;
        // Float division keeps the fraction. A 1600x1200 bitmap gives scale 0.5 and a target
        // height of 600, and a bitmap narrower than 800 is scaled up.
        float scale = targetWidth / width;
        // The cast truncates, so a 1000x333 bitmap becomes 800x266 (333 × 0.8 = 266.4).
        int targetHeight = (int) (bitmap.getHeight() * scale);
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }

    static byte[] compressToJpeg(Bitmap bitmap) throws IOException {
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            // Quality 50 on the 0 to 100 scale that Bitmap.compress takes.
            bitmap.compress(format, 50, stream);
            stream.flush();
            return stream.toByteArray();
        }
    }

    /**
     * Chooses how to report an unsuccessful upload response. A null response, a status other than
     * the validation failure code (compared ignoring case), or missing errors go to
     * notifyApiFailure. Otherwise the view gets a message plus a model built from fileName.
     */
    private void handleError(CACommonResponse<CA136Result> response) {
        if (response == null) {
            notifyApiFailure(view, response);
        } else {
            String status = response.getStatus();
            String validationFailure = ResultCode.VALIDATION_FAILURE.toString();
            if (!status.equalsIgnoreCase(validationFailure)) {
                notifyApiFailure(view, response);
            } else {
                Errors errors = response.getErrors();
                if (errors == null) {
                    notifyApiFailure(view, response);
                } else {
                    // The last non-empty global message is shown
                    String errorsMessage = "";
                    // With global messages "A", empty, "B" the message is "B", and if all are
                    // empty the empty string is passed. A null global list throws here, and the
                    // caller's catch reports it via notifyFailure.
                    for (ErrorGlobal globalError : errors.getGlobal()) {
                        String msg = globalError.getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            errorsMessage = msg;
                        }
                    }
                    // The model comes from fileName, which the upload task set before submitting.
                    AnalysisResultModel model = new AnalysisResultModel(fileName);
                    view.onChoiceWithCode(errorsMessage, model);
                }
            }
        }
    }

    public void uploadPhoto(Bitmap bitmap, String name) {
        Promise promise = new AndroidDeferredManager()
                .when(new PhotoUploadTask(this, bitmap, name));
        promise.done((DoneCallback<CACommonResponse>) response -> {
            try {
                // isResponseSuccess is checked first, so the cast to CA136Result below runs only
                // on success.
                if (!AccountPresenter.isResponseSuccess(response)) {
                    handleError(response);
                    return;
                }
                CA136Result result = (CA136Result) response.getResult();
                AnalysisResultModel model = new AnalysisResultModel(result);
                // The meal date is filled from fileName, which holds either the caller's name or
                // the generated timestamp.
                model.setMealDate(fileName);
                view.onChoice(model);
            } catch (Throwable e) {
                // Errors inside the done callback, such as casts or view calls, are logged under
                // TAG and then reported to the view.
                Logger.logError(TAG, "Failed on CA136Result", e);
                notifyFailure(view, e);
            }
        });
        // Task exceptions arrive here, including IO errors and a failing CA-116 call inside
        // generateFileName.
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
}
