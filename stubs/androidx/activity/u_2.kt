package androidx.activity

object u_2 {
    @JvmStatic fun a(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
