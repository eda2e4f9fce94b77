package unnamed

import com.mirarel.nextory.database.analytics.ProductImpressionDao

/** The stored product impressions (PRODUCT_IMPRESSION_ENTITY) behind ProductImpressionRepository. */
class ProductImpressionLocalSource(val dao: ProductImpressionDao)
