/*
 * Opens the device camera as soon as the controller is built and fixes its sizes. The still size
 * is the largest the camera supports. The preview size is the supported size whose height ratio
 * comes closest to the still image, out of sizes at least as tall as the screen is wide. Both
 * sizes are kept so that reopenCamera can reapply them after releaseCamera. startPreview attaches
 * a SurfaceTexture, and takePicture focuses before it shoots. releaseCamera must come before
 * reopenCamera can open a new camera, because reopen does nothing while one is held.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;

import java.io.IOException;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.util.Logger;

/**
 * <div>
 * カメラコントローラ<br>
 * <div>
 */
final class CameraController 
{

	/** TAG */
	private static final String TAG = "T";
	
	/** シャッタコールバック */
	private final ShutterCallback shutterCallback = new CameraShutterCallback(this);

	/** カメラオブジェクト */
	private Camera camera = Camera.open();

	/** プレビューサイズ */
	private final Size previewSize;

	/** 静止画のサイズ */
	private final Size pictureSize;

	
	/**
	 * <div>
	 * コンストラクタ<br>
	 * <div>
	 *
	 * @param context コンテキスト
	 */
	CameraController(Context context)
	{
		// The order matters: the preview choice needs the picture size's ratio, and
		// configureParameters needs both sizes.
		super();
		// Rotates the preview by 90 degrees, so the camera's landscape frames show upright on a
		// portrait screen.
		camera.setDisplayOrientation(90);
		pictureSize = choosePictureSize(camera);
		previewSize = choosePreviewSize(context,camera,pictureSize);
		configureParameters(camera,pictureSize,previewSize);
	}


	/**
	 * <div>
	 * カメラの再オープン<br>
	 * <div>
	 */
	void reopenCamera()
	{
		// すでに開いている場合は何もしない
		if (camera != null)
		{
			// The camera is still held, so the current instance and its settings are kept.
			return;
		}
		// Reuses the sizes chosen at construction without measuring them again.
		camera = Camera.open();
		camera.setDisplayOrientation(90);
		configureParameters(camera,pictureSize,previewSize);

	}

	/**
	 * <div>
	 * カメラのリリース<br>
	 * <div>
	 */
	void releaseCamera()
	{
		// Requires an open camera. Afterwards camera is null until reopenCamera runs.
		camera.stopPreview();
		camera.release();
		this.camera = null;
	}
	
	/**
	 * <div>
	 * 静止画画像サイズの取得<br>
	 * <div>
	 * 
	 * @return 静止画画像サイズ
	 */
	public Size getPictureSize()
	{
		return pictureSize;
	}
	

	/**
	 * <div>
	 * カメラのプレビューを開始する<br>
	 * <div>
	 * 
	 * @param surfaceTexture プレビューの表示先
	 */
	void startPreview(SurfaceTexture surfaceTexture)
	{
		try
		{
			// Stopping first lets a preview that is already running restart on the new texture.
			this.camera.stopPreview();
			// カメラのプレビューに画像を設定
			this.camera.setPreviewTexture(surfaceTexture);
			// プレビュー開始
			this.camera.startPreview();
		}
		catch (IOException e)
		{
			// On failure the error is only logged, and the preview stays stopped.
			Logger.error(TAG,"Failed to start Camera preview with "
					+ e);
		}
	}

	
	/**
	 * <div>
	 * 写真を撮影する
	 * <div>　
	 * 
	 * @param callback 撮影結果のコールバック
	 */
	void takePicture(Camera.PictureCallback callback)
	{
		// The shot is taken whether or not focusing succeeded, because the focus flag is ignored.
		// The raw callback is null, so only the JPEG data reaches callback.
		camera.autoFocus((b, cam) -> camera.takePicture(shutterCallback,null,callback));
	}


	/**
	 * <div>
	 * 静止サイズの設定処理<br>
	 * 静止サイズは最大のものにする<br>
	 * <div>
	 * 
	 * @param camera カメラ
	 * @return 静止画画像サイズ
	 */
	private static Size choosePictureSize(Camera camera)
	{
		// Stays null if the camera lists no picture sizes.
		Size currentSize = null;
		float currentSquareCentimeters = 0;

		for (Size size : camera.getParameters().getSupportedPictureSizes())
		{
			// Compares pixel area. For example, 4000x3000 gives 12,000,000, which beats 1920x1080
			// at 2,073,600. The strict test keeps the first size on a tie.
			float squareCentimeters = (float) size.height * size.width;
			if (squareCentimeters > currentSquareCentimeters)
			{
				currentSize = size;
				currentSquareCentimeters = squareCentimeters;
			}
		}
		return currentSize;
	}

	/**
	 * <div>
	 * プレビューの画像サイズを設定処理<br>
	 * <div>
	 * 
	 * @param camera カメラ
	 * @return 設定されたプレビューサイズ
	 */
	private static Size choosePreviewSize(Context context,
			Camera camera, Size pictureSize)
	{
		// Compared against size.height because, with the 90-degree rotation, a preview frame's
		// height spans the screen's width.
		int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
		float picturePreviewRatio = (float) pictureSize.height
				/ (float) pictureSize.width;

		List<Size> supportedPreviewSize = camera.getParameters()
				.getSupportedPreviewSizes();
		// The first supported size is the fallback when no size is tall enough.
		Size currentSize = supportedPreviewSize.get(0);

		float currentDifferenceRatio = Float.MAX_VALUE;
		for (Size size : supportedPreviewSize)
		{
			// 表示領域より小さなプレビューサイズは除外する
			if (size.height < displayWidth)
			{
				continue;
			}

			// プレビューサイズの比率を計算します
			// 比率は ( 高さ / 幅 )で求める
			float sizeRatio = (float) size.height / (float) size.width;

			// 比率の差異を計算
			// 使用可能であるか判定
			// 最も差異が小さい
			float ratioDifference = Math.abs(sizeRatio - picturePreviewRatio);
			// Example: a 4000x3000 picture has ratio 0.75, and the screen is 1080 wide. 640x480 is
			// skipped as too short. 1920x1080 gives 0.5625, a difference of 0.1875. 1440x1080
			// gives 0.75, a difference of 0, so it wins.
			if (ratioDifference < currentDifferenceRatio)
			{
				currentSize = size;
				currentDifferenceRatio = ratioDifference;
			}
		}
		return currentSize;
	}
	
	
	/**
	 * <div>
	 * カメラのパラメータを設定します<br>
	 * <div>
	 * 
	 * @param camera カメラ
	 * @param pictureSize 静止
	 * @param previewSize 画像サイズ
	 */
	private static void configureParameters(Camera camera,
			Size pictureSize,
			Size previewSize)
	{
		// Camera Parameter
		Parameters parameters = camera.getParameters();

		parameters.setPictureSize(pictureSize.width,
				pictureSize.height);
		parameters.setPreviewSize(previewSize.width,
				previewSize.height);

		// Prefers auto focus, which takePicture's autoFocus call uses. It falls back to
		// continuous-picture, and otherwise leaves the camera's default.
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
		{
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
		}
		else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
		{
			parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		}
		// Nothing reaches the camera until this single setParameters call.
		camera.setParameters(parameters);
	}
	
	
}
