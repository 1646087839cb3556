package features

/** SDK features that stack frames are matched to by package prefix. */
enum class FeatureKey {
    Unknown,
    AAM,
    CodelessEvents,
    CloudBridge,
    ErrorReport,
    AnrReport,
    PrivacyProtection,
    SuggestedEvents,
    RestrictiveDataFiltering,
    IntelligentIntegrity,
    ProtectedMode,
    MACARuleMatching,
    BlocklistEvents,
    FilterRedactedEvents,
    FilterSensitiveParams,
    EventDeactivation,
    OnDeviceEventProcessing,
    IapLogging,
    Monitoring,
}
