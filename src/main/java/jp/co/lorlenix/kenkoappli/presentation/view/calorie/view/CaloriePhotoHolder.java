package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.graphics.Bitmap;

/**
 * Singleton entity to hold one photograph (as Bitmap) and a path.
 * NOTE: Setting a new bitmap recycles the previously held one.
 */
public enum CaloriePhotoHolder {
    INSTANCE;

    private Bitmap bitmap;

    private String path;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPath() {
        return path;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBitmap(Bitmap bitmap) {
        // The old bitmap is recycled first, so no one may still draw it. Passing the same bitmap
        // again recycles it.
        recycle();
        this.bitmap = bitmap;
    }
}
