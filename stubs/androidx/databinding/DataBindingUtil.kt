// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served here). Without a
// generated DataBinderMapper, a layout finds its binding class by the generator's naming rule:
// res/layout/item_card.xml -> app.databinding.ItemCardBindingImpl, else ItemCardBinding, built from
// a (View) constructor or a static bind(View).
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import S1.h_2

object DataBindingUtil {
    private const val PACKAGE = "app.databinding"

    /** Layouts whose binding class does not follow the naming rule. */
    private val bindingNames = mapOf(
        "item_profile" to "ProfileBinding",
        "basic_item_adapter_item" to "ProfileBinding",
        "item_type_card" to "OrderCardBinding",
        "store_preview_item_list_adapter" to "RecyclerCardBindingImpl",
        "discover_header_view" to "ButtonsBinding",
        "discover_text_row_view" to "TextBindingImpl",
        "bucket_carousel" to "RecyclerBindingImpl",
        "discover_description_row_view" to "FragmentDiscoverDescriptionRowBinding",
        "discover_empty_row_view" to "FragmentDiscoverEmptyRowBinding",
        "web_view_activity" to "LoadingWebBindingImpl",
        "h3_province_row" to "ImageTextRowBinding",
        "h3_province_header" to "ItemCardBinding3",
        "progress_row" to "ProgressBindingImpl",
        "paired_item_binding_impl" to "PairedItemBindingImpl",
    )

    @JvmStatic
    fun <T : h_2> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T {
        val view = inflater.inflate(layoutId, parent, attachToParent)
        val root = if (attachToParent && parent != null) parent.getChildAt(parent.childCount - 1) else view
        val name = inflater.context.resources.getResourceEntryName(layoutId)
        return create(root, name)
    }

    @JvmStatic
    fun <T : h_2> bind(root: View): T? {
        h_2.getBinding(root)?.let {
            @Suppress("UNCHECKED_CAST")
            return it as T
        }
        // A root whose tag is not a string gives null in this stub, unlike the library's bind,
        // which throws IllegalArgumentException for a view that is not a binding layout.
        val tag = root.tag as? String ?: return null
        val name = tag.removePrefix("layout/").substringBeforeLast("_0")
        return create(root, name)
    }

    @JvmStatic
    fun <T : h_2> getBinding(view: View): T? {
        @Suppress("UNCHECKED_CAST")
        return h_2.getBinding(view) as T?
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : h_2> create(root: View, layoutName: String): T {
        h_2.getBinding(root)?.let { return it as T }
        val base = layoutName.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        val names = listOfNotNull(bindingNames[layoutName]?.let { "$PACKAGE.$it" }, "$PACKAGE.${base}Impl", "$PACKAGE.$base")
        for (className in names) {
            val cls = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                continue
            }
            cls.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(View::class.java)) }?.let {
                return it.newInstance(root) as T
            }
            cls.methods.firstOrNull { it.name == "bind" && it.parameterTypes.contentEquals(arrayOf(View::class.java)) }?.let {
                return it.invoke(null, root) as T
            }
        }
        throw IllegalArgumentException("No data binding class for layout $layoutName")
    }
}
