/*
 * Serves three mappings from one Function1 class, chosen by mode, all reading owner.context on
 * each call, so later changes to that context are seen. Mode 0 maps a slot index to a resolved
 * placeholder or a declaration. Mode 1 maps a slot index to its ItemDeclaration, or to null. Any
 * other mode formats a Request through DateConverter with the context's formatter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultMapper2 extends Lambda implements Function1 {
    public final int mode;
    public final ListOwner owner;
    public ResultMapper2(ListOwner owner0, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner0;
    }

    @Override
    public final Object invoke(Object object0) {
        switch(this.mode) {
            case 0: {
                // The argument must be a Number; its int value is the slot index passed to slotAt.
                int v = ((Number)object0).intValue();
                ListContext context0 = this.owner.context;
                SlotScope slot0 = AttributeMapper.slotAt(context0.slots, v);
                return slot0.placeholder ? context0.itemSource.resolvePlaceholder(slot0) : Assertions.resolveDeclaration(context0.itemSource.repository, slot0);
            }
            case 1: {
                int v1 = ((Number)object0).intValue();
                ListContext context1 = this.owner.context;
                SlotScope slot1 = AttributeMapper.slotAt(context1.slots, v1);
                if(!slot1.placeholder) {
                    Repository itemRepository = context1.itemSource.repository;
                    Intrinsics.checkNotNullParameter(itemRepository, "<this>");
                    Declaration declaration = Assertions.resolveDeclaration(itemRepository, slot1);
                    // Placeholders, other declaration kinds and a null declaration all fall
                    // through to null.
                    if(declaration instanceof ItemDeclaration) {
                        return (ItemDeclaration)declaration;
                    }
                }
                return null;
            }
            // Any mode other than 0 or 1, including negative values, is treated as a Request.
            default: {
                Request request = (Request)object0;
                Intrinsics.checkNotNullParameter(request, "it");
                return DateConverter.convert(request, this.owner.context.formatter);
            }
        }
    }
}
