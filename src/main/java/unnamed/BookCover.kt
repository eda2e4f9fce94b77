package unnamed

/** The cover of ProductDetails (BookCardToolbar's productCover): its image, null while unknown (GUESS cs3). */
data class BookCover(val imageUrl: String?)
