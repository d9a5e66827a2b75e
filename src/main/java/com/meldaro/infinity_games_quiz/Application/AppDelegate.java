package com.meldaro.infinity_games_quiz.Application;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.meldaro.infinity_games_quiz.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The games module's shared services: one Volley queue for its API calls, image loading and the
 * background music of a running game. It lives on the application that Foreground was
 * registered with (ILApplication does that in onCreate).
 */
public class AppDelegate {

    private static final String TAG = "AppDelegate";
    private static AppDelegate instance;

    private final Context context;
    private RequestQueue requestQueue;
    private MediaPlayer mediaPlayer;

    public interface ResponseHandler {
        void Success(Object response);

        void Error(VolleyError error);
    }

    private AppDelegate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppDelegate getInstance() {
        if (instance == null) {
            instance = new AppDelegate(Foreground.get().getApplication());
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    /**
     * Posts params as multipart/form-data to url. The JSON object of the answer goes to
     * handler.Success; a network, HTTP or parse failure to handler.Error.
     */
    public void multipartPostRequestLogin(String url, final Map<String, String> params, String tag, final ResponseHandler handler) {
        Log.e(tag, url + " " + params);
        MultipartRequest request = new MultipartRequest(url, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handler.Success(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(tag, "" + error);
                handler.Error(error);
            }
        });
        request.setTag(tag);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue().add(request);
    }

    public void loadImageFromURLInImageView(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Starts the looping game music, unless it already plays.
     */
    public void mediaStart() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.quiz_background_music);
            if (mediaPlayer == null) {
                return;
            }
            mediaPlayer.setLooping(true);
        }
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void mediaStop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private static class MultipartRequest extends Request<JSONObject> {
        private static final String BOUNDARY = "----GamesQuizBoundary" + System.currentTimeMillis();
        private final Map<String, String> params;
        private final Response.Listener<JSONObject> listener;

        MultipartRequest(String url, Map<String, String> params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
            super(Method.POST, url, errorListener);
            this.params = params;
            this.listener = listener;
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + BOUNDARY;
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.append("--").append(BOUNDARY).append("\r\n");
                body.append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"\r\n\r\n");
                body.append(entry.getValue() == null ? "" : entry.getValue()).append("\r\n");
            }
            body.append("--").append(BOUNDARY).append("--\r\n");
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            out.write(bytes, 0, bytes.length);
            return out.toByteArray();
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            try {
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException | JSONException e) {
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(JSONObject response) {
            listener.onResponse(response);
        }
    }
}
