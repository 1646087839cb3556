package androidx.fragment.app

/**
 * BackStackRecord (a FragmentTransaction of [manager]) under its shrunk name: f = replace, c(name) =
 * addToBackStack, b/c/d/e = enter, exit, pop-enter and pop-exit animations, i(true, true) =
 * commitAllowingStateLoss. The animations apply to the transaction's fragment whenever they are set.
 */
class a_2(private val manager: FragmentManager) {
    private var containerViewId = 0
    private var fragment: Fragment? = null
    private var tag: String? = null
    private var addToBackStack = false
    private var backStackName: String? = null

    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0

    fun f(containerViewId: Int, fragment: Fragment, tag: String?) {
        this.containerViewId = containerViewId
        this.fragment = fragment
        this.tag = tag
    }

    fun c(name: String?) {
        addToBackStack = true
        backStackName = name
    }

    fun i(allowStateLoss: Boolean, runNow: Boolean): Int {
        val transaction = manager.beginTransaction().setCustomAnimations(b, c, d, e)
        fragment?.let { transaction.replace(containerViewId, it, tag) }
        if (addToBackStack) transaction.addToBackStack(backStackName)
        return when {
            allowStateLoss -> transaction.commitAllowingStateLoss()
            else -> transaction.commit()
        }
    }
}
