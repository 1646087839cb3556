package app.helpcenter

/** The part of the help center a request opens: help with an order, or the general questions. */
enum class HelpCategory(private val key: String) {
    ORDER("order"),
    FAQ("faq");

    /** The category's name as analytics and the help desk's section names use it. */
    fun label(): String = key

    /** The button text of a request of this category. */
    fun labelRes(): Int = when (this) {
        ORDER -> com.app.tgtg.R.string.manage_account_help_with_order
        FAQ -> com.app.tgtg.R.string.title_help_center
    }

    companion object {
        /** The category of a help desk [section] (named "category" or "category_qualifier", see HelpDeskConfig.sectionOf). */
        fun of(section: String): HelpCategory = entries.firstOrNull { section == it.key || section.startsWith(it.key + "_") } ?: FAQ
    }
}
