/*
 * Puts each custom view the WebView asks to show into the given container, and takes it out again
 * when asked to hide. customView holds the shown view between the two calls.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * <div>
 * カスタムビューを表示するクライアント<br>
 * </div>
 */
class CustomViewChromeClient extends WebChromeClient
{
	final ContentsWebViewActivity activity;
	final ViewGroup container;

	/** 表示中のカスタムビュー */
	private View customView;

	CustomViewChromeClient(ContentsWebViewActivity activity, ViewGroup container)
	{
		super();
		this.activity = activity;
		this.container = container;
	}

	@Override
	public void onHideCustomView()
	{
		super.onHideCustomView();
		// カスタムビューを追加していたレイアウトから削除する
		container.removeView(customView);
		// Cleared after removal so the released view is not held any longer.
		customView = null;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback)
	{
		// customView is replaced without removing an earlier one, so a second show before a hide
		// leaves both views in container.
		super.onShowCustomView(view, callback);
		// 表示するカスタムビューを保持
		customView = view;
		// 表示しているレイアウトにカスタムビューを追加
		container.addView(customView);
	}
}
