package unnamed

/**
 * How many products a page of a product list loads: Small on compact layouts, Large on large ones
 * (the same 12 and 20 LibraryRepositoryImpl loads lists with). The app-wide MutableStateFlow of it
 * (SwitchingProvider 45) starts at Small; HomeFragment.emitProductPageSize switches it.
 */
enum class PageSize(val size: Int) {
    Small(12),
    Large(20),
}
