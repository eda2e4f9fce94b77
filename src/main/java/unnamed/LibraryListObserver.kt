package unnamed

import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

suspend fun LibraryProductsViewModel.observeLibraryList() {
        val repository = libraryRepository
        val listId = route.listId
        // Each change to the list is reduced to its products, mapped on the repository dispatcher,
        // then handled.
        repository.database.libraryDao.observeLibraryList(listId)
            .map { libraryList -> libraryList.products }
            .flowOn(repository.dispatcher)
            .collect { handleList(it) }
}
