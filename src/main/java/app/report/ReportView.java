/*
 * Report outcome hooks; a failure carries both the full network result and its message.
 */
package app.report;

import com.miriria.base_self_innovate.base_network.NetWordResult;

import app.base.BaseView;

public interface ReportView extends BaseView {
    void onReportSuccess();
    void onReportFail(NetWordResult result,String msg);
}
