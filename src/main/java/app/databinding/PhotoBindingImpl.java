/*
 * Binds a single ImageView to a remote photo and loads the image from S3 with Glide. Setting the
 * photo marks it dirty and schedules a rebind. executeBindings then requests a presigned GET URL
 * for the photo's file path in the configured bucket. It hands that URL to Glide with a timeout,
 * centre cropping, a camera placeholder and disk caching. If no S3 client is available or no URL
 * comes back, the view is left as it is.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.HttpMethod;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.S3;

import java.net.URL;

public class PhotoBindingImpl extends CellHistoryPhotoBinding  {

    /**
     * No views have ids to map, so the one-slot array holds only the root, which is the ImageView
     * itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public PhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sViewsWithIds));
    }
    private PhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imgPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 lies in the 0x3 mask, so the first pass runs the image-loading path.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPhoto(@Nullable com.pelvaro.vits.obj.RemotePhoto Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.pelvaro.vits.obj.RemotePhoto trip = mPhoto;

        if ((dirtyFlags & 0x3L) != 0) {
            ImageView view = this.imgPhoto;
            java.lang.String firstImageUrl = null;
            // the photo is loaded through a presigned S3 link
            GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(S3.INSTANCE.getS3Bucket(),
                    trip.getFilePath());
            request.setMethod(HttpMethod.GET);
            AmazonS3Client s3Client = S3.INSTANCE.getS3Client();
            // Without a client, firstImageUrl stays null and no load is started.
            if (s3Client != null) {
                URL url = s3Client.generatePresignedUrl(request);
                if (url != null) {
                    firstImageUrl = url.toString();
                }
            }
            if (firstImageUrl != null) {
                // The load gives up after 5000 ms, shows the camera drawable until the image
                // arrives, and crops the image to fill the view.
                RequestBuilder<Drawable> imageRequest = Glide.with(view).load(firstImageUrl).timeout(5000)
                        .centerCrop().placeholder(R.drawable.ic_camera_black);
                // Asks for a copy at half the full size as a thumbnail.
                imageRequest.thumbnail(0.5F);
                // DiskCacheStrategy.ALL keeps both the downloaded data and the transformed image
                // on disk. into(view) starts the request and cancels any earlier request for the
                // same view.
                imageRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
            }
        }
    }
    // dirty flags: 0x1 photo, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
