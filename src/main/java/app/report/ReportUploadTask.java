/*
 * Runnable that sends one data report request through the owner's data report service and stores
 * the outcome in ReportClient.lastResult.
 */
package app.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ReportUploadTask implements Runnable {
    public final ReportClient owner;
    public final DataReportRequest request;

    public ReportUploadTask(ReportClient owner, DataReportRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        DataReportResult r;
        // Any Throwable from the call is caught, so each run ends by storing a result.
        try {
            r = owner.dataReportService.reportData(request);
        } catch (Throwable e) {
            // A failure becomes a result with success false and a result code made of a fixed
            // prefix followed by the full stack trace.
            r = new DataReportResult();
            r.success = false;
            StringWriter stringWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(stringWriter));
            r.resultCode = "static data rpc upload error, " + stringWriter.toString();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            sw.toString();
        }
        ReportClient.lastResult = r;
    }
}
