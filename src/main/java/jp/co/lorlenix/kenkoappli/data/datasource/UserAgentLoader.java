/*
 * Main-thread task that reads the default WebView user agent for NotebookDataSource. It creates a
 * throwaway WebView, pushes its user agent string onto the shared stack, destroys the view and
 * only then releases the latch, so the waiting thread finds the value when it wakes.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.webkit.WebView;

import java.util.Stack;
import java.util.concurrent.CountDownLatch;

class UserAgentLoader implements Runnable {

    final NotebookDataSource owner;
    final Context context;
    final Stack stack;
    final CountDownLatch latch;

    UserAgentLoader(NotebookDataSource owner,
                           Context context,
                           Stack stack,
                           CountDownLatch latch) {

        this.owner = owner;
        this.context = context;
        this.stack = stack;
        this.latch = latch;
    }

    @Override
    public void run() {

        // WebView must be created on a thread with a Looper, which is why this runs on the main
        // looper.
        WebView webView = new WebView(context);
        stack.push(webView.getSettings().getUserAgentString());
        webView.destroy();
        latch.countDown();
    }
}
