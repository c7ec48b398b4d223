/*
 * Stand-in for okhttputils' post-string builder (com.zhy, not served by any registry): a POST of
 * one text body with its media type.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String url;
    private String content;
    private MediaType mediaType = MEDIA_TYPE_PLAIN;
    private int id;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder id(int id) {
        this.id = id;
        return this;
    }

    public RequestCall build() {
        // A null content posts an empty body in this stub, whereas okhttputils throws
        // IllegalArgumentException when content is null.
        RequestBody body = RequestBody.create(mediaType, content == null ? "" : content);
        return new RequestCall(new Request.Builder().url(url).post(body).build(), id);
    }
}
