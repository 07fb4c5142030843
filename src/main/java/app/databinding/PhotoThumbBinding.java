/*
 * Binds a LocalPhoto and a click listener to a single ImageView thumbnail. The setters mark bits
 * in a long mask; a() copies and clears it, reloads the image when the photo or rebind bit is set,
 * and reattaches the listener when the listener or rebind bit is set. The image comes from one of
 * three sources. An empty photo shows a camera icon, a photo with no S3 path is loaded as a
 * downsampled JPEG of the local file, and any other photo is loaded through Glide from a presigned
 * S3 GET URL.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.amazonaws.HttpMethod;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelvaro.vits.R;
import com.pelvaro.vits.obj.LocalPhoto;
import com.pelvaro.vits.obj.S3;

import java.io.ByteArrayOutputStream;
import java.net.URL;

public class PhotoThumbBinding extends DamagePhotoCellBinding {

    public static final SparseIntArray VIEW_IDS = null;

    // dirty bits: 0x1 clickListener, 0x2 photo, 0x4 rebind everything
    public long dirtyFlags = -1L;

    /**
     * The only view, slot 0 of a one-element array, is the ImageView handed to
     * DamagePhotoCellBinding, and VIEW_IDS is null. localFieldCount is 0 and a(int, Object, int)
     * returns false, matching that a() watches no LiveData.
     */
    public PhotoThumbBinding(q.k.e bindingComponent, View root) {
        super(bindingComponent, root, 0, (android.widget.ImageView) ViewDataBinding.a(bindingComponent, root, 1, VIEW_IDS)[0]);
        this.imageView.setTag(null);
        root.setTag(q.k.l.a_2.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the mask to exactly 0x4, which both tests in a() include, so the image and listener are
     * both rebound.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(8);
        super.d();
    }

    /**
     * Bit 0x2 causes a reload on the next pass even when the same photo object is passed again.
     */
    @Override
    public void setPhoto(LocalPhoto Photo) {
        this.photo = Photo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(5);
        super.d();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        LocalPhoto photo = this.photo;
        // Mask 0x6 is photo (0x2) or rebind (0x4); a listener change alone (0x1) does not reload
        // the image.
        if ((dirtyFlags & 0x6L) != 0) {
            final ImageView view = this.imageView;
            if(photo.isEmpty()) {
                view.setImageResource(R.drawable.ic_camera_black);
            } else {
                // A null or empty S3 path sends the photo to the local-file branch. Any other path
                // takes the S3 branch, even if a local path also exists.
                if((photo.getS3Path() == null) || photo.getS3Path().length() == 0) {
                    if ((photo.getLocalPath() != null) && photo.getLocalPath().length() != 0) {
                        String path = photo.getLocalPath();
                        int reqWidth = (int)view.getContext().getResources().getDimension(R.dimen.thumb_damage_photo_width);
                        int reqHeight = (int)view.getContext().getResources().getDimension(R.dimen.thumb_damage_photo_width);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first decode only fills in the image size, allocating no pixels, so
                        // the sample size can be chosen before the real decode.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        final int width = options.outWidth;
                        final int height = options.outHeight;
                        // Integer division per side, keeping the smaller ratio so that neither
                        // side falls below the target. For a 4000x3000 file and a 200-pixel
                        // target, the scale is min(20, 15) = 15. The decoder treats values below 1
                        // as 1 and rounds others down to a power of two, so 15 decodes at one
                        // eighth.
                        final int scale = Math.min(width / reqWidth, height / reqHeight);
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = scale;
                        options.inPurgeable = true;
                        // Second decode with the sample size. If it returns null, nothing is
                        // loaded and the view keeps what it showed before.
                        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                        if (bitmap != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // Re-encodes at JPEG quality 70 and gives Glide the resulting bytes,
                            // with the camera icon shown as a placeholder while it loads.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                            byte[] byteArray = stream.toByteArray();
                            // load the compressed bytes as the request model
                            RequestBuilder<Drawable> request = Glide.with(view).load(byteArray);
                            request.centerCrop().placeholder(R.drawable.ic_camera_black).into(view);
                        }
                    }
                } else {
                    // Builds a GET presigned-URL request for the photo's S3 key in the bucket from
                    // S3.INSTANCE. With no client or no URL, nothing is loaded.
                    GeneratePresignedUrlRequest request = new GeneratePresignedUrlRequest(S3.INSTANCE.getS3Bucket(), photo.getS3Path());

                            request.setMethod(HttpMethod.GET);
                    AmazonS3Client s3Client = S3.INSTANCE.getS3Client();
                    if (s3Client != null) {
                        URL url = s3Client.generatePresignedUrl(request);
                        if (url != null) {
                            String imageUrl = url.toString();
                            RequestBuilder<Drawable> imageRequest = Glide.with(view).load(imageUrl).centerCrop().placeholder(R.drawable.ic_camera_black);
                            imageRequest.thumbnail(0.5F);
                            // DiskCacheStrategy.ALL keeps both the downloaded original and the
                            // transformed image in Glide's disk cache.
                            imageRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
                        }
                    }
                }
            }
        }
        // Mask 0x5 is listener (0x1) or rebind (0x4). The stored listener is set even when it is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
