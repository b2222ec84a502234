/*
 * Reports the recipe detail movie page's load state back to its activity and serves favicon
 * requests locally instead of from the network. A finished page sets isVideoLoaded, and a failed
 * load calls showMovieError.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;

class DetailWebViewClient extends WebViewClient {
  final FincRecipeDetailActivity activity;

  DetailWebViewClient(FincRecipeDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onPageFinished(WebView view, String url) {
    activity.isVideoLoaded = true;
  }

  @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Only a main-frame failure shows the error, so a failed subresource such as an image does
      // not replace the movie.
      if(request.isForMainFrame()) {
        activity.showMovieError();
      }
    } else {
      activity.showMovieError();
    }
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    // The URL is lowercased before matching, so any casing of /favicon.ico is answered with an
    // empty PNG response that has no data stream.
    if (url.toLowerCase().contains("/favicon.ico")) {
      try {
        return new WebResourceResponse("image/png", null, null);
      } catch (Exception e) {
        Logger.log(FincRecipeDetailActivity.TAG, "HealthyWebView failed...", e);
      }
    }

    return null;
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view,
                                                    WebResourceRequest request) {
    // Below M this overload returns null and never calls the URL-string overload, so the network
    // handles every request there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (!request.isForMainFrame()) {
        String path = request.getUrl().getPath();
        if (path.endsWith("/favicon.ico")) {
          try {
            // A sub-frame request whose path ends in /favicon.ico gets the bundled android_icon
            // raw resource as its PNG.
            InputStream inputStream = view.getContext().getResources().openRawResource(R.raw.android_icon);
            return new WebResourceResponse("image/png", null, inputStream);
          } catch (Exception e) {
            Logger.log(FincRecipeDetailActivity.TAG, "HealthyWebView failed...", e);
          }

        }
      }
    }
    // Returning null lets the WebView load the request normally.
    return null;
  }
}
