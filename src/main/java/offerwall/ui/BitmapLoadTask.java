/*
 * Downloads an image through ByteDownloadTask, then on the UI thread stores the bytes in
 * AdvancedOfferwallActivity.sharedHelper under the URL, decodes them and sets the bitmap on the
 * ImageView. Unlike TaggedBitmapTask, it does not check whether the view has since been given a
 * different URL, so it fits views that are not recycled.
 */
package offerwall.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

public class BitmapLoadTask extends ByteDownloadTask {
    ImageView imageView;

    public BitmapLoadTask(ImageView imageView, String url) {
        super(url);
        this.imageView = imageView;
    }

    @Override
    protected void onPostExecute(byte[] data) {
        applyBitmap(data);
    }
    protected void applyBitmap(byte[] data) {
        // Calls the base post-execute step first; a null result means the download failed, so
        // nothing is cached or shown.
        super.onPostExecute(data);
        if (data != null) {
            AdvancedOfferwallActivity.sharedHelper.put(url, data);
        }
        if (data != null) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                imageView.setImageBitmap(bitmap);
                // Invalidating the parent ViewGroup makes the container redraw around the new
                // bitmap.
                if (imageView.getParent() != null) {
                    if (imageView.getParent() instanceof ViewGroup) {
                        ((ViewGroup)imageView.getParent()).invalidate();
                    }
                }
            } catch (Throwable t) {
                Log.e("BitmapLoadTask", "Failed to decode or set image", t);
            }
        }
    }
}
