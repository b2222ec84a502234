/*
 * Holds a list row's label, fixed at construction, and a recognised flag that starts false and can
 * be changed afterwards by its owner.
 */
package jp.co.brisatia.ocr_lib;

/**
 * One row of the recognition list on the camera screen: the item label and whether it has been read.
 */
class CheckItem {

    private final String text;
    private boolean recognized;

    CheckItem(String text) {
        this.text = text;
    }

    String getText() {
        return text;
    }

    boolean isRecognized() {
        return recognized;
    }

    void setRecognized(boolean recognized) {
        this.recognized = recognized;
    }
}
