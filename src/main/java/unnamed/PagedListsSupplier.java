/*
 * Supplies a paging source for library lists, chosen by the int given at construction. 0 builds a
 * new CustomListPagingSource from the repository's library API and logger, and any other value
 * returns the DAO's observed paged library lists.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagedListsSupplier implements Function0 {
    public final int $r8$classId;
    public final LibraryRepositoryImpl this$0;

    public PagedListsSupplier(LibraryRepositoryImpl libraryRepositoryImpl, int i) {
        this.$r8$classId = i;
        this.this$0 = libraryRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LibraryRepositoryImpl libraryRepositoryImpl = this.this$0;
                return new CustomListPagingSource(libraryRepositoryImpl.libraryApi(), libraryRepositoryImpl.logger());
            default:
                return this.this$0.libraryListDao().observePagedLibraryLists();
        }
    }
}
