package app.helpcenter

import app.api2.UserRepository

/** Names the help desk's sections; the order section is the one of the signed-in user's country. */
class HelpDeskConfig(private val userRepository: UserRepository) {

    fun orderSection(): String = sectionOf(HelpCategory.ORDER, userRepository.getUser().countryIso)

    companion object {
        @JvmStatic
        fun defaultSection(): String = sectionOf(HelpCategory.FAQ, null)

        @JvmStatic
        fun sectionOf(category: HelpCategory, qualifier: String?): String =
            if (qualifier.isNullOrBlank()) category.label() else category.label() + "_" + qualifier.lowercase()
    }
}
