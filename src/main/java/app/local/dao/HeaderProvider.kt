package app.local.dao

/** The Room DAO of the local `biodata` table (implemented by the generated BioDataDaoImpl). */
interface HeaderProvider {
    suspend fun insertBioData(data: String)
}
