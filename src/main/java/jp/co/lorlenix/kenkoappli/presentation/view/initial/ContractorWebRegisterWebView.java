package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;

/**
 * 契約者Web登録画面用WebViewクラス
 */
public class ContractorWebRegisterWebView extends HealthyWebView {

	/** コールバック */
	private CustomSchemeCallback schemeCallback;

	public ContractorWebRegisterWebView(Context context) {
		super(context);
	}

	public ContractorWebRegisterWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ContractorWebRegisterWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ContractorWebRegisterWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean handleCloseUrl(final String url) {
        boolean handled;

		// The comparison is an exact string match, so a trailing slash or a query string does not
		// match, and a null url gives false.
		if ("close://contractorweb".equals(url)) {
			if (schemeCallback != null) {
				schemeCallback.onCloseScheme();
			}
			// The URL is reported as handled even when no callback is set, so a close URL with no
			// listener is consumed without any effect.
			handled = true;
		} else {
			handled = false;
		}

        return handled;
    }


	/**
	 * コールバックを設定
	 */
	public void setCustomSchemeCallback(final CustomSchemeCallback schemeCallback) {
		// Replaces any earlier callback; passing null stops the notifications.
		this.schemeCallback = schemeCallback;
	}


	/**
	 * カスタムスキームコールバックのインターフェース
	 */
	public interface CustomSchemeCallback {
		/** 閉じるスキームを受け取った時に呼ばれる */
		void onCloseScheme();
	}
}
