/*
 * Wraps Android Volley so callers can send GET and POST requests, and load images, by passing a
 * callback object instead of building requests themselves. Each static method builds an anonymous
 * StringRequest, JsonObjectRequest or ImageRequest. The overridden hooks of that request pull
 * headers, bodies and form fields from the callback while the request is sent, and its listeners
 * map the outcome onto the callback's success, failure or timeout methods. When IS_DEBUG is false,
 * three of the four POST helpers encrypt the body and decode the reply with AndroidDes3Util, then
 * read the reply's error_code field to choose between onSuccess, onFailure and
 * DialogHelp.getTokenDialog. Every request gets a 15-second timeout with no retry and a tag for
 * cancelling, and several helpers show a wait dialog that their listeners dismiss.
 */
package com.pelnemex.huibaowp.myutils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.near.config.Config;
import com.near.utils.DebugUtil;
import com.near.utils.EncryptUtil;
import com.near.utils.FileUtil;
import com.pelnemex.huibaowp.util.AndroidDes3Util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields and only static helpers, so the caller owns the RequestQueue; requests from
 * every helper go into whatever queue the caller passes in.
 */
public class VolleyUtil {

    /**
     * Callback contract for text and JSON requests: the set* methods are pulled by the request
     * while it is being built or sent, and the on* methods receive the outcome, with each listener
     * below making at most one on* call per reply or error.
     */
    public interface VolleyResponse {
        /**
         * Receives an empty HashMap to fill with form fields; it is read through getParams only in
         * the StringRequest POST paths, and Volley encodes those fields only when the text from
         * setJsonParams is null or empty, because getBody then falls back to super.getBody().
         */
        void setStringParams(Map<String, String> params);

        /**
         * A non-null, non-empty map replaces the request's default headers instead of adding to
         * them; getHeaders calls this up to three times per request, so it should return an equal
         * map on every call.
         */
        Map<String, String> setHead();

        /**
         * Returns the body text; getStringPost and the non-debug branch of getCommonPost call it
         * from getBody on Volley's network thread, while getJsonPost, getBytePost and the debug
         * branch of getCommonPost call it once on the caller's thread before queuing.
         */
        String setJsonParams();

        /**
         * For the helpers that check error_code this is the decoded reply text and arrives only
         * when error_code is 200; for JSON requests it is JSONObject.toString(), a re-serialised
         * copy rather than the raw bytes.
         */
        void onSuccess(String content);

        /**
         * Receives either a Chinese message for the Volley error type, sometimes followed by a
         * code label and the HTTP status, or the server's error_text.
         */
        void onFailure(String msg);

        /**
         * Only getStringPost and getJsonRequest call this, for a Volley TimeoutError; every other
         * helper reports a timeout through onFailure instead.
         */
        void onTimeOut(String msg);
    }

    /**
     * Callback for mImageRequest: onSuccess gets either a bitmap decoded from the cached PNG or
     * the downloaded one, onTimeOut covers a TimeoutError, and onFailure covers every other error.
     */
    public interface VolleyImageResponse {
        Map<String, String> setHead();

        /**
         * On the cache path the bitmap can be null, since BitmapFactory.decodeFile returns null
         * for a file it cannot decode.
         */
        void onSuccess(Bitmap img);

        void onFailure();

        void onTimeOut();
    }


    /**
     * Variant of VolleyResponse for getBytePost that adds setByteBody, so the caller can send raw
     * bytes in place of the JSON text.
     */
    public interface VolleyByteResponse {
        void setStringParams(Map<String, String> params);

        Map<String, String> setHead();

        String setJsonParams();

        /**
         * In getBytePost, a non-null array of at least one byte becomes the whole POST body and
         * the setJsonParams text is not sent; getBody calls this up to three times, so it should
         * return the same bytes each time.
         */
        byte[] setByteBody();

        void onSuccess(String content);

        void onFailure(String msg);

        void onTimeOut(String msg);
    }


