/*
 * Reads Blueshift inbox messages from the library's SQLite store and turns their in-app payloads
 * into home-card models. toAppMessage is the shared converter. It picks a decoder from the
 * message's type string, parses the content JSON with the injected Moshi, and reports any parse
 * failure through the AppLogger instead of throwing. countUnreadInAppMessages runs every stored
 * message through that converter, while findInboxMessage and deleteInboxMessage match stored
 * messages by messageId. deleteInboxMessage turns the library's delete callback into a suspending
 * call.
 */
package com.mirarel.nextory.data.inappmessaging;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.blueshift.inappmessage.InAppMessage;
import com.blueshift.inbox.BlueshiftInboxManager;
import com.blueshift.inbox.BlueshiftInboxMessage;
import com.blueshift.inbox.BlueshiftInboxStoreSQLite;
import com.mirarel.nextory.profile.impl.messages.BannerTextContent;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;

import unnamed.AppLogger;
import unnamed.HomeCardFeatured;
import unnamed.HomeCardModal;
import unnamed.HomeCardPromo;
import unnamed.Identifiable;
import unnamed.InAppMessageParseException;
import unnamed.InAppMessageType;
import unnamed.StringConcat;

/**
 * Keeps no message state of its own, and each method fetches the store again through
 * BlueshiftInboxStoreSQLite.getInstance(context).
 */
public final class BlueshiftInboxRepository {
    public final Context context;
    public final AppLogger errorReporter;
    /**
     * The Moshi instance and the error reporter are public because InboxSyncCallback reads them
     * directly from the repository.
     */
    public final Moshi moshi;

