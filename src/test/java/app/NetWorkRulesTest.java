/*
 * Checks two rules behind every presenter. NetWorkCallBack passes only codes 0 and 1000 to
 * onSuccess. A request that cannot connect ends in the view's fail callback and then onFinish.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.module_vip.network.NetWork;
import com.miriria.module_vip.network.NetWorkApi;

import org.junit.Test;

import rx.Subscriber;

import app.vip.VipPresenter;
import app.vip.VipView;

/** The rules every presenter job rests on: which codes are success, and a request that can't reach the server. */
public class NetWorkRulesTest extends ServerTest {

    @Test
    public void onlyCodes0And1000AreSuccess() throws Exception {
        // All four callbacks record into the same list. await takes the first matching entry, so
        // the two onSuccess results come back in the order they were sent: 0, then 1000.
        for (int code : new int[]{0, 1000, 1, 10001}) {
            NetWordResult result = new NetWordResult();
            result.setCode(code);
            result.setMessage("m" + code);
            Subscriber<NetWordResult> subscriber = new NetWorkCallBack(view(NetWorkCallBack.BaseCallBack.class)).getNetWorkSubscriber();
            subscriber.onNext(result);
        }
        assertEquals(0, this.<NetWordResult>await("onSuccess").getCode());
        assertEquals(1000, this.<NetWordResult>await("onSuccess").getCode());
        await("onFail");
        // onFail carries the server message as its second argument; args holds all arguments of
        // the call that await just took.
        assertEquals("m1", args[1]);
        await("onFail");
        assertEquals("m10001", args[1]);
    }

    @Test
    public void unreachableServerReachesOnFail() throws Exception {
        // Nothing listens on port 1 of localhost, so the connection fails at once. The finally
        // block clears the API field even if an await times out.
        NetWork.tngouApi = NetWork.getRetrofit("http://127.0.0.1:1").create(NetWorkApi.class);
        try {
            new VipPresenter(view(VipView.class)).loadVipItems();
            assertNotNull(await("onVipItemsFail"));
            await("onFinish");
        } finally {
            NetWork.tngouApi = null;
        }
    }
}
