/*
 * Holds a remote-call client and two service proxies made from it, one for bug-track messages and
 * one for data reports. A static field keeps the latest report result, which ReportUploadTask
 * writes.
 */
package app.report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public final class ReportClient {
    public static ReportClient instance = null;
    public h mrpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    /**
     * Static, so it is shared across instances; ReportUploadTask overwrites it after every upload
     * attempt, whether it succeeds or fails.
     */
    public static DataReportResult lastResult = null;

    public ReportClient(Context context, String productVersion) {
        // Both proxies are built with this one config, which is passed productVersion, so they
        // share that setting.
        aa config = new aa();
        config.a(productVersion);
        mrpcClient = new h(context);
        bugTrackService = mrpcClient.a(BugTrackMessageService.class, config);
        dataReportService = mrpcClient.a(DataReportService.class, config);
    }
}