    public BlueshiftInboxRepository(Context context, Moshi moshi, AppLogger errorReporter) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.context = context;
        this.moshi = moshi;
        this.errorReporter = errorReporter;
    }

    /**
     * The continuation is wrapped in a SafeContinuation so it can be resumed either right away or
     * later from the library's delete callback.
     */
    public final Object deleteInboxMessage(String messageId, Continuation continuation) {
        SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        Iterable<BlueshiftInboxMessage> g = BlueshiftInboxStoreSQLite.getInstance(this.context).getInboxMessages();
        Intrinsics.checkNotNullExpressionValue(g, "getInboxMessages(...)");
        BlueshiftInboxMessage found = null;
        // Only the first message with a matching messageId is deleted, and any later duplicates
        // stay in the store.
        for (BlueshiftInboxMessage blueshiftInboxMessage : g) {
            if (Intrinsics.areEqual(blueshiftInboxMessage.messageId, messageId)) {
                found = blueshiftInboxMessage;
                break;
            }
        }
        if (found != null) {
            // The delete callback resumes the continuation
            BlueshiftInboxManager.deleteMessage(this.context, found, deleted -> safe.resumeWith(Unit.INSTANCE));
        } else {
            // With no matching message the call resumes at once, so deleting an unknown id does
            // nothing and still completes.
            safe.resumeWith(Unit.INSTANCE);
        }
        // getOrThrow returns COROUTINE_SUSPENDED while the delete callback has not fired yet, and
        // the coroutine then waits for it. If the continuation was already resumed, as on the
        // not-found path, the method returns Unit synchronously.
        Object result = safe.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Linear scan of findAll that returns the first message whose messageId equals the argument,
     * or null if none matches.
     */
    public final BlueshiftInboxMessage findInboxMessage(String messageId) {
        Iterable<BlueshiftInboxMessage> g = BlueshiftInboxStoreSQLite.getInstance(this.context).findAll();
        Intrinsics.checkNotNullExpressionValue(g, "findAll(...)");
        for (BlueshiftInboxMessage blueshiftInboxMessage : g) {
            if (Intrinsics.areEqual(blueshiftInboxMessage.messageId, messageId)) {
                return blueshiftInboxMessage;
            }
        }
        return null;
    }

    public final int countUnreadInAppMessages() {
        Iterable<BlueshiftInboxMessage> g = BlueshiftInboxStoreSQLite.getInstance(this.context).getMessages();
        Intrinsics.checkNotNullExpressionValue(g, "getMessages(...)");
        ArrayList<BlueshiftInboxMessage> arrayList = new ArrayList<>();
        for (BlueshiftInboxMessage blueshiftInboxMessage : g) {
            InAppMessage inAppMessage = blueshiftInboxMessage.getInAppMessage();
            Intrinsics.checkNotNullExpressionValue(inAppMessage, "getInAppMessage(...)");
            // Only messages whose payload converts to a card are counted. Conversion runs
            // toAppMessage, so counting can also log parse errors as a side effect.
            if (toAppMessage(inAppMessage) != null) {
                arrayList.add(blueshiftInboxMessage);
            }
        }
        if (arrayList.isEmpty()) {
            return 0;
        }
        // Example: the store holds an unread modal, a read banner and an unread message of an
        // unknown type. The filter keeps the modal and the banner, and the count returns 1.
        int i = 0;
        for (BlueshiftInboxMessage blueshiftInboxMessage2 : arrayList) {
            // Count overflow check
            if (blueshiftInboxMessage2.status == BlueshiftInboxMessage.Status.UNREAD && (i = i + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return i;
    }

    /**
     * Returns a card for Modal, Banner or Html messages whose content decodes. It returns null for
     * an unmatched type, for a null decode, or after logging an exception.
     */
    public final Identifiable toAppMessage(InAppMessage inAppMessage) {
        String messageUuid;
        try {
            String type = inAppMessage.getType();
            Moshi moshi = this.moshi;
            // The type is compared with each InAppMessageType alias string. A type that matches
            // none falls through to the null return and is not logged.
            if (Intrinsics.areEqual(type, InAppMessageType.Modal.getAlias())) {
                // The modal content is decoded only to check that it parses, and the resulting
                // card carries just the message uuid.
                BlueShiftInAppMessage.ModalContent modalContent = moshi.adapter(BlueShiftInAppMessage.ModalContent.class).fromJson(inAppMessage.getContentJson());
                if (modalContent != null) {
                    messageUuid = inAppMessage.getMessageUuid();
                    Intrinsics.checkNotNullExpressionValue(messageUuid, "getMessageUuid(...)");
                    return new HomeCardModal(messageUuid);
                }
            } else if (Intrinsics.areEqual(type, InAppMessageType.Banner.getAlias())) {
                // A banner needs two decodes: contentJson becomes BannerContent, and its message
                // string is then parsed as BannerTextContent JSON. If either step yields null, no
                // card is built.
                BlueShiftInAppMessage.BannerContent bannerContent = moshi.adapter(BlueShiftInAppMessage.BannerContent.class).fromJson(inAppMessage.getContentJson());
                BannerTextContent bannerTextContent = null;
                String message = bannerContent != null ? bannerContent.getMessage() : null;
                if (message != null) {
                    bannerTextContent = moshi.adapter(BannerTextContent.class).fromJson(message);
                }
                if (bannerContent != null && bannerTextContent != null) {
                    messageUuid = inAppMessage.getMessageUuid();
                    Intrinsics.checkNotNullExpressionValue(messageUuid, "getMessageUuid(...)");
                    String button = bannerTextContent.getButton();
                    String title = bannerTextContent.getTitle();
                    // The banner card's link comes from the first action that has a non-blank
                    // link.
                    String findActionLink = InAppMessageActions.findActionLink(bannerContent.getActions());
                    String body = bannerTextContent.getBody();
                    return new HomeCardFeatured(messageUuid, title, body, button, findActionLink);
                }
            } else if (Intrinsics.areEqual(type, InAppMessageType.Html.getAlias())) {
                BlueShiftInAppMessage.HtmlContent htmlContent = moshi.adapter(BlueShiftInAppMessage.HtmlContent.class).fromJson(inAppMessage.getContentJson());
                if (htmlContent != null) {
                    messageUuid = inAppMessage.getMessageUuid();
                    Intrinsics.checkNotNullExpressionValue(messageUuid, "getMessageUuid(...)");
                    String html = htmlContent.getHtml();
                    return new HomeCardPromo(messageUuid, html);
                }
            }
        } catch (Exception e) {
            // Any exception thrown by the adapters is wrapped with the message uuid and logged,
            // and the method then returns null.
            InAppMessageParseException parseException = new InAppMessageParseException(StringConcat.concat("Could not parse in app message ", inAppMessage.getMessageUuid()), e);
            this.errorReporter.logThrowable(parseException);
        }
        return null;
    }
}
