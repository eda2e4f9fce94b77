package unnamed

import com.mirarel.nextory.database.epub.PackageDao
import com.mirarel.nextory.database.epub.PackageEntity

/**
 * Suspends until the entity is stored (the transaction body of the DAO's upsert).
 */
public suspend fun PackageDao.packageEntity(entity: PackageEntity) {
  upsert(entity)
}
