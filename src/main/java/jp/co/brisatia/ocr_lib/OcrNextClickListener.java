/*
 * Next button on the OCR screen. It stops running analysis tasks, turns the recognized items into
 * ReadItem values and opens the edit screen. Each recognized item is matched to library items by
 * large item name, and each matched library item to an input item by mapping id, which fills that
 * input item with the recognized value. The ReadItem array, the launching intent's extras and the
 * app version name go to the edit screen with request code 100.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import java.util.Iterator;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisItemInfo;

class OcrNextClickListener implements View.OnClickListener {

    private final OcrActivity activity;

    OcrNextClickListener(OcrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.finishRequested) {
            activity.finishRequested = true;
            // This is the same cancellation as the cancel button: RUNNING tasks are cancelled and
            // the others are left as they are.
            synchronized (activity.runningTasks) {
                Iterator iterator = activity.runningTasks.iterator();

                while (true) {
                    if (iterator.hasNext()) {
                        OcrActivity.AnalyzeTask task = (OcrActivity.AnalyzeTask) iterator.next();
                        if (task.getStatus() != AsyncTask.Status.RUNNING) {
                            continue;
                        }

                        task.cancel(true);
                        continue;
                    }
                    break;
                }
            }

            ReadItem[] readItems = null;
            // When there is no analysis result, readItems stays null and the edit screen is
            // started with a null item list.
            if (activity.analysisInfo != null) {
                for (int i = 0; i < activity.analysisInfo.getTotalRcgNum(); ++i) {
                    KzshAnalysisItemInfo itemInfo = activity.analysisInfo.getItems()[i];

                    // Every library item is checked, so a recognized name that equals several
                    // aliases can fill several input items.
                    for (int j = 0; j < activity.libraryItems.size(); ++j) {
                        OcrActivity.LibraryItem libraryItem = activity.libraryItems.get(j);
                        String itemNameLarge = itemInfo.getItemNameLarge();
                        if (libraryItem.aliasName1.equals(itemNameLarge)) {
                            for (int k = 0; k < activity.inputItems.size(); ++k) {
                                // Only the first input item with a matching mapping id is set, and
                                // only when the recognized value is not empty; an empty value
                                // leaves the input items untouched.
                                if (libraryItem.mappingId == activity.inputItems.get(k).getMappingId() && !itemInfo.getValueInfo1().getValue().equals("")) {
                                    activity.setupReadItem(activity.inputItems.get(k), itemInfo.getValueInfo1().getValue());
                                    break;
                                }
                            }
                        }

                    }
                }

                // The input items are copied into an array before the list is cleared, so the
                // array still holds them for the intent. checkItems is emptied too.
                activity.checkItems.clear();
                readItems = activity.inputItems.toArray(new ReadItem[0]);
                activity.inputItems.clear();
            }

            Intent intent = new Intent(activity.getApplicationContext(), EditResultActivity.class);
            ActivityHelper.copyIntentExtras(activity.getIntent(), intent, activity);
            intent.putExtra("app_version", ActivityHelper.getAppVersionName(activity.getApplicationContext()));
            intent.putExtra("read_item_list", readItems);
            // finishRequested is not reset here, so further taps on this button or cancel are
            // ignored until something else clears it.
            activity.startActivityForResult(intent, 100);
            activity.overridePendingTransition(SlideAnimIds.slide_in_right, SlideAnimIds.slide_out_left);
        }
    }
}
