package permissions

/** The screen that asks for a permission, as the prompt and its tracking name it. */
enum class PermissionSource(val value: String) {
    BADGES("badges"),
}
