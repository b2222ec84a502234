/*
 * Shows the calorie check web page and feeds it photos. onCreate binds the web view, requests
 * camera and storage permissions on Android 6 and later, and has the Ca180Delegate presenter load
 * a model whose external URL showResult opens. After openCamera or openLibrary, onActivityResult
 * loads the image, rotates it by its EXIF orientation, shrinks it to fit 1600 by 1200, and passes
 * it to the page's window.webViewCallback as Base64 JPEG. cameraImageUri links a camera launch to
 * its result.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import butterknife.ButterKnife;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.OrgCalorieCheckModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.calorieCheck.view.OrgCalorieCheckWebView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.ca180.Ca180Delegate;
import jp.co.lorlenix.kenkoappli.presenter.ca180.Ca180View;

import org.apache.commons.io.IOUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

public class OrgCalorieCheckWebViewActivity extends BaseActivity
    implements Ca180View, HealthyWebView.LoadCallback, OrgCalorieCheckWebView.SchemeCallback {

  /**
   * Assigned by the ButterKnife binder in onCreate; it is null before bind and after unbind.
   */
  OrgCalorieCheckWebView webView;

  /**
   * Requested together at startup; READ_EXTERNAL_STORAGE appears only here and never sets a flag.
   */
  private static final String[] REQUIRED_PERMISSIONS = new String[] {
      Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.CAMERA };

  /**
   * Code of the follow-up request for missing permissions; only this result updates the flags.
   */
  private static final int REQUEST_PERMISSIONS_CODE_MANUAL = 101;

  private static final int REQUEST_PERMISSIONS_CODE_AUTO = 102;

  /**
   * Request codes for the two pickers; onActivityResult maps them to "camera" and "library".
   */
  private static final int OPEN_CAMERA_REQUEST = 1;

  private static final int OPEN_LIBRARY_REQUEST = 2;

  /**
   * Both flags only move from false to true; before Android 6 nothing sets them.
   */
  public boolean cameraPermissionGranted = false;

  public boolean storagePermissionGranted = false;

  private Ca180Delegate presenter;

  /**
   * Content URI of the MediaStore row the camera writes into; it is kept in the saved state so a
   * recreated activity still finds the photo.
   */
  private String cameraImageUri;

  private static final String KEY_CAMERA_IMAGE_URI = "cameraImageUri";

  private static final String WEB_VIEW_CLASS_NAME = OrgCalorieCheckWebView.class.getName();

  public static Intent createIntent(Context context) {
    return new Intent(context, OrgCalorieCheckWebViewActivity.class);
  }

  @Override
  @SuppressLint("SetJavaScriptEnabled")
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.caloriecheck_activity_caloriecheck);

    // Must come before any use of webView, because the binder assigns it.
    ButterKnife.bind(this);

    readIntentExtras(savedInstanceState);
    if (savedInstanceState != null) {
      cameraImageUri = savedInstanceState.getString(KEY_CAMERA_IMAGE_URI);
    }

    presenter = new Ca180Delegate(getApplicationContext(), this);

    webView.setCallback(this);
    webView.setCustomSchemeCallback(this);

    webView.getSettings().setJavaScriptEnabled(true);
    // Runtime permission prompts exist only from Android 6 (API 23); older versions skip them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      requestNeededPermissions();
    }

    // カロリーチェックページを読み込む
    showProgressDialog();
    // showResult dismisses this progress dialog only when the device is online.
    presenter.load();
  }

  @Override
  protected boolean canGoBack() {
    return true;
  }

  private void readIntentExtras(Bundle savedInstanceState) {
    // 初回起動時はインテントの引数を取得
    if (savedInstanceState == null) {
      getIntent().getExtras();
    }
  }

  @Override
  protected void onDestroy() {
    if (webView != null) {
      webView.destroy();
    }

    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Only the follow-up request is handled; empty grantResults from an interrupted request are
    // ignored. Permissions are matched by name, so array order does not matter.
    if (requestCode == REQUEST_PERMISSIONS_CODE_MANUAL) {
      if (grantResults.length <= 0) {
        return;
      }

      for (int i = 0; i < permissions.length; i++) {
        if (permissions[i].equals(Manifest.permission.CAMERA)) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;
          }
        } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            storagePermissionGranted = true;
          }
        }
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(KEY_CAMERA_IMAGE_URI, cameraImageUri);
  }

  @Override
  public void onLoadError() {
    this.showMaintenanceError();
  }

  @Override
  public void goBack() {
    this.finish();
  }

  @Override
  public void onTitleReceived(String title) {
  }

  @Override
  public void openCamera() {
    // If no app can handle the capture intent, nothing happens and the page gets no callback.
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    // カメラアプリが存在する時
    if (intent.resolveActivity(getPackageManager()) != null) {
      // The path is only the row's TITLE; the camera writes into the URI that MediaStore returns.
      String fileName =
          android.os.Environment.getExternalStorageDirectory() + "/" + "dummy.jpg";
      ContentValues values = new ContentValues();
      values.put(MediaStore.Images.Media.TITLE, fileName);
      values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
      Uri imageUri =
          getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

      // 出力ファイルを保持
      this.cameraImageUri = imageUri.toString();

      // カメラを起動
      startActivityForResult(intent, OPEN_CAMERA_REQUEST);
    }
  }

  @Override
  public void openLibrary() {
    // アクティビティを開く
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    intent.setType("image/*");

    // 選択画面を起動
    Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
    chooserIntent.putExtra(Intent.EXTRA_INTENT, intent); // 選択画面ですべて表示
    chooserIntent.putExtra(Intent.EXTRA_TITLE, "選択"); // 選択
    startActivityForResult(chooserIntent, OPEN_LIBRARY_REQUEST);
  }

  @Override
  public void openLog() {
    // 画面表示を解析ツールに送信
    ScreenTracker.track(MenuItem.ORG_CALORIE_CHECK);
  }

  public void showNetworkErrorDialog() {
    showCommunicationError();
  }

  @Override
  public void showResult(OrgCalorieCheckModel model) {
    // When offline, the page is not loaded and the progress dialog is not dismissed here.
    if (NetworkUtil.isConnected(this)) {
      // 通信可能な場合のみページを読み込む
      webView.loadUrl(model.getExternalUrl());
      dismissProgressDialog();
    } else {
      showNetworkErrorDialog();
    }
  }

  @Override
  protected void showDialog(DialogModel model, MessageDialog.CloseListener callback) {
    // The caller's callback is dropped: every dialog shown through this method finishes the
    // activity when closed.
    super.showDialog(model, new FinishCallback(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == OPEN_CAMERA_REQUEST || requestCode == OPEN_LIBRARY_REQUEST) {
      // Stays null unless the result is OK. With no data intent, the saved camera URI is used;
      // with data, its data string wins and the camera URI is the fallback, e.g. for a camera app
      // that returns an empty intent.
      Uri[] results = null;

      // 選択しない（フォルダを開いて何も選択しない・カメラでキャンセル）
      if (Activity.RESULT_OK == resultCode) {
        if (data == null) {
          // If there is not data, then we may have taken a photo
          if (cameraImageUri != null) {
            results = new Uri[] { Uri.parse(cameraImageUri) };
          }
        } else {
          String dataString = data.getDataString();
          if (dataString != null) {
            results = new Uri[] { Uri.parse(dataString) };
          } else {
            if (cameraImageUri != null) {
              results = new Uri[] { Uri.parse(cameraImageUri) };
            }
          }
        }
      }

      // A cancel, or an OK result with no URI, ends here with no page callback.
      if (results == null) {
        return;
      }

      Uri result = results[0];

      if (result == null) {
        return;
      }

      // 選択画像の情報を取得
      Bitmap bitmap = null;
      // An IOException is logged and leaves bitmap null, which stops the handling below.
      try {
        bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), result);
        bitmap = correctOrientation(bitmap, result);
      } catch (IOException e) {
        Logger.debug(WEB_VIEW_CLASS_NAME, "calorieCheck", e);
      }

      if (bitmap == null) {
        return;
      }

      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

      // JPEG品質30で圧縮
      int quality = 30;
      // Quality is on the 0 to 100 scale; NO_WRAP below keeps the Base64 text on one line, so it
      // fits the single-line script that sendResultToWeb builds.
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);

      // Base64文字列に変換
      String base64String =
          Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);

      // ストレージ画像の解放
      bitmap.recycle();

      // The bitmap was recycled only after encoding; the request code picks the flag.
      if (requestCode == OPEN_CAMERA_REQUEST) {
        sendResultToWeb("camera", base64String);
      } else if (requestCode == OPEN_LIBRARY_REQUEST) {
        sendResultToWeb("library", base64String);
      }
      return;
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 画像の方向補正
   *
   * @param bitmap 元画像
   * @param imageFileUri imageUri
   * @return 方向補正されたビットマップ
   */
  private Bitmap correctOrientation(Bitmap bitmap, Uri imageFileUri) {
    // 方向補正した画像を取得する
    int imageOrientation = getExifOrientation(imageFileUri);
    // An unreadable tag gives 0, and mirrored values also fall to default, so their pixels stay
    // unrotated; each rotate case recycles the original and keeps the copy.
    switch (imageOrientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        bitmap = rotateBitmap(bitmap, 90);
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        bitmap = rotateBitmap(bitmap, 180);
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        bitmap = rotateBitmap(bitmap, 270);
        break;
      case ExifInterface.ORIENTATION_NORMAL:
      default:
        // ORIENTATION_UNDEFINED のときにも normal 相当の処理をする
        break;
    }

    bitmap = this.resizeForUpload(bitmap);

    return bitmap;
  }

  /**
   * 画像のorientation情報を取得
   *
   * @return orientation 1:通常 3:180°回転 6:右に90°回転 8:左に90°回転
   */
  private int getExifOrientation(Uri imageUri) {
    InputStream is = null;
    // Stays 0 if the stream fails to open or parse; a file without the tag yields
    // ORIENTATION_NORMAL.
    int orientation = 0;

    try {
      is = getContentResolver().openInputStream(imageUri);

      if (is != null) {
        ExifInterface ei = new ExifInterface(is);
        orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      }
    } catch (IOException e) {
      Logger.error(WEB_VIEW_CLASS_NAME, "Could not get the orientation.", e);
    } finally {
      IOUtils.closeQuietly(is);
    }

    Logger.debug(WEB_VIEW_CLASS_NAME, "orientation: " + orientation);
    return orientation;
  }

  /**
   * Returns a filtered, rotated copy and recycles the source; a 90 or 270 degree turn swaps the
   * sides, e.g. 3000x4000 becomes 4000x3000.
   */
  private Bitmap rotateBitmap(Bitmap srcBitmap, int rotateDegree) {
    Matrix matrix = new Matrix();
    matrix.postRotate(rotateDegree);
    Bitmap returnBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
        srcBitmap.getHeight(), matrix, true);
    srcBitmap.recycle();
    return returnBitmap;
  }

  /**
   * アップする画像のリサイズ
   * 縦横比を維持して短辺 1200px長辺 1600px以下にする
   *
   * @param bitmap 元画像
   * @return 縦横比指定でリサイズされたビットマップ
   */
  private Bitmap resizeForUpload(Bitmap bitmap) {
    // 縦横に応じて基準サイズを切り替える
    float shortSideLimit = 1200;
    // Landscape images must fit 1600 wide by 1200 high, and others 1200 wide by 1600 high; a
    // square takes the second branch. Smaller images are returned as they are.
    float longSideLimit = 1600;

    float bitmapWidth = bitmap.getWidth();
    float bitmapHeight = bitmap.getHeight();
    float bitmapRatio = bitmapWidth / bitmapHeight;

    float scaledWidth;
    float scaledHeight;

    if (bitmapWidth > bitmapHeight) {
      // E.g. 4000x3000, ratio 1.333, becomes 1600x1200. For 1500x1400, the height 1600/1.071 =
      // 1493 exceeds 1200, so it becomes 1200 high and 1286 wide.
      if (bitmapWidth > longSideLimit || bitmapHeight > shortSideLimit) {
        scaledWidth = longSideLimit;
        scaledHeight = longSideLimit / bitmapRatio;

        if (scaledHeight > shortSideLimit) {
          scaledHeight = shortSideLimit;
          scaledWidth = shortSideLimit * bitmapRatio;
        }
      } else {
        return bitmap;
      }
    } else {
      // E.g. 3000x4000, ratio 0.75, becomes 1200x1600; a 2000x2000 square first gets 1600x1600,
      // then the width clamp makes it 1200x1200.
      if (bitmapWidth > shortSideLimit || bitmapHeight > longSideLimit) {
        scaledHeight = longSideLimit;
        scaledWidth = longSideLimit * bitmapRatio;
        if (scaledWidth > shortSideLimit) {
          scaledWidth = shortSideLimit;
          scaledHeight = shortSideLimit / bitmapRatio;
        }
      } else {
        return bitmap;
      }
    }

    return Bitmap.createScaledBitmap(bitmap, Math.round(scaledWidth), Math.round(scaledHeight), true);
  }

  /**
   * Calls window.webViewCallback(flag, value) in the page; both values go inside single quotes
   * unescaped, which the fixed flags and Base64 text allow. The return value is not needed.
   */
  private void sendResultToWeb(String flag, String value) {
    String jsSentence = String.format("window.webViewCallback('%s','%s');", flag, value);

    // js側のコールバック処理にデータを送信
    webView.evaluateJavascript(jsSentence, null);
  }

  /**
   * Asks for all three permissions, then reads the current status at once; requestPermissions only
   * starts an asynchronous prompt, so this status reflects earlier grants. Missing ones are asked
   * for again under the MANUAL code.
   */
  private void requestNeededPermissions() {
    // OS6の場合の対応 -----START-----
    // 画面表示のタイミングでOS6のパーミッションダイアログを表示
    ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_PERMISSIONS_CODE_AUTO);
    // 成功条件を満たすか確認
    int cameraPermissionStatus =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
    int externalStoragePermissionStatus =
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    // すでに全てのパーミッションを取得済みか確認し取得できていなければユーザーに許可を求める
    ArrayList<String> permissionsList = new ArrayList<>();

    // E.g. camera granted, storage not: cameraPermissionGranted becomes true and only
    // WRITE_EXTERNAL_STORAGE is requested again.
    if (cameraPermissionStatus == PackageManager.PERMISSION_GRANTED) {
      cameraPermissionGranted = true;
    } else {
      permissionsList.add(Manifest.permission.CAMERA);
    }
    if (externalStoragePermissionStatus == PackageManager.PERMISSION_GRANTED) {
      storagePermissionGranted = true;
    } else {
      permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    if (!permissionsList.isEmpty()) {
      // 未承諾のpermissionを一度に要求
      ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[0]),
          REQUEST_PERMISSIONS_CODE_MANUAL);
    }
    // OS6の場合の対応 -----END-----
  }

  @Override
  public void finish() {
    super.finish();
    // goBack and FinishCallback also end here, so every close applies the modal-down transition
    // after super.finish.
    this.applyTransition(TransitionType.MODAL_DOWN);
  }
}
