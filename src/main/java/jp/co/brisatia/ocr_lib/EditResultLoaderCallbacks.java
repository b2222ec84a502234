/*
 * Loader callbacks for the edit screen's two server calls: validation runs as loader 0 and
 * computation as loader 3. onCreateLoader turns the Bundle built by the click listeners into an
 * ApiLoader, and onLoadFinished receives the parsed JSON response. A validation reply yields one
 * warning code per input field and restyles each field. It then chains straight into the compute
 * request, asks for confirmation, or shows an input error. A compute reply stores the health age
 * and type and opens the result screen, and failures on either path end in a communication or
 * input error dialog.
 */
package jp.co.brisatia.ocr_lib;

import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class EditResultLoaderCallbacks implements LoaderManager.LoaderCallbacks {

    private final EditResultActivity activity;

    EditResultLoaderCallbacks(EditResultActivity activity) {
        this.activity = activity;
    }

    // -1 marks a caution, -2 and -9 mark an error
    private void applyCautionStyle(ImageView icon, EditText edit, int code) {
        // The -1 start value never reaches setBackgroundResource, because every case, including
        // default, assigns a drawable first.
        int background = -1;
        switch (code) {
            // Code 0 means the field passed: the icon is hidden and the normal field style is
            // used.
            case 0:
                icon.setVisibility(View.GONE);
                background = R.drawable.edittext_style;
                break;
            case -2:
            case -9:
                icon.setImageResource(R.drawable.ocrlib_camera_icon_warning_b);
                icon.setVisibility(View.VISIBLE);
                background = R.drawable.edittext_error_style;
                break;
            case -1:
                icon.setImageResource(R.drawable.ocrlib_camera_icon_warning_a);
                icon.setVisibility(View.VISIBLE);
                background = R.drawable.edittext_caution_style;
                break;
            // Any code not listed is styled like 0. For example, code 3 hides the icon and keeps
            // edittext_style, so only 0, -1, -2 and -9 have a defined meaning here.
            default:
                icon.setVisibility(View.GONE);
                background = R.drawable.edittext_style;
        }

        edit.setBackgroundResource(background);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader loader;
        // Without arguments no request can be built, so resultPending is released to let the
        // validate button accept taps again, and null is returned.
        if (args != null) {
            // Bundle.getString with a default also returns the default when the stored value is
            // null, so a missing intent extra reaches ApiLoader as an empty string.
            String url = args.getString("url", "");
            String type = args.getString("type", "");
            String body = args.getString("body", "");
            String companyCode = args.getString("company_code", "");
            String token = args.getString("token", "");
            String deviceId = args.getString("device_id", "");
            String appVersion = args.getString("app_version", "");
            loader = new ApiLoader(activity.getApplicationContext(), url, type, body, companyCode, deviceId, token, appVersion);
        } else {
            activity.resultPending = false;
            loader = null;
        }

        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        String apiName;
        // Any id other than 0 counts as the compute call, so loader 3 gives apiName "compute"; the
        // name is passed to showCommunicationError to identify which call failed.
        if (loader.getId() == 0) {
            apiName = "valid";
        } else {
            apiName = "compute";
        }

        // A null result is reported as a communication error for the call named above, without
        // looking at any status.
        if (data == null) {
            activity.showCommunicationError(apiName);
        } else {
            JSONObject response = (JSONObject) data;
            StringBuilder builder = new StringBuilder();

            try {
                // Compute path: the progress dialog opened with the compute request is closed
                // before the status is examined.
                if (loader.getId() != 0) {
                    if (activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }

                    Log.v("EditResultActivity", "API Response = " + builder.toString());
                    // A top-level status of SUCCESS is not enough on its own: result.status must
                    // also be 0 before the health age is used, and any other value becomes a
                    // communication error.
                    if (response.getString("status").equals("SUCCESS")) {
                        // Every picker that exists is closed, so none is left open behind the
                        // result screen.
                        if (activity.stringPickerDialog != null) {
                            activity.stringPickerDialog.dismiss();
                        }

                        if (activity.integerPickerDialog != null) {
                            activity.integerPickerDialog.dismiss();
                        }

                        if (activity.decimalPickerDialog != null) {
                            activity.decimalPickerDialog.dismiss();
                        }

                        JSONObject result = response.getJSONObject("result");
                        if (result.getInt("status") == 0) {
                            // The watcher is unregistered and nulled before the result screen
                            // opens, the same as the back button does.
                            if (activity.timeoutWatcher != null) {
                                activity.timeoutWatcher.unregister(activity.getApplicationContext());
                                activity.timeoutWatcher = null;
                            }

                            // A missing healthage or healthtype, or one of the wrong type, throws
                            // JSONException and lands in the communication-error handler below.
                            activity.healthAge = result.getInt("healthage");
                            activity.healthTypeCode = result.getString("healthtype");
                            Intent intent = new Intent(activity.getApplicationContext(), CalcHealthAgeActivity.class);
                            // Maps the two-digit type code from the server to a display label.
                            // Codes "01" to "09" each have a fixed label, and any other code, for
                            // example "10", gives an empty label.
                            switch (activity.healthTypeCode) {
                                case "01":
                                    activity.healthTypeLabel = "生活習慣病予備軍";
                                    break;
                                case "02":
                                    activity.healthTypeLabel = "血圧に注意";
                                    break;
                                case "03":
                                    activity.healthTypeLabel = "血液ドロドロ";
                                    break;
                                case "04":
                                    activity.healthTypeLabel = "糖質に注意";
                                    break;
                                case "05":
                                    activity.healthTypeLabel = "メタボ";
                                    break;
                                case "06":
                                    activity.healthTypeLabel = "隠れメタボ";
                                    break;
                                case "07":
                                    activity.healthTypeLabel = "血管老化";
                                    break;
                                case "08":
                                    activity.healthTypeLabel = "肝臓弱り気味";
                                    break;
                                case "09":
                                    activity.healthTypeLabel = "健康体";
                                    break;
                                default:
                                    activity.healthTypeLabel = "";
                            }

                            // The result screen gets the launching intent's extras plus the read
                            // items, health age and label. Request code 100 marks its reply in
                            // onActivityResult.
                            ActivityHelper.copyIntentExtras(activity.getIntent(), intent, activity);
                            intent.putExtra("read_item_list", activity.readItems);
                            intent.putExtra("health_age", activity.healthAge);
                            intent.putExtra("health_type", activity.healthTypeLabel);
                            activity.startActivityForResult(intent, 100);
                            activity.overridePendingTransition(SlideAnimIds.slide_in_right, SlideAnimIds.slide_out_left);
                        } else {
                            activity.showCommunicationError(apiName);
                        }
                    } else if (response.getString("status").equals("VALIDATION_FAILURE")) {
                        activity.showInputErrorDialog();
                    } else if (response.getString("status").equals("SYSTEM_ERROR")) {
                        activity.showCommunicationError(apiName);
                    }
                } else {
                    // Validation path: both flags are reset on every reply, so a field fixed since
                    // the last check no longer counts against the user.
                    activity.hasError = false;
                    activity.hasCaution = false;
                    int index;
                    String text;
                    if (response.getString("status").equals("SUCCESS")) {
                        JSONObject result = response.getJSONObject("result");
                        // warningCodes is rebuilt in a fixed order of 17 keys, and the index alone
                        // ties each code to its field below. A new key must therefore be added at
                        // the same position in both lists, and a missing key throws JSONException.
                        activity.warningCodes = new ArrayList();
                        activity.warningCodes.add(result.getInt("gender"));
                        activity.warningCodes.add(result.getInt("age"));
                        activity.warningCodes.add(result.getInt("visitdate"));
                        activity.warningCodes.add(result.getInt("bmi"));
                        activity.warningCodes.add(result.getInt("height"));
                        activity.warningCodes.add(result.getInt("weight"));
                        activity.warningCodes.add(result.getInt("ch014"));
                        activity.warningCodes.add(result.getInt("ch016"));
                        activity.warningCodes.add(result.getInt("ch019"));
                        activity.warningCodes.add(result.getInt("ch021"));
                        activity.warningCodes.add(result.getInt("ch023"));
                        activity.warningCodes.add(result.getInt("ch025"));
                        activity.warningCodes.add(result.getInt("ch027"));
                        activity.warningCodes.add(result.getInt("ch029"));
                        activity.warningCodes.add(result.getInt("ch035"));
                        activity.warningCodes.add(result.getInt("ch035_fblood_glucose"));
                        activity.warningCodes.add(result.getInt("ch039"));
                        // A newline-separated copy of the same 17 values is built only for the
                        // verbose log line that follows.
                        text = "ValidateAPI Response = " + builder.append(result.getString("gender")).append("\n").append(result.getString("age")).append("\n").append(result.getString("visitdate")).append("\n").append(result.getString("bmi")).append("\n").append(result.getString("height")).append("\n").append(result.getString("weight")).append("\n").append(result.getString("ch014")).append("\n").append(result.getString("ch016")).append("\n").append(result.getString("ch019")).append("\n").append(result.getString("ch021")).append("\n").append(result.getString("ch023")).append("\n").append(result.getString("ch025")).append("\n").append(result.getString("ch027")).append("\n").append(result.getString("ch029")).append("\n").append(result.getString("ch035")).append("\n").append(result.getString("ch035_fblood_glucose")).append("\n").append(result.getString("ch039")).append("\n").toString();
                        Log.v("EditResultActivity", text);
                        // Each call styles one field from the code at its index; for example,
                        // warningCodes.get(3) is the bmi code and styles bmiEdit.
                        applyCautionStyle(activity.sexWarningIcon, activity.genderEdit, activity.warningCodes.get(0));
                        applyCautionStyle(activity.ageWarningIcon, activity.ageEdit, activity.warningCodes.get(1));
                        applyCautionStyle(activity.dateWarningIcon, activity.visitDateEdit, activity.warningCodes.get(2));
                        applyCautionStyle(activity.bmiWarningIcon, activity.bmiEdit, activity.warningCodes.get(3));
                        applyCautionStyle(activity.heightWarningIcon, activity.heightEdit, activity.warningCodes.get(4));
                        applyCautionStyle(activity.weightWarningIcon, activity.weightEdit, activity.warningCodes.get(5));
                        applyCautionStyle(activity.systolicWarningIcon, activity.ch014Edit, activity.warningCodes.get(6));
                        applyCautionStyle(activity.diastolicWarningIcon, activity.ch016Edit, activity.warningCodes.get(7));
                        applyCautionStyle(activity.ch019WarningIcon, activity.ch019Edit, activity.warningCodes.get(8));
                        applyCautionStyle(activity.hdlWarningIcon, activity.ch021Edit, activity.warningCodes.get(9));
                        applyCautionStyle(activity.ldlWarningIcon, activity.ch023Edit, activity.warningCodes.get(10));
                        applyCautionStyle(activity.astWarningIcon, activity.ch025Edit, activity.warningCodes.get(11));
                        applyCautionStyle(activity.altWarningIcon, activity.ch027Edit, activity.warningCodes.get(12));
                        applyCautionStyle(activity.gammaGtWarningIcon, activity.ch029Edit, activity.warningCodes.get(13));
                        applyCautionStyle(activity.hba1cWarningIcon, activity.hba1cEdit, activity.warningCodes.get(14));
                        applyCautionStyle(activity.fastingSugarWarningIcon, activity.fastingSugarEdit, activity.warningCodes.get(15));
                        applyCautionStyle(activity.urinaryProteinWarningIcon, activity.urinaryProteinEdit, activity.warningCodes.get(16));
                        index = 0;

                        // Scans every code: -1 sets hasCaution and continues, while -2 or -9 sets
                        // hasError and stops at once.
                        while (true) {
                            // Once the index passes the last code, the scan falls through with
                            // hasError still false and hasCaution holding whether any -1 was seen.
                            if (index < activity.warningCodes.size()) {
                                if (!activity.warningCodes.get(index).equals(-2) && !activity.warningCodes.get(index).equals(-9)) {
                                    if (activity.warningCodes.get(index).equals(-1)) {
                                        activity.hasCaution = true;
                                        ++index;
                                        continue;
                                    }

                                    ++index;
                                    continue;
                                }

                                activity.hasError = true;
                            }

                            // With every code clean, the compute request is sent at once using the
                            // same arguments as ComputeClickListener. No new progress dialog is
                            // opened here, and resultPending stays true.
                            if (!activity.hasError && !activity.hasCaution) {
                                text = activity.getIntent().getStringExtra("api_base_url") + activity.getString(R.string.api_compute_url);
                                Bundle args = new Bundle();
                                args.putString("url", text);
                                args.putString("type", "POST");
                                args.putString("company_code", activity.getIntent().getStringExtra("company_code"));
                                args.putString("device_id", activity.getIntent().getStringExtra("device_id"));
                                args.putString("token", activity.getIntent().getStringExtra("token"));
                                args.putString("app_version", activity.getIntent().getStringExtra("app_version"));
                                String body = activity.buildQuotedJson(activity.readItems, activity.itemKeysBackup);
                                args.putString("body", body);
                                Log.d(activity.logTag, "requst api url:" + text);
                                Log.d(activity.logTag, "body:" + body);
                                activity.loader = activity.getLoaderManager().restartLoader(3, args, activity.loaderCallbacks);
                                return;
                            }

                            // With cautions only, for example codes 0, -1, 0, the user is asked to
                            // confirm before any compute request is sent.
                            if (!activity.hasError && activity.hasCaution) {
                                activity.showConfirmationDialog();
                                return;
                            }

                            // Any -2 or -9 ends here even when cautions were seen; codes -1 then
                            // -9, for example, set both flags and reach this input error.
                            // resultPending is released so the user can edit and validate again.
                            activity.showInputErrorDialog();
                            activity.resultPending = false;
                            return;
                        }
                    }

                    // This point is reached only when the validation status was not SUCCESS,
                    // because the SUCCESS branch always returns. Both failure statuses become
                    // communication errors, and no compute call is made.
                    if (response.getString("status").equals("VALIDATION_FAILURE")) {
                        activity.showCommunicationError(apiName);
                    } else if (response.getString("status").equals("SYSTEM_ERROR")) {
                        activity.showCommunicationError(apiName);
                    }
                    return;
                }
            } catch (JSONException e) {
                activity.showCommunicationError(apiName);
            } catch (Exception e) {
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                throw e;
            }
        }
    }

    /**
     * Nothing is released on reset, because these callbacks keep no reference to the loader's
     * data.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }
}
