package com.velvara.opel_insignia;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Posts the pairs form-encoded to url in the background. Once it has ended, a toast tells the
 * outcome when showResult is set, and onDone runs when given.
 */
public class PostDataTask extends AsyncTask<Void, Void, Boolean> {
    private final Runnable onDone;
    private final Context context;
    private final String url;
    private final List<NameValuePair> data;
    private final boolean showResult;

    public PostDataTask(Runnable onDone, Context context, String url, List<NameValuePair> data,
            boolean showResult) {
        this.onDone = onDone;
        this.context = context;
        this.url = url;
        this.data = data;
        this.showResult = showResult;
    }

    /**
     * Pairs are joined with '&' and each name and value is UTF-8 form-encoded; for example (q, "a
     * b") and (n, "1") become q=a+b&n=1.
     */
    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            StringBuilder body = new StringBuilder();
            // An empty list sends an empty body.
            for (NameValuePair pair : data) {
                if (body.length() > 0)
                    body.append('&');
                body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            // Only 2xx counts as sent; a 3xx or a 404 gives false without throwing.
            return code >= 200 && code < 300;
        } catch (IOException e) {
            // A failure is logged and reported as false, so the toast and onDone still follow.
            Log.e("PostDataTask", "Post to " + url + " failed", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        // AsyncTask runs this on the main thread, so the toast and onDone run there too.
        if (showResult)
            Toast.makeText(context, sent ? R.string.upload_done : R.string.upload_failed,
                    Toast.LENGTH_SHORT).show();
        if (onDone != null)
            onDone.run();
    }
}
