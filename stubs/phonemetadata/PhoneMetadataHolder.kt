package phonemetadata

import com.google.i18n.phonenumbers.MetadataLoader
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider
import com.google.i18n.phonenumbers.metadata.init.MetadataParser
import com.google.i18n.phonenumbers.metadata.source.PhoneMetadataFileNameProvider

/** libphonenumber's DefaultMetadataDependenciesProvider: where the phone metadata is read from. */
class PhoneMetadataHolder private constructor(private val provider: DefaultMetadataDependenciesProvider) {
    val metadataLoader: MetadataLoader? get() = provider.metadataLoader
    val fileNameProvider: PhoneMetadataFileNameProvider get() = provider.phoneNumberMetadataFileNameProvider
    val metadataParser: MetadataParser get() = provider.metadataParser

    companion object {
        @JvmStatic
        val instance: PhoneMetadataHolder = PhoneMetadataHolder(DefaultMetadataDependenciesProvider.getInstance())
    }
}
