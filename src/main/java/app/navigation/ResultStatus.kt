package app.navigation

/**
 * Outcome of the ID scan, carried by NavigationEvent.OnScan/GoToOnScan and OnScanIDResultNavKey.
 */
enum class ResultStatus {
    OnSuccess,
    OnFailed,
    OnInterrupted
}