    /**
     * Queues a GET whose raw reply text goes straight to onSuccess, with no dialog, no decoding
     * and no error_code check; headers come from setHead when it returns any.
     */
    public static void getStringRequest(final String tag, final String url,
                                        final VolleyResponse volleyResponse,
                                        RequestQueue mQueue) {
        Log.d(Config.MYTAG, tag + " getStringRequest url: " + url);

        StringRequest mRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(Config.MYTAG, tag + " getStringRequest onResponse: " + response);
                        // With a queue built by Volley.newRequestQueue, listener callbacks run on
                        // the main thread, so onSuccess may touch views directly.
                        volleyResponse.onSuccess(response);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each branch sets a message for one Volley error type. The NetworkError and
                // TimeoutError branches report immediately, appending the HTTP status when a
                // response exists, so the check below skips them and the callback fires once; a
                // timeout without a response reaches onFailure with just the timeout message.
                if (error != null) {
                    String mErrorMessage = "";
                    if (error instanceof AuthFailureError) {
                        mErrorMessage = "HTTP的身份验证错误";
                    } else if (error instanceof NetworkError) {
                        mErrorMessage = "网络错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                        volleyResponse.onFailure(mErrorMessage);
                    } else if (error instanceof NoConnectionError) {
                        mErrorMessage = "客户端没有网络连接";
                    } else if (error instanceof ParseError) {
                        mErrorMessage = "JSON接收错误";
                    } else if (error instanceof ServerError) {
                        mErrorMessage = "服务器响应错误";
                    } else if (error instanceof TimeoutError) {
                        mErrorMessage = "超时错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                        volleyResponse.onFailure(mErrorMessage);
                    }
                    // Every other type is reported here with its bare message, including an error
                    // that matched no branch, which arrives as an empty string.
                    if (!(error instanceof NetworkError) && !(error instanceof TimeoutError))
                        volleyResponse.onFailure(mErrorMessage);
                    Log.d(Config.MYTAG, tag + " getStringRequest onErrorResponse: "
                            + mErrorMessage);
                }
            }
        }) {

            // Only delegates to StringRequest, which decodes the bytes with the charset from the
            // Content-Type header and falls back to ISO-8859-1 when the header names none.
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            // Runs on Volley's network thread when the request is sent; super.getHeaders() from
            // Request is an empty map, so without setHead no extra headers are sent.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHead = super.getHeaders();
                if (volleyResponse.setHead() != null
                        && !volleyResponse.setHead().isEmpty()) {
                    mHead = volleyResponse.setHead();
                }
                Log.d(Config.MYTAG, tag + " getStringRequest Head: " + mHead.toString());

                return mHead;
            }
        };

        // One attempt with a 15000 ms socket timeout and zero retries, so the 1.0 multiplier never
        // applies and a silent server yields a TimeoutError after about 15 seconds.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
        Log.d(Config.MYTAG, "getStringRequest URL: " + url);
        // The tag lets cancelRequest drop this request; Volley compares tags by reference, so the
        // same String object has to be passed there.
        mRequest.setTag(tag);
        mQueue.add(mRequest);
    }


    /**
     * Same GET as the overload above, but it shows a wait dialog before queuing and dismisses it
     * when the reply or error arrives; here a timeout is reported through onFailure, not
     * onTimeOut.
     */
    public static void getStringRequest(final Context context,
                                        final String tag,
                                        final String url,
                                        final VolleyResponse volleyResponse,
                                        RequestQueue mQueue) {
        // The dialog is created and shown on the caller's thread before the request exists, so
        // this has to be called from the main thread with a context that can show a dialog.
        final ProgressDialog pd = DialogHelp.getWaitDialog(context, "数据加载中");
        // Not cancellable, so the back key cannot close it and it stays up until one of the
        // listeners below dismisses it.
        pd.setCancelable(false);

        pd.show();

        Log.d(Config.MYTAG, tag + " getStringRequest dialog is showing");

        Log.d(Config.MYTAG, tag + " getStringRequest url: " + url);

        StringRequest mRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(Config.MYTAG, tag + " getStringRequest onResponse: " + response);
                        // onSuccess runs before the dialog is dismissed, so anything the callback
                        // opens appears while the dialog is still showing.
                        volleyResponse.onSuccess(response);
                        if (pd.isShowing() && pd != null) {
                            pd.dismiss();
                            Log.d(Config.MYTAG, tag + " getStringRequest dialog is hiding");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null) {
                    String mErrorMessage = "";
                    if (error instanceof AuthFailureError) {
                        mErrorMessage = "HTTP的身份验证错误";
                    } else if (error instanceof NetworkError) {
                        mErrorMessage = "网络错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                        volleyResponse.onFailure(mErrorMessage);
                    } else if (error instanceof NoConnectionError) {
                        mErrorMessage = "客户端没有网络连接";
                    } else if (error instanceof ParseError) {
                        mErrorMessage = "JSON接收错误";
                    } else if (error instanceof ServerError) {
                        mErrorMessage = "服务器响应错误";
                    } else if (error instanceof TimeoutError) {
                        mErrorMessage = "超时错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                    }
                    // Only NetworkError was reported inside its own branch, so this single check
                    // covers timeouts and every other type, giving one onFailure call per error.
                    if (!(error instanceof NetworkError))
                        volleyResponse.onFailure(mErrorMessage);

                    Log.d(Config.MYTAG, tag + " getStringRequest onErrorResponse: "
                            + mErrorMessage);

                    // Dismissed after the failure callback, in the same order as on the success
                    // path.
                    if (pd.isShowing() && pd != null) {
                        pd.dismiss();
                    }

                }
            }
        }) {

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHead = super.getHeaders();
                if (volleyResponse.setHead() != null
                        && !volleyResponse.setHead().isEmpty()) {
                    mHead = volleyResponse.setHead();
                }
                Log.d(Config.MYTAG, tag + " getStringRequest Head: " + mHead.toString());
                return mHead;
            }
        };

        mRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
        Log.d(Config.MYTAG, "getStringRequest URL: " + url);
        mRequest.setTag(tag);
        mQueue.add(mRequest);
    }

    /*******************************************
     * Uses a StringRequest to send a POST request; the body is encrypted
     * unless in debug mode.
     */
    public static void getStringPost(final Context context,
                                     int dialogType,
                                     final String tag,
                                     final String url,
                                     final VolleyResponse volleyResponse,
                                     RequestQueue mQueue) {

        // The dialog is always created but shown only when dialogType is 1; for any other value
        // the isShowing checks in the listeners find it hidden and skip the dismiss.
        final ProgressDialog pd = DialogHelp.getWaitDialog(context, "数据加载中");

        if (dialogType == 1) {
            pd.setCancelable(false);
            pd.show();
        }

        Log.d(Config.MYTAG, tag + " getStringPost dialog is showing");

        // Volley calls getHeaders, getBody and getParams of this subclass on its network thread,
        // and the two listeners on the delivery thread.
        StringRequest mPost = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String tempcontent) {

                        String temp = tempcontent.toString();
                        String content = "";
                        // When IS_DEBUG is false the whole reply text is 3DES-decoded; if decoding
                        // throws, content stays empty, the JSON parse below fails, and the request
                        // ends in onFailure with the default server-error message.
                        if (com.pelnemex.huibaowp.config.Config.IS_DEBUG)
                            content = temp;
                        else
                            try {
                                content = AndroidDes3Util.decode(temp);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        Log.d(Config.MYTAG, tag + " getStringPost onResponse: " + content.toString());

                        // Dismissed before the envelope is read, so the dialog is gone even on the
                        // 401 path, which makes no callback.
                        if (pd.isShowing() && pd != null) {
                            pd.dismiss();
                            Log.d(Config.MYTAG, tag + " getStringPost dialog is hiding");
                        }
                        // num stays 0 when the text is not JSON or has no integer error_code; for
                        // example {"msg":"ok"} has neither error_code nor error_text, so it ends
                        // in onFailure with the default message.
                        int num = 0;

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            num = jsonObject.getInt("error_code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // 401 cancels every request in the queue, whatever its tag, and opens the
                        // token dialog without calling the callback. 200 passes the decoded text
                        // to onSuccess. Any other code passes error_text, or the default message,
                        // to onFailure; for example {"error_code":500,"error_text":"busy"} gives
                        // onFailure("busy").
                        if (num == 401) {
                            cancelAllRequest(mQueue);
                            com.pelnemex.huibaowp.util.DialogHelp.getTokenDialog(context);
                        } else if (num == 200) {
                            // Passes the decoded text, not the raw reply, so callers parse plain
                            // JSON whatever IS_DEBUG is.
                            volleyResponse.onSuccess(content.toString());
                        } else {
                            volleyResponse.onFailure(jsonObject.optString("error_text", "服务器响应错误"));
                        }
                    }


                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // NetworkError goes to onFailure and TimeoutError to onTimeOut, each followed by
                // the code label and the status, or by nothing when there is no network response;
                // a timeout with no response gives the timeout message and the bare label.
                String mErrorMessage = "";
                if (error instanceof AuthFailureError) {
                    mErrorMessage = "HTTP的身份验证错误";
                } else if (error instanceof NetworkError) {
                    mErrorMessage = "网络错误";
                    volleyResponse.onFailure(mErrorMessage
                            + " 代码： " + (error.networkResponse != null ? error.networkResponse.statusCode : ""));
                } else if (error instanceof NoConnectionError) {
                    mErrorMessage = "客户端没有网络连接";
                } else if (error instanceof ParseError) {
                    mErrorMessage = "JSON接收错误";
                } else if (error instanceof ServerError) {
                    mErrorMessage = "服务器响应错误";
                } else if (error instanceof TimeoutError) {
                    mErrorMessage = "超时错误";
                    volleyResponse.onTimeOut(mErrorMessage
                            + " 代码： " + (error.networkResponse != null ? error.networkResponse.statusCode : ""));

                }
                // Every other error type goes to onFailure once, with the bare message.
                if (!(error instanceof NetworkError) && !(error instanceof TimeoutError))
                    volleyResponse.onFailure(mErrorMessage);

                Log.d(Config.MYTAG, tag + " getStringPost onErrorResponse: " + mErrorMessage);

                if (pd.isShowing() && pd != null) {
                    pd.dismiss();
                }
            }
        }) {

            // Runs on the network thread when the request is sent, so setJsonParams and the
            // encryption happen then, not when getStringPost is called.
            @Override
            public byte[] getBody() throws AuthFailureError {
                // If encoding throws, mPostContent stays empty and the fallback below decides the
                // body.
                String mPostContent = "";
                if (com.pelnemex.huibaowp.config.Config.IS_DEBUG)
                    mPostContent = volleyResponse.setJsonParams();
                else
                    try {
                        mPostContent = AndroidDes3Util.encode(volleyResponse.setJsonParams());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                Log.d(Config.MYTAG, tag + " getStringPost setStringParams: " + mPostContent);
                byte[] result;
                // For null or empty text, Request.getBody() form-encodes the map from getParams in
                // UTF-8, or returns null when that map is empty; any other text is sent via
                // String.getBytes(), whose default charset on Android is UTF-8.
                if (mPostContent == null || mPostContent.isEmpty())
                    result = super.getBody();
                else
                    result = mPostContent.getBytes();
                return result;
            }

            // Has no @Override annotation but still overrides Request.getParams; it is reached
            // through the super.getBody() fallback above.
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                volleyResponse.setStringParams(params);
                return params;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHead = super.getHeaders();
                if (volleyResponse.setHead() != null && !volleyResponse.setHead().isEmpty()) {
                    mHead = volleyResponse.setHead();
                }
                Log.d(Config.MYTAG, tag + " getStringPost Head: " + mHead.toString());

                return mHead;
            }
        };
        mPost.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
        Log.d(Config.MYTAG, "getStringPost URL: " + url);
        mPost.setTag(tag);
        mQueue.add(mPost);
    }

    /**
     * GET helper that parses the reply as a JSON object and passes its text to onSuccess; it shows
     * no dialog and makes no error_code check.
     */
    public static void getJsonRequest(final Context context,
                                      final String tag,
                                      final String url,
                                      final VolleyResponse volleyResponse,
                                      RequestQueue mQueue) {

        Log.d(Config.MYTAG, tag + " getJsonRequest url: " + url);

        // The empty string is passed as the body text; a reply that is not a JSON object becomes a
        // ParseError and reaches onFailure with the JSON-receive message.
        JsonObjectRequest mRequest = new JsonObjectRequest(
                Request.Method.GET, url, "",
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        Log.d(Config.MYTAG, tag + " getJsonRequest onResponse: " + response);

                        volleyResponse.onSuccess(response.toString());

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Errors are routed as in getStringPost: NetworkError to onFailure and
                // TimeoutError to onTimeOut, both with the status appended, and any other type to
                // onFailure with the bare message.
                String mErrorMessage = "";
                if (error instanceof AuthFailureError) {
                    mErrorMessage = "HTTP的身份验证错误";
                } else if (error instanceof NetworkError) {
                    mErrorMessage = "网络错误";
                    volleyResponse.onFailure(mErrorMessage
                            + " 代码： " + (error.networkResponse != null ? error.networkResponse.statusCode : ""));
                } else if (error instanceof NoConnectionError) {
                    mErrorMessage = "客户端没有网络连接";
                } else if (error instanceof ParseError) {
                    mErrorMessage = "JSON接收错误";
                } else if (error instanceof ServerError) {
                    mErrorMessage = "服务器响应错误";
                } else if (error instanceof TimeoutError) {
                    mErrorMessage = "超时错误";
                    volleyResponse.onTimeOut(mErrorMessage
                            + " 代码： "
                            + (error.networkResponse != null ? error.networkResponse.statusCode : ""));
                }
                if (!(error instanceof NetworkError) && !(error instanceof TimeoutError))
                    volleyResponse.onFailure(mErrorMessage);

                Log.d(Config.MYTAG, tag + " getJsonRequest onErrorResponse: "
                        + mErrorMessage + " Error："
                        + (error.networkResponse != null ? error.networkResponse.statusCode : ""));
            }
        }) {

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHead = super.getHeaders();
                if (volleyResponse.setHead() != null && !volleyResponse.setHead().isEmpty()) {
                    mHead = volleyResponse.setHead();
                }

                Log.d(Config.MYTAG, tag + " getJsonRequest Head: " + mHead.toString());

                return mHead;
            }
        };

        mRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
        Log.d(Config.MYTAG, tag + " getJsonRequest URL: " + url);
        mRequest.setTag(tag);
        mQueue.add(mRequest);
    }

    /**
     * used jsonObject as the param to send data.
     */
    public static void getJsonPost(final Context context, int dialogType, final String tag, final String url,
                                   final VolleyResponse volleyResponse, RequestQueue mQueue) {
        // As in getStringPost, only dialogType 1 shows the dialog.
        final ProgressDialog pd = DialogHelp.getWaitDialog(context, "数据加载中");
        if (dialogType == 1) {
            pd.setCancelable(false);
            pd.show();
        }
        Log.d(Config.MYTAG, tag + " getJsonPost dialog is showing");

        // The body is built once on the caller's thread, before the request exists; if encoding
        // throws, an empty body is sent.
        String mPostContent = "";
        if (com.pelnemex.huibaowp.config.Config.IS_DEBUG)
            mPostContent = volleyResponse.setJsonParams();
        else
            try {
                mPostContent = AndroidDes3Util.encode(volleyResponse.setJsonParams());
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        Log.d(Config.MYTAG, tag + " getJsonPost url: " + url);
        Log.d(Config.MYTAG, tag + " getJsonPost setJsonParams: " + mPostContent);


        // When IS_DEBUG is false the body is 3DES text rather than JSON, yet JsonObjectRequest
        // still sends it with its JSON content type.
        JsonObjectRequest mPost = new JsonObjectRequest(Request.Method.POST, url, mPostContent,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject tempcontent) {

                        // A release body was already decoded, in parseNetworkResponse.
                        String content = tempcontent.toString();
                        Log.d(Config.MYTAG, tag + " getJsonPost onResponse: " + content.toString());

                        if (pd.isShowing() && pd != null) {
                            pd.dismiss();

                            Log.d(Config.MYTAG, tag + " getJsonPost dialog is hiding");
                        }
                        // Envelope handling matches getStringPost; the reply has already become a
                        // JSONObject in parseNetworkResponse, so the re-parse here succeeds and
                        // only error_code decides the outcome.
                        int num = 0;

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            num = jsonObject.getInt("error_code");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (num == 401) {
                            cancelAllRequest(mQueue);
                            com.pelnemex.huibaowp.util.DialogHelp.getTokenDialog(context);
                        } else if (num == 200) {
                            volleyResponse.onSuccess(content.toString());
                        } else {
                            volleyResponse.onFailure(jsonObject.optString("error_text", "服务器响应错误"));
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A timeout goes to onFailure here, not onTimeOut, and a reply that failed to
                // decode arrives as the ParseError built in parseNetworkResponse and is reported
                // as the JSON-receive error.
                if (error != null) {
                    String mErrorMessage = "";

                    if (error instanceof AuthFailureError) {
                        mErrorMessage = "HTTP的身份验证错误";
                    } else if (error instanceof NetworkError) {
                        mErrorMessage = "网络错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                        volleyResponse.onFailure(mErrorMessage);

                    } else if (error instanceof NoConnectionError) {
                        mErrorMessage = "客户端没有网络连接";
                    } else if (error instanceof ParseError) {
                        mErrorMessage = "JSON接收错误";
                    } else if (error instanceof ServerError) {
                        mErrorMessage = "服务器响应错误";
                    } else if (error instanceof TimeoutError) {
                        mErrorMessage = "超时错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                    }
                    if (!(error instanceof NetworkError))
                        volleyResponse.onFailure(mErrorMessage);

                    Log.d(Config.MYTAG, tag + " getJsonPost onErrorResponse: "
                            + mErrorMessage);

                    if (pd.isShowing() && pd != null) {
                        pd.dismiss();
                    }
                }
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // A release body is 3DES text, so it is decoded before it is read as JSON.
                if (!com.pelnemex.huibaowp.config.Config.IS_DEBUG)
                    try {
                        // The charset comes from the Content-Type header and defaults to
                        // ISO-8859-1; any failure in decoding or in the JSON parse is wrapped in a
                        // ParseError so that it reaches the error listener.
                        String json = AndroidDes3Util.decode(new String(response.data, HttpHeaderParser.parseCharset(response.headers)));
                        // parseCacheHeaders keeps the server's caching headers on the decoded
                        // result.
                        return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
                    } catch (Exception e) {
                        return Response.error(new ParseError(e));
                    }
                // When IS_DEBUG is true the reply is plain JSON and takes JsonObjectRequest's
                // normal parsing.
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHead = super.getHeaders();
                if (volleyResponse.setHead() != null && !volleyResponse.setHead().isEmpty())
                    mHead = volleyResponse.setHead();
                Log.d(Config.MYTAG, tag + " getJsonPost Head: " + mHead.toString());

                return mHead;
            }
        };

        mPost.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
        mPost.setTag(tag);
        mQueue.add(mPost);
    }

    /**
     * POST helper that always shows a non-cancellable dialog and sends either the bytes from
     * setByteBody or the JSON text from setJsonParams, with no encryption step. The reply is
     * parsed as plain JSON and passed to onSuccess with no error_code check, and a timeout is
     * reported through onFailure.
     */
    public static void getBytePost(final Context context, final String tag, final String url,
                                   final VolleyByteResponse volleyResponse,
                                   RequestQueue mQueue) {
        final ProgressDialog pd = DialogHelp.getWaitDialog(context, "数据加载中");
        pd.setCancelable(false);
        pd.show();

        Log.d(Config.MYTAG, tag + " getBytePost dialog is showing");


        // Read once on the caller's thread and handed to JsonObjectRequest as its default body.
        String mPostContent = volleyResponse.setJsonParams();

        Log.d(Config.MYTAG, tag + " getBytePost url: " + url);
        Log.d(Config.MYTAG, tag + " getBytePost setJsonParams: " + mPostContent);


        JsonObjectRequest mPost = new JsonObjectRequest(Request.Method.POST, url, mPostContent,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject content) {

                        Log.d(Config.MYTAG, tag + " getBytePost onResponse: " + content.toString());

                        // onSuccess runs before the dialog is dismissed, as in getStringRequest.
                        volleyResponse.onSuccess(content.toString());

                        if (pd.isShowing() && pd != null) {
                            pd.dismiss();

                            Log.d(Config.MYTAG, tag + " getBytePost dialog is hiding");
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null) {
                    String mErrorMessage = "";
                    if (error instanceof AuthFailureError) {
                        mErrorMessage = "HTTP的身份验证错误";
                    } else if (error instanceof NetworkError) {
                        mErrorMessage = "网络错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                        volleyResponse.onFailure(mErrorMessage);

                    } else if (error instanceof NoConnectionError) {
                        mErrorMessage = "客户端没有网络连接";
                    } else if (error instanceof ParseError) {
                        mErrorMessage = "JSON接收错误";
                    } else if (error instanceof ServerError) {
                        mErrorMessage = "服务器响应错误";
                    } else if (error instanceof TimeoutError) {
                        mErrorMessage = "超时错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                    }
                    if (!(error instanceof NetworkError))
                        volleyResponse.onFailure(mErrorMessage);
                    Log.d(Config.MYTAG, tag + " getBytePost onErrorResponse: " + mErrorMessage);

                    if (pd.isShowing() && pd != null) {
                        pd.dismiss();
                    }

                }
            }
        }) {
            // Plain JSON parsing; a reply that is not a JSON object becomes a ParseError reported
            // through onFailure.
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHead = super.getHeaders();
                if (volleyResponse.setHead() != null && !volleyResponse.setHead().isEmpty())
                    mHead = volleyResponse.setHead();
                Log.d(Config.MYTAG, tag + " getBytePost Head: " + mHead.toString());

                return mHead;
            }

            @Override
            public byte[] getBody() {
                // The default is the setJsonParams text as bytes from JsonRequest, or null when
                // that text was null; a zero-length array from setByteBody keeps this default.
                byte[] result = super.getBody();
                if (volleyResponse.setByteBody() != null && volleyResponse.setByteBody().length != 0)
                    result = volleyResponse.setByteBody();
                Log.d(Config.MYTAG, tag + " getBytePost getBody: " + result);

                return result;
            }
        };

        mPost.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
        mPost.setTag(tag);
        mQueue.add(mPost);
    }


    /**
     * Loads an image, first from a PNG cache file under Config.FILE_IMG named by the MD5 of the
     * URL, otherwise from the network. A cache hit is decoded synchronously on the calling thread
     * and reported before this method returns, while a miss reports later from Volley's listeners.
     * A null or empty URL returns with no callback at all.
     */
    public static void mImageRequest(final Context context, final String url,
                                     final VolleyImageResponse response,
                                     RequestQueue mQueue) {
        if (url == null || url.equals(""))
            return;
        // The same URL always maps to the same file name, so a cached file serves every later call
        // for it, while two URLs for one picture are cached separately.
        final String filename = EncryptUtil.encryptMD5ToString(url);

        File mImgFile = new File(Config.FILE_IMG, filename + ".png");

        // mkdirs creates only the directories, so the exists check below still finds no file and a
        // download follows.
        if (!mImgFile.exists()) {
            // 若文件夹不存在则创建文件夹
            mImgFile.getParentFile().mkdirs();
        }

        if (mImgFile.exists()) {
            DebugUtil.debugD("img exists");
            Bitmap bitmap = BitmapFactory.decodeFile(mImgFile.getAbsolutePath());
            response.onSuccess(bitmap);
        } else {
            DebugUtil.debugD("img not exists");
            ImageRequest mRequest = new ImageRequest(url,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(final Bitmap img) {
                            // The bitmap goes to the caller before it is saved; a save failure is
                            // only printed and does not change the outcome.
                            response.onSuccess(img);

                            try {
                                FileUtil.savePng(img, filename);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only NetworkError and TimeoutError get their own callbacks; the other
                    // branches set nothing, so every remaining error reaches onFailure once
                    // through the check below.
                    if (error instanceof AuthFailureError) {
                    } else if (error instanceof NetworkError) {
                        response.onFailure();
                    } else if (error instanceof NoConnectionError) {
                    } else if (error instanceof ParseError) {
                    } else if (error instanceof ServerError) {
                    } else if (error instanceof TimeoutError) {
                        response.onTimeOut();
                    }
                    if (!(error instanceof NetworkError) && !(error instanceof TimeoutError))
                        response.onFailure();

                }

            });

            mRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f));
            // Image requests carry the Config.MYTAG tag, so cancelRequest with that same object
            // cancels them all at once.
            mRequest.setTag(Config.MYTAG);
            mQueue.add(mRequest);
        }

    }

    public static void doCancelAllRequest() {

    }

    /**
     * 取消全部请求
     *
     * @param mQueue
     */
    public static void cancelAllRequest(RequestQueue mQueue) {
        // The filter accepts every request, so the whole queue is cancelled whatever the tags; a
        // null queue is ignored, and cancelled requests deliver neither a response nor an error to
        // their listeners.
        if (mQueue != null)
            mQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    doCancelAllRequest();
                    return true;
                }
            });
    }

    /**
     * Cancels only requests whose tag is the same object as tag, since Volley compares by
     * reference; a null queue is ignored, and a null tag makes Volley throw
     * IllegalArgumentException.
     */
    public static void cancelRequest(String tag, RequestQueue mQueue) {
        if (mQueue != null)
            mQueue.cancelAll(tag);
    }


    /*******************************************
     * Sends a POST request: in debug mode as a plain JsonObjectRequest,
     * otherwise as a StringRequest with an encrypted body.
     */
    public static void getCommonPost(final Context context,
                                     int dialogType,
                                     final String tag,
                                     final String url,
                                     final VolleyResponse volleyResponse,
                                     RequestQueue mQueue) {

        // As in getStringPost, only dialogType 1 shows the dialog.
        final ProgressDialog pd = DialogHelp.getWaitDialog(context, "数据加载中");

        if (dialogType == 1) {
            pd.setCancelable(false);
            pd.show();
        }

        Log.d(Config.MYTAG, tag + " getCommonPost dialog is showing");
        Log.d(Config.MYTAG, tag + " getCommonPost url: " + url);

        // Inside this branch IS_DEBUG is true, so the nested IS_DEBUG checks below always take
        // their plain side: the JSON text is sent as is and the reply's toString() is read as is.
        if (com.pelnemex.huibaowp.config.Config.IS_DEBUG) {
            String mPostContent = "";
            if (com.pelnemex.huibaowp.config.Config.IS_DEBUG)
                mPostContent = volleyResponse.setJsonParams();
            else
                try {
                    mPostContent = AndroidDes3Util.encode(volleyResponse.setJsonParams());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            Log.d(Config.MYTAG, tag + " getCommonPost mPostContent: " + mPostContent);
            JsonObjectRequest mPost = new JsonObjectRequest(Request.Method.POST, url, mPostContent,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject tempcontent) {

                            String temp = tempcontent.toString();
                            String content = "";

                            if (com.pelnemex.huibaowp.config.Config.IS_DEBUG)
                                content = temp;
                            else
                                try {
                                    content = AndroidDes3Util.decode(temp);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            Log.d(Config.MYTAG, tag + " getCommonPost onResponse: " + content.toString());

                            if (pd.isShowing() && pd != null) {
                                pd.dismiss();
                                Log.d(Config.MYTAG, tag + " getCommonPost dialog is hiding");
                            }
                            int num = 0;

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject = new JSONObject(content);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                num = jsonObject.getInt("error_code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Envelope handling matches getStringPost: 401 cancels the queue and
                            // opens the token dialog, 200 goes to onSuccess, and any other code
                            // goes to onFailure.
                            if (num == 401) {
                                cancelAllRequest(mQueue);
                                com.pelnemex.huibaowp.util.DialogHelp.getTokenDialog(context);
                            } else if (num == 200) {
                                volleyResponse.onSuccess(content.toString());
                            } else {
                                volleyResponse.onFailure(jsonObject.optString("error_text", "服务器响应错误"));
                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    if (error != null) {
                        String mErrorMessage = "";

                        if (error instanceof AuthFailureError) {
                            mErrorMessage = "HTTP的身份验证错误";
                        } else if (error instanceof NetworkError) {
                            mErrorMessage = "网络错误";
                            if (error.networkResponse != null) {
                                mErrorMessage += " 代码： "
                                        + error.networkResponse.statusCode;
                            }
                            volleyResponse.onFailure(mErrorMessage);

                        } else if (error instanceof NoConnectionError) {
                            mErrorMessage = "客户端没有网络连接";
                        } else if (error instanceof ParseError) {
                            mErrorMessage = "JSON接收错误";
                        } else if (error instanceof ServerError) {
                            mErrorMessage = "服务器响应错误";
                        } else if (error instanceof TimeoutError) {
                            mErrorMessage = "超时错误";
                            if (error.networkResponse != null) {
                                mErrorMessage += " 代码： "
                                        + error.networkResponse.statusCode;
                            }
                        }
                        // Timeouts and all types other than NetworkError reach onFailure once
                        // here.
                        if (!(error instanceof NetworkError))
                            volleyResponse.onFailure(mErrorMessage);

                        Log.d(Config.MYTAG, tag + " getCommonPost onErrorResponse: "
                                + mErrorMessage);

                        if (pd.isShowing() && pd != null) {
                            pd.dismiss();
                        }
                    }
                }
            }) {
                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> mHead = super.getHeaders();
                    if (volleyResponse.setHead() != null && !volleyResponse.setHead().isEmpty())
                        mHead = volleyResponse.setHead();
                    Log.d(Config.MYTAG, tag + " getCommonPost Head: " + mHead.toString());

                    return mHead;
                }
            };

            mPost.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
            mPost.setTag(tag);
            mQueue.add(mPost);
        } else {

            // In this branch the encrypted body is built in getBody on the network thread, and the
            // whole reply text is decoded before the error_code check.
            StringRequest mPost = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String tempcontent) {

                            String temp = tempcontent.toString();
                            String content = "";
                            if (com.pelnemex.huibaowp.config.Config.IS_DEBUG)
                                content = temp;
                            else
                                try {
                                    content = AndroidDes3Util.decode(temp);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            Log.d(Config.MYTAG, tag + " getCommonPost onResponse: " + content.toString());

                            if (pd.isShowing() && pd != null) {
                                pd.dismiss();
                                Log.d(Config.MYTAG, tag + " getCommonPost dialog is hiding");
                            }
                            int num = 0;

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject = new JSONObject(content);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                num = jsonObject.getInt("error_code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (num == 401) {
                                cancelAllRequest(mQueue);
                                com.pelnemex.huibaowp.util.DialogHelp.getTokenDialog(context);
                            } else if (num == 200) {
                                volleyResponse.onSuccess(content.toString());
                            } else {
                                volleyResponse.onFailure(jsonObject.optString("error_text", "服务器响应错误"));
                            }
                        }


                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // This listener also appends the status for ServerError and calls onFailure
                    // once at the end for every type, timeouts included; a ServerError with status
                    // 500 gives the server-error message, the code label and 500.
                    String mErrorMessage = "";
                    if (error instanceof AuthFailureError) {
                        mErrorMessage = "HTTP的身份验证错误";
                    } else if (error instanceof NetworkError) {
                        mErrorMessage = "网络错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                    } else if (error instanceof NoConnectionError) {
                        mErrorMessage = "客户端没有网络连接";
                    } else if (error instanceof ParseError) {
                        mErrorMessage = "JSON接收错误";
                    } else if (error instanceof ServerError) {
                        mErrorMessage = "服务器响应错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                    } else if (error instanceof TimeoutError) {
                        mErrorMessage = "超时错误";
                        if (error.networkResponse != null) {
                            mErrorMessage += " 代码： "
                                    + error.networkResponse.statusCode;
                        }
                    }
                    volleyResponse.onFailure(mErrorMessage);

                    Log.d(Config.MYTAG, tag + " getCommonPost onErrorResponse: " + mErrorMessage);

                    if (pd.isShowing() && pd != null) {
                        pd.dismiss();
                    }
                }
            }) {

                // Runs on the network thread; if encoding throws, mPostContent stays empty and the
                // form fields from getParams are sent instead, if there are any.
                @Override
                public byte[] getBody() throws AuthFailureError {
                    String mPostContent = "";
                    if (com.pelnemex.huibaowp.config.Config.IS_DEBUG)
                        mPostContent = volleyResponse.setJsonParams();
                    else
                        try {
                            mPostContent = AndroidDes3Util.encode(volleyResponse.setJsonParams());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    Log.d(Config.MYTAG, tag + " getCommonPost setStringParams: " + mPostContent);
                    byte[] result;
                    // Same fallback as in getStringPost: empty text hands the body to
                    // Request.getBody() and its form encoding.
                    if (mPostContent == null || mPostContent.isEmpty())
                        result = super.getBody();
                    else
                        result = mPostContent.getBytes();
                    return result;
                }

                // Reached only through that fallback, as in getStringPost.
                protected Map<String, String> getParams()
                        throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    volleyResponse.setStringParams(params);
                    return params;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> mHead = super.getHeaders();
                    if (volleyResponse.setHead() != null && !volleyResponse.setHead().isEmpty()) {
                        mHead = volleyResponse.setHead();
                    }
                    Log.d(Config.MYTAG, tag + " getCommonPost Head: " + mHead.toString());

                    return mHead;
                }
            };
            mPost.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f)); // 超时设置
            Log.d(Config.MYTAG, "getCommonPost URL: " + url);
            mPost.setTag(tag);
            mQueue.add(mPost);
        }
    }

}
