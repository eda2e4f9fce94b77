package unnamed

/** The cover of ProductDetails (BookCardToolbar's productCover): its image, null while unknown. */
data class BookCover(val imageUrl: String?)
