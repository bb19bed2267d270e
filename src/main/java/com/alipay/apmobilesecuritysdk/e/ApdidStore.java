/*
 * Keeps one process-wide copy of the identifier fields, plus a string token cache, in static state
 * shared by every caller. Values come in through the setters or the two setApdidInfo overloads and
 * go out through the getters or, all five at once, as a c_2 from snapshot. clear wipes both the
 * fields and the cache. Most methods lock on the class, so synchronized readers see whole updates
 * from synchronized writers.
 */
package com.alipay.apmobilesecuritysdk.e;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ApdidStore
{
    public static String apdid = "";
    public static String apdidToken = "";
    public static String appData = "";
    public static String appKey = "";
    /**
     * Every key here carries the "apdidTokenCache" prefix that getCachedToken and putCachedToken
     * add, so callers pass only the bare key.
     */
    public static Map<String, String> tokenCache = new HashMap<>();
    public static String clientData = "";

    public static void clear()
    {
        tokenCache.clear();
        apdid = "";
        apdidToken = "";
        appKey = "";
        appData = "";
        clientData = "";
    }

    public static synchronized String getCachedToken(String key)
    {
        String cacheKey = "apdidTokenCache" + key;
        String token;
        if (tokenCache.containsKey(cacheKey))
        {
            token = tokenCache.get(cacheKey);
            // A stored token is returned only if e.b.c.a.a.a.b.b accepts it; otherwise the caller
            // gets "", just as for a missing key.
            if (e.b.c.a.a.a.b.b(token))
                return token;
        }
        return "";
    }

    public static synchronized String getApdid()
    {
        return apdid;
    }

    public static synchronized String getApdidToken()
    {
        return apdidToken;
    }

    public static synchronized String getAppData()
    {
        return appData;
    }

    public static synchronized String getAppKey()
    {
        return appKey;
    }

    public static synchronized String getClientData()
    {
        return clientData;
    }

    public static synchronized void init()
    {
    }

    public static synchronized boolean isCacheValid(Context context, String s)
    {
        boolean valid = false;
        // defaults to one day when no configured interval is available
        long cacheExpTime = 86400000L;
        try
        {
            {
                // A non-negative result replaces the one-day default, while a negative result or
                // any throw keeps 86400000 ms.
                long tmpTime = h_2.a(context);

                if (tmpTime >= 0L)
                    cacheExpTime = tmpTime;
            }
        }
        catch (Throwable ignored)
        {
        }
        try
        {
            long cacheLastCheckTime = h_2.h(context, s);
            // Math.abs makes a stored time in the future count the same as one in the past. With
            // the default, a check 1000 ms ago or 1000 ms ahead gives true and one 90000000 ms ago
            // gives false. Any throw leaves the result false.
            valid = Math.abs(System.currentTimeMillis() - cacheLastCheckTime) < cacheExpTime;
        }
        catch (Throwable e)
        {
            com.alipay.apmobilesecuritysdk.c.a.a(e);
        }
        return valid;
    }

    public static synchronized void putCachedToken(String key, String token)
    {
        String cacheKey = "apdidTokenCache" + key;

        if (tokenCache.containsKey(cacheKey))
            tokenCache.remove(cacheKey);

        tokenCache.put(cacheKey, token);
    }

    public static synchronized void setApdidInfo(c_2 cache)
    {
        if (cache != null)
        {
            apdid = cache.a;
            apdidToken = cache.b;
            appKey = cache.d;
            appData = cache.e;
            clientData = cache.c;
        }
    }

    public static synchronized void setApdidInfo(b info)
    {
        if (info != null)
        {
            apdid = info.a;
            // Only three fields change here; appKey and appData keep whatever they held before.
            apdidToken = info.b;
            clientData = info.c;
        }
    }

    public static void setApdid(String s)
    {
        apdid = s;
    }

    public static void setApdidToken(String s)
    {
        apdidToken = s;
    }

    public static void setAppData(String s)
    {
        appData = s;
    }

    public static void setAppKey(String s)
    {
        appKey = s;
    }

    public static void setClientData(String s)
    {
        clientData = s;
    }

    public static synchronized c_2 snapshot()
    {
        // Built under the class lock, so the five values match each other with respect to the
        // other synchronized methods.
        return new c_2(apdid, apdidToken, clientData, appKey, appData);
    }
}
