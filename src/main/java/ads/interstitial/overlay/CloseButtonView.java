package ads.interstitial.overlay;

import app.ads.overlay.RetainedAtRuntime;

import ads.core.util.SizeCalculator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * Frame holding a close image button; a click on the frame or the button closes the host.
 */
@RetainedAtRuntime
public class CloseButtonView extends FrameLayout implements View.OnClickListener {
    public final OverlayHost host;
    public final ImageButton closeButton;

    public CloseButtonView(Context context, int imageBufferSizeInDp, OverlayHost host) {
        super(context);
        this.host = host;
        setOnClickListener(this);

        closeButton = new ImageButton(context);
        closeButton.setImageResource(android.R.drawable.btn_dialog);
        closeButton.setBackgroundColor(0x00000000);
        closeButton.setOnClickListener(this);
        closeButton.setPadding(0, 0, 0, 0);
        closeButton.setContentDescription("Interstitial close button");

        int imageBufferSizeInPx = SizeCalculator.getInstance().dpToPx(context, imageBufferSizeInDp);

        LayoutParams imageParams = new LayoutParams(imageBufferSizeInPx, imageBufferSizeInPx, Gravity.CENTER);
        addView(closeButton, imageParams);
    }

    @Override
    public void onClick(View v) {
        if (host != null) {
            OverlayController host = (OverlayController) this.host;
            ((OverlayController) this.host).closeReason = 1;

            host.activity.finish();
        }
    }

    /**
     * @param showButton      when hidden, keep the button's space (invisible) instead of removing it (gone)
     * @param ifShowLastFrame true to hide the button, false to show it
     */
    public void updateVisibility(boolean showButton, boolean ifShowLastFrame) {
        if(ifShowLastFrame) {
            closeButton.setVisibility(showButton ? View.INVISIBLE : View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }
}
