/*
 * Contract for an object that hosts an ad inside an Android WebView. It gives access to the view,
 * context, activity and helper objects, and controls loading, rendering, pausing, touch, scrolling
 * and destroyed state. AdVideoContainer keeps one as its webView. AdOverlayRegistry.findByAdView
 * matches records against a host by reference, so a lookup must use the same instance.
 */
package app.ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Map;

import org.json.JSONObject;

import ads.interstitial.overlay.OverlayController;
import ads.interstitial.AdLayout;

@RetainedAtRuntime
public interface AdWebViewHost extends AdComponent {

    AdLayout getAdLayout();
    Context getContext();

    VersionInfoParcel getVersionInfo();

    View getAdView();

    Activity getActivity();

    OverlayClient getOverlayClient();

    void pauseRendering();

    void resumeRendering();

    WebView getWebView();

    void loadUrl(String url);

    AdsSettings getAdsSettings();

    void setMaxHeight(int height);

    AdVideoContainer getAdVideoContainer();

    MeasurementHelper getMeasurementHelper();

    MediationConfig getMediationConfig();

    void setContext(Context context);

    OverlayController getOverlayController();

    void setOverlayController(OverlayController controller);

    /**
     * Same parameter order as WebView.loadDataWithBaseURL: base URL, data, MIME type, encoding,
     * history URL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /**
     * Takes an int orientation, the same type Activity.setRequestedOrientation uses.
     */
    void setRequestedOrientation(int orientation);

    OverlayController getPrimaryController();

    void setSecondaryController(OverlayController controller);

    AdSizeParcel getAdSize();

    void setAdSize(AdSizeParcel adSizeParcel);

    boolean isPaused();

    void onPause();

    void onResume();

    boolean isLoading();

    /**
     * These listener and client setters take the standard android.view.View and android.webkit
     * types.
     */
    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setWebViewClient(WebViewClient webViewClient);

    void setWebChromeClient(WebChromeClient webChromeClient);

    boolean isDestroyed();

    void markDestroyed();

    void setUserAgent(String userAgent);

    boolean isReady();

    void postRequest(String url, Map<String, ?> postData);

    void dispatchJsonEvent(String event, JSONObject data);

    void setCloseable(boolean closeable);

    void setTouchEnabled(boolean enabled);

    void setScrollable(boolean scrollable);

    void setBackgroundColor(int color);

}
