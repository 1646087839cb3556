package contract

/** Asks for one runtime permission; the result says whether it was granted. */
typealias PermissionContract = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
