package T1

/** The settings-to-value flow under its shrunk name. */
typealias D_2 = flows.MappedFlow
