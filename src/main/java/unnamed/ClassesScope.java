/*
 * Narrows a wrapped member scope to classifiers. Name sets pass straight through to workerScope. A
 * looked-up classifier is returned only if it is a ClassDeclaration or an AliasDeclaration.
 * Element listing asks workerScope with a filter cut down to classifier kinds and keeps only
 * ListableContent results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlinx.serialization.Serializer;
import kotlin.jvm.functions.Function1;

public final class ClassesScope extends MemberScopeBase
{
    /**
     * Every query is forwarded to this scope; the class keeps no state of its own.
     */
    public final Serializer workerScope;

    public ClassesScope(Serializer workerScope)
    {
        CommonHelpers.checkNotNullParameter(workerScope, "workerScope");
        super();
        this.workerScope = workerScope;
    }

    @Override
    public final Set getNames()
    {
        return workerScope.getNames();
    }

    @Override
    public final Declaration findClassifier(SlotKey name, LookupSite location)
    {
        CommonHelpers.checkNotNullParameter(name, "name");
        CommonHelpers.checkNotNullParameter(location, "location");
        Declaration contributedClassifier = workerScope.findClassifier(name, location);
        if (contributedClassifier != null)
        {
            Declaration classDeclaration;
            // Any other kind of declaration yields null, as does no match at all, so callers see
            // only classes and aliases.
            if (contributedClassifier instanceof ClassDeclaration)
            {
                classDeclaration = (ClassDeclaration) contributedClassifier;
            }
            else
            {
                classDeclaration = null;
            }
            if (classDeclaration != null)
            {
                return classDeclaration;
            }
            if (contributedClassifier instanceof AliasDeclaration)
            {
                return (AliasDeclaration) contributedClassifier;
            }
            return null;
        }
        return null;
    }

    @Override
    public final Collection getElements(KindFilter kindFilter, Function1 nameFilter)
    {
        CommonHelpers.checkNotNullParameter(kindFilter, "kindFilter");
        // Intersecting with CLASSIFIERS_MASK drops every non-classifier kind the caller asked for;
        // if no bit is left, the empty collection is returned without querying workerScope.
        int mask = KindFilter.CLASSIFIERS_MASK & kindFilter.kindMask;
        KindFilter classifierFilter = null;
        if (mask != 0)
        {
            // The exclusions carry over unchanged, so the narrowed filter still honours them.
            classifierFilter = new KindFilter(mask, kindFilter.exclusions);
        }
        if (classifierFilter == null)
        {
            return EmptyItems.INSTANCE;
        }
        Collection elements = this.workerScope.getElements(classifierFilter, nameFilter);
        ArrayList destination = new ArrayList();
        Iterator iterator = elements.iterator();
        while (iterator.hasNext())
        {
            Object element = iterator.next();
            // This type check runs on top of the kind filter, so any other element type that
            // workerScope returns is dropped.
            if (element instanceof ListableContent)
            {
                destination.add(element);
            }
        }
        return destination;
    }

    @Override
    public final Set getOtherNames()
    {
        return workerScope.getOtherNames();
    }

    @Override
    public final Set getExtraNames()
    {
        return workerScope.getExtraNames();
    }

    public final String toString()
    {
        return "Classes from " + this.workerScope;
    }
}
