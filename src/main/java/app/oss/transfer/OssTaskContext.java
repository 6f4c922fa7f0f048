/*
 * Bundles the OSS client, the typed request and the Android context for one transfer task, along
 * with a navigator and a listener. The constructor does not set the listener, so it stays null
 * until a caller assigns it.
 */
package app.oss.transfer;

import task.TaskListener;

import app.oss.request.OssResult;

import android.content.Context;

import com.alibaba.sdk.android.oss.model.OSSRequest;

import http.OssClient;

public final class OssTaskContext<Request extends OSSRequest, Result extends OssResult> {

    public ChatNavigator navigator = new ChatNavigator();

    public OssClient client;

    public Request request;

    public Context context;

    public TaskListener listener;

    public OssTaskContext(OssClient client, Request request, Context context) {
        this.client = client;
        this.request = request;
        this.context = context;
    }
}
