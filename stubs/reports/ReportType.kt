// Stand-in for the Facebook SDK's instrumentation report kinds (the Facebook SDK stays out: README).
package reports

enum class ReportType(val prefix: String) {
    Analysis("analysis_log_"),
    CrashReport("crash_log_"),
    ErrorReport("error_log_"),
}
