/*
 * A one-argument suspend lambda that loads the library list stored for profileType through the
 * repository's DAO and maps it to a model. Each invoke builds a fresh copy through create and
 * returns invokeSuspend's result directly, so callers receive the mapped model or null.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class LibraryListLambda extends SuspendLambda implements Function1<Object, Object> {
    public final LibraryRepositoryImpl repository;
    public final String profileType;

    public LibraryListLambda(final LibraryRepositoryImpl repository, final String profileType, final Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.profileType = profileType;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new LibraryListLambda(repository, profileType, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((LibraryListLambda)create((Continuation)o)).invokeSuspend(eS3.a);
    }

    @Override
    public final Object invokeSuspend(Object libraryListByProfileAndType) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        xw1.H(libraryListByProfileAndType);
        // The parameter is reused to hold the DAO result. A null result means no stored list
        // matched, and the lambda returns null instead of mapping.
        libraryListByProfileAndType = this.repository.libraryListDao.getLibraryListByProfileAndType(this.profileType);
        if (libraryListByProfileAndType != null) {
            return LibraryMappers.toLibraryListModel((LibraryListWithFilters)libraryListByProfileAndType);
        }
        return null;
    }
}
