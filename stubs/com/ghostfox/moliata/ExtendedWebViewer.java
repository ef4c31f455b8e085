// Stand-in for the ExtendedWebViewer extension: reports the page progress and page ends of a WebViewer as events.
package com.ghostfox.moliata;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;

public class ExtendedWebViewer implements Component {
  public ExtendedWebViewer(ComponentContainer container) {}

  /** Hooks the web view of that WebViewer. */
  public void WebViewer(WebViewer webViewer) {
    WebView view = webViewer.getView();
    view.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView v, int progress) {
        OnProgressChanged(progress);
      }
    });
    view.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView v, String url) {
        OnLoadingFinished(url);
      }
    });
  }

  public void OnProgressChanged(int progress) {
    EventDispatcher.dispatchEvent(this, "OnProgressChanged", progress);
  }

  public void OnLoadingFinished(String url) {
    EventDispatcher.dispatchEvent(this, "OnLoadingFinished", url);
  }
}
