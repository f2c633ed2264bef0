/*
 * Downloads an image as BitmapLoadTask does, but shows it only if both the ImageRequest and the
 * ImageView still point at this download; the bytes go into sharedHelper either way. requestId
 * snapshots request.id at construction, and if that field has changed when the download ends, or
 * the view's tag is no longer this URL (for instance after a recycled list row was reused), the
 * bitmap is dropped. The view is tagged by loadImage before the task starts.
 */
package offerwall.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendabex.drariria.core.offerwall.adv.act.AdvancedOfferwallActivity;

import image.ImageRequest;

public class TaggedBitmapTask extends ByteDownloadTask {
    ImageView imageView;
    int requestId;
    ImageRequest request;

    public TaggedBitmapTask(ImageView imageView, String url, ImageRequest request) {
        super(url);
        this.imageView = imageView;
        this.request = request;
        // Reading request.id here means a null request throws at construction.
        this.requestId = request.id;
    }

    @Override
    protected void onPostExecute(byte[] data) {
        applyBitmap(data);
    }
    protected void applyBitmap(byte[] data) {
        super.onPostExecute(data);
        if (data != null) {
            AdvancedOfferwallActivity.sharedHelper.put(url, data);
        }
        // A changed request.id marks this download as stale, so the cached bytes are kept but not
        // shown.
        if (this.requestId == this.request.id) {
            if (data != null) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // A null tag or a decode error ends in the empty catch below, leaving the view
                    // unchanged.
                    if (((String) imageView.getTag()).equals(this.url)) {
                        imageView.setImageBitmap(bitmap);
                        if (imageView.getParent() != null) {
                            if (imageView.getParent() instanceof ViewGroup) {
                                ((ViewGroup)imageView.getParent()).invalidate();
                            }
                        }
                    }
                } catch (Throwable t) {
                }
            }
        }
    }
}
