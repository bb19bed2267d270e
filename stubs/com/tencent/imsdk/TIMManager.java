// Stand-in for the Tencent IM SDK, talking to the stand-in API server: logs in, polls for C2C messages and hands them to the listeners on the main thread.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base.common.api.ApiConfig;

public class TIMManager {

    /** A failure answered by the server, with its code. */
    static class ImError extends IOException {
        final int code;

        ImError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final TIMManager INSTANCE = new TIMManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private TIMUserConfig userConfig;
    private volatile boolean initialized;
    private volatile String identifier, userSig;
    private volatile long session, delivered;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the Tencent SDK, which sets itself up from the config, this stub ignores both the
     * context and the config and only sets the flag that login checks.
     */
    public void init(Context context, TIMSdkConfig config) {
        initialized = true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation c = conversations.get(peer);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(peer, c);
        }
        return c;
    }

    public void login(final String identifier, final String userSig, final TIMCallBack callBack) {
        new Thread(() -> {
            try {
                if (!initialized) throw new ImError(6013, "sdk not initialized");
                post("/stub/im/login", "identifier", identifier, "userSig", userSig);
                final long mine;
                synchronized (this) {
                    // A second login of the same identifier goes on from where its delivery stood.
                    if (!identifier.equals(this.identifier)) {
                        conversations.clear();
                        delivered = 0;
                    }
                    this.identifier = identifier;
                    this.userSig = userSig;
                    mine = ++session;
                }
                Thread poller = new Thread(() -> poll(mine, identifier, userSig), "im-stub-poll");
                poller.setDaemon(true);
                poller.start();
                main.post(() -> {
                    if (userConfig != null && userConfig.connListener != null) userConfig.connListener.onConnected();
                    callBack.onSuccess();
                });
            } catch (IOException e) {
                main.post(() -> callBack.onError(code(e), e.getMessage()));
            }
        }, "im-stub-login").start();
    }

    /**
     * Unlike the Tencent SDK, this logout sends nothing to the server. It only advances the
     * session so the running poller stops, drops the identifier and clears the conversations, then
     * reports success.
     */
    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            session++;
            identifier = null;
            conversations.clear();
        }
        main.post(callBack::onSuccess);
    }

    void history(final TIMConversation conversation, final int count, final long before, final TIMValueCallBack<List<TIMMessage>> callBack) {
        final String me = identifier, sig = userSig;
        new Thread(() -> {
            try {
                if (me == null) throw new ImError(6014, "not logged in");
                final List<TIMMessage> list = new ArrayList<>();
                for (JsonElement e : post("/stub/im/history", "identifier", me, "userSig", sig, "peer", conversation.peer,
                        "before", String.valueOf(before), "count", String.valueOf(count)).getAsJsonArray()) {
                    list.add(message(e.getAsJsonObject(), me));
                }
                main.post(() -> callBack.onSuccess(list));
            } catch (IOException e) {
                main.post(() -> callBack.onError(code(e), e.getMessage()));
            }
        }, "im-stub-history").start();
    }

    private void poll(long mine, String me, String sig) {
        long after = delivered;
        while (mine == session) {
            try {
                final List<TIMMessage> fresh = new ArrayList<>();
                for (JsonElement e : post("/stub/im/poll", "identifier", me, "userSig", sig, "after", String.valueOf(after)).getAsJsonArray()) {
                    fresh.add(message(e.getAsJsonObject(), me));
                    after = Math.max(after, e.getAsJsonObject().get("seq").getAsLong());
                }
                boolean current;
                synchronized (this) {
                    current = mine == session;
                    if (current) delivered = after;
                }
                if (!fresh.isEmpty() && current) main.post(() -> deliver(fresh));
            } catch (IOException e) {
                if (code(e) == 6206 && mine == session) {
                    session++;
                    main.post(() -> {
                        if (userConfig != null && userConfig.userStatusListener != null) userConfig.userStatusListener.onUserSigExpired();
                    });
                }
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void deliver(List<TIMMessage> fresh) {
        Set<TIMConversation> touched = new LinkedHashSet<>();
        for (TIMMessage m : fresh) {
            m.getConversation().received.add(m);
            touched.add(m.getConversation());
        }
        for (TIMMessageListener l : listeners) {
            if (l.onNewMessages(fresh)) break;
        }
        if (userConfig != null && userConfig.refreshListener != null) {
            userConfig.refreshListener.onRefreshConversation(new ArrayList<>(touched));
        }
    }

    private TIMMessage message(JsonObject o, String me) {
        boolean self = me.equals(o.get("from").getAsString());
        TIMConversation c = getConversation(TIMConversationType.C2C, o.get(self ? "to" : "from").getAsString());
        return new TIMMessage(o.get("seq").getAsLong(), o.get("time").getAsLong(), self, c,
                new TIMCustomElem(o.get("data").getAsString().getBytes(StandardCharsets.UTF_8)));
    }

    private static int code(IOException e) {
        return e instanceof ImError ? ((ImError) e).code : 6012;
    }

    private static JsonElement post(String path, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.BASE_URL + path).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject answer = JsonParser.parseReader(in).getAsJsonObject();
                int code = answer.get("code").getAsInt();
                if (code != 0) throw new ImError(code, answer.get("message").getAsString());
                return answer.has("data") ? answer.get("data") : new JsonObject();
            }
        } finally {
            c.disconnect();
        }
    }
}
