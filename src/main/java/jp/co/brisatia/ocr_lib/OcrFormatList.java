/*
 * List of OCR format file names, which holds only "format_health.txt" when created.
 */
package jp.co.brisatia.ocr_lib;

import java.util.ArrayList;

class OcrFormatList extends ArrayList<String> {

    private final OcrActivity activity;

    OcrFormatList(OcrActivity activity) {
        super();
        this.activity = activity;
        this.add("format_health.txt");
    }
}
