/*
 * Holds five identifier strings together as one mutable value object. Fields start as empty
 * strings and setters store whatever they are given. Every getter passes its field through
 * e.b.c.a.a.a.b.d before returning it, so a getter's result can differ from the raw public field.
 */
package com.alipay.apmobilesecuritysdk.e;

public final class ApdidInfo
{
    public String apdid;
    public String apdidToken;
    public String appData;
    public String appKey;
    public String clientData;

    public ApdidInfo()
    {
        apdid = "";
        apdidToken = "";
        clientData = "";
        appKey = "";
        appData = "";
    }

    public ApdidInfo(String apdid, String apdidToken, String clientData, String appKey, String appData)
    {
        // These empty defaults are overwritten just below, so a null argument leaves its field
        // null rather than "".
        this.apdid = "";
        this.apdidToken = "";
        this.clientData = "";
        this.appKey = "";
        this.appData = "";
        this.apdid = apdid;
        this.apdidToken = apdidToken;
        this.clientData = clientData;
        this.appKey = appKey;
        this.appData = appData;
    }

    public final String getApdid()
    {
        // Reading the public field directly skips this call, so code that needs the same view as
        // other callers should go through the getter.
        return e.b.c.a.a.a.b.d(apdid);
    }

    public final String getApdidToken()
    {
        return e.b.c.a.a.a.b.d(apdidToken);
    }

    public final String getAppData()
    {
        return e.b.c.a.a.a.b.d(appData);
    }

    public final String getAppKey()
    {
        return e.b.c.a.a.a.b.d(appKey);
    }

    public final String getClientData()
    {
        return e.b.c.a.a.a.b.d(clientData);
    }

    public final void setApdid(String s)
    {
        apdid = s;
    }

    public final void setApdidToken(String s)
    {
        apdidToken = s;
    }

    public final void setAppData(String s)
    {
        appData = s;
    }

    public final void setAppKey(String s)
    {
        appKey = s;
    }

    public final void setClientData(String s)
    {
        clientData = s;
    }
}
