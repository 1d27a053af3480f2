/*
 * Four report outcomes, each paired with a lowercase string from getReportValue; callers get that
 * string rather than the constant name, so SUCCESS yields "success".
 */
package app.dalmedex;

public enum ReportStatus {
    NONE("none"),
    SUCCESS("success"),
    FAILURE("failure"),
    CANCEL("cancel");
    
    private final String reportValue;
    
    ReportStatus(String reportValue) {
        this.reportValue = reportValue;
    }
    
    public final String getReportValue() {
        return reportValue;
    }
}
