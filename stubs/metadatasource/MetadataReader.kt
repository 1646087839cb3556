package metadatasource

typealias MetadataReader = com.google.i18n.phonenumbers.metadata.source.MetadataSourceImpl
