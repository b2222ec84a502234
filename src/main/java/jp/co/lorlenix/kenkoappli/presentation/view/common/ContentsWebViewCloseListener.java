/*
 * Ends the ContentsWebViewActivity it holds once a MessageDialog reports that it closed, so
 * dismissing that message also closes the screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;

class ContentsWebViewCloseListener implements MessageDialog.CloseListener
{
	final ContentsWebViewActivity activity;

	ContentsWebViewCloseListener(ContentsWebViewActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * <div>
	 * ダイアログを閉じた時に画面を終了する<br>
	 * <div>
	 *
	 * @see jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog.CloseListener#onClose()
	 */
	@Override
	public void onClose()
	{
		activity.finish();
	}
}
