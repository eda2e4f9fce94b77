package unnamed

import com.mirarel.nextory.database.epub.PackageEntity

/**
 * Suspends until the relations for this entity are loaded.
 */
public suspend fun PackageRelationLoader.packageEntity(entity: PackageEntity) {
  load(entity)
}
