/*
 * A web view that loads each page through the offline cache after appending a decoded query
 * fragment and the current language to its URL. It also records whether a touch is in progress.
 * The constructor installs a crash-recovering client, which the setWebViewClient override keeps so
 * that loadUrl can store the last requested URL on it.
 */
package com.meldedor.videocall.lib_commons.base;

import app.prefs.LocaleUtils;

import app.status2.UserSessionManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebViewClient;

import app.ui.base.CrashRecoveringWebViewClient;
import app.ui.base.LongClickListener;

import kotlin.text.StringsKt;

import com.meldedor.lib.offline_webview.web.OfflineWebView;

import java.util.Map;

import app.crypto.MediaHelper;

public class BaseWebView extends OfflineWebView {
   /**
    * Static, so every BaseWebView instance shares it and it reflects the latest touch event seen
    * by any of them.
    */
   public static boolean touching;
   public CrashRecoveringWebViewClient webClient;

   public BaseWebView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setOnLongClickListener(new LongClickListener(0));
      // Goes through the overridden setWebViewClient, which stores this client in webClient.
      this.setWebViewClient(new CrashRecoveringWebViewClient(0));
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      // Action 0 (down) sets the flag, and actions 1 (up), 3 (cancel) and 6 (pointer up) clear it. Every other
      // action leaves it unchanged.
      switch(ev.getAction()) {
      case 0:
         touching = true;
         break;
      default:
         break;
      case 1:
      case 3:
      case 6:
         touching = false;
      }

      return super.dispatchTouchEvent(ev);
   }

   @Override
   public final void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
      String separator;
      // If the URL already contains the first decoded marker, the other decoded separator is
      // chosen instead.
      if(StringsKt.contains(url, MediaHelper.decodeText("A"), false)) {
         separator = MediaHelper.decodeText("(");
      } else {
         separator = MediaHelper.decodeText("A");
      }

      UserSessionManager.INSTANCE.getStoredText();
      StringBuilder builder = (new StringBuilder()).append(url).append(separator).append(MediaHelper.decodeText("ncp?"));
      String language = LocaleUtils.getCurrentLanguage(this.getContext());
      this.loadCachedUrl(builder.append(language).toString(), additionalHttpHeaders);
      // The client is given the URL as passed in, without the appended language.
      CrashRecoveringWebViewClient client = this.webClient;
      if(client != null) {
         client.url = url;
      }

   }

   @Override
   public void setWebViewClient(WebViewClient client) {
      super.setWebViewClient(client);
      // Any other client type is still installed but leaves webClient unchanged.
      if(client instanceof CrashRecoveringWebViewClient) {
         this.webClient = (CrashRecoveringWebViewClient)client;
      }

   }
}
