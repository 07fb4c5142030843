/*
 * Ties an ad host view and its parent ViewGroup to a video underlay, which starts null and is
 * destroyed by onDestroy only when set.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.ViewGroup;

import ads.interstitial.overlay.AdVideoUnderlay;

/**
 * 管理广告视频的容器
 */
public class AdVideoContainer {

    public AdVideoUnderlay videoUnderlay;
    public final Context context;
    public final ViewGroup container;
    public final AdWebViewHost webView;

    public AdVideoContainer(Context context, ViewGroup container, AdWebViewHost webView) {
        this.context = context;
        this.container = container;
        this.webView = webView;
        this.videoUnderlay = null;
    }

    public void onDestroy() {
        // Each method first calls q.y.w_2.q with a UI-thread message; onDestroy leaves
        // videoUnderlay assigned after destroying it.
        q.y.w_2.q("onDestroy must be called from the UI thread.");
        if (videoUnderlay != null)
            videoUnderlay.destroy();

    }

    public AdVideoUnderlay getAdVideoUnderlay() {
        q.y.w_2.q("getAdVideoUnderlay must be called from the UI thread.");
        return videoUnderlay;
    }

}
