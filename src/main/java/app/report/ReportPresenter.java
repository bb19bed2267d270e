/*
 * Sends a report made of an id, a type and content text, and tells a ReportView whether it
 * succeeded. Its begin and end callbacks are empty, so the view's onBegin and onFinish are not
 * called for reports.
 */
package app.report;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.BasePresenter;

public class ReportPresenter implements BasePresenter {

    public ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    /**
     * 举报
     */
    public void report(long id,int type,String content){
        NetWorkRequest.report(id, type, content, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onReportSuccess();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // The whole result is passed along with the message, so the view can read the
                // result's own fields.
                view.onReportFail(result,msg);
            }
        }));
    }
}
