/*
 * Fetches the whole body of a URL as a byte array on the AsyncTask worker thread and hands it to
 * onPostExecute, which subclasses override. The url field stays public so subclasses can reuse it
 * as the cache key.
 */
package offerwall.ui;

import android.os.AsyncTask;

import com.fendabex.drariria.util.DesignUtil;

import java.io.InputStream;
import java.net.URL;

import logging.Logger2;

public abstract class ByteDownloadTask extends AsyncTask<Void, Void, byte[]> {
    public String url;

    public ByteDownloadTask(String url) {
        super();
        this.url = url;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        byte[] data = null;
        try {
            URL fileUrl = new URL(this.url);
            InputStream in = fileUrl.openConnection().getInputStream();
            try {
                data = DesignUtil.inputStreamToByteArray(in);
            } finally {
                in.close();
            }
        } catch (Throwable t) {
            // Any failure, such as a malformed URL or a read error, is logged and turns into a
            // null result rather than a crash.
            Logger2.error("FileDownloadTask error. url : " + this.url + ", error : " + t);
        }
        return data;
    }
}
