/*
 * Supplies the shutter callback for takePicture. It does nothing at the shutter and only holds its
 * controller.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.hardware.Camera;

class CameraShutterCallback implements Camera.ShutterCallback
{
	final CameraController controller;

	CameraShutterCallback(CameraController controller)
	{
		this.controller = controller;
	}

	@Override
	public void onShutter()
	{
		// nop
	}
}
