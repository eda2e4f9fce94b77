/*
 * Receives the Blueshift inbox library's result list, converts it into InboxMessageItem models and
 * resumes the waiting coroutine with them. Each library message's data is serialized to a string
 * and re-parsed with the repository's Moshi into the app's BlueShiftInboxMessage. Its in-app
 * payload is then mapped to a HomeCardFeatured, HomeCardPromo or HomeCardModal. Messages that fail
 * either parse are logged and dropped, so the resumed list holds only converted messages and may
 * be empty.
 */
package com.mirarel.nextory.data.inappmessaging;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;

import com.blueshift.inbox.BlueshiftInboxCallback;
import com.blueshift.inbox.BlueshiftInboxMessage;
import com.mirarel.nextory.profile.impl.messages.BannerTextContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import com.squareup.moshi.Moshi;

import unnamed.HomeCardFeatured;
import unnamed.HomeCardModal;
import unnamed.HomeCardPromo;
import unnamed.Identifiable;
import unnamed.InAppMessageParseException;
import unnamed.InboxMessageItem;

public final class InboxSyncCallback implements BlueshiftInboxCallback {
    public final Continuation continuation;
    public final BlueshiftInboxRepository repository;

    /**
     * The continuation is resumed at the end of onComplete, and the repository provides the Moshi
     * instance and the error reporter.
     */
    public InboxSyncCallback(Continuation continuation, BlueshiftInboxRepository blueshiftInboxRepository) {
        this.continuation = continuation;
        this.repository = blueshiftInboxRepository;
    }

    @Override // com.blueshift.inbox.BlueshiftInboxCallback
    public final void onComplete(Object data) {
        // The callback payload is cast directly to a list of library inbox messages.
        List<BlueshiftInboxMessage> list = (List<BlueshiftInboxMessage>) data;
        ArrayList arrayList = new ArrayList();
        for (BlueshiftInboxMessage blueshiftInboxMessage : list) {
            BlueshiftInboxRepository repository = this.repository;
            Moshi moshi = repository.moshi;
            BlueShiftInboxMessage blueShiftInboxMessage;
            try {
                // The library message's data is turned into a string with toString and decoded
                // again as the app's own inbox model.
                blueShiftInboxMessage = moshi.adapter(BlueShiftInboxMessage.class).fromJson(blueshiftInboxMessage.data.toString());
            } catch (Exception e) {
                repository.errorReporter.logThrowable(new InAppMessageParseException("Could not parse inbox message", e));
                // A message whose outer JSON fails to parse is logged and skipped, and the loop
                // goes on with the rest.
                continue;
            }
            InboxMessageItem inboxMessageItem = null;
            // A null decode result is dropped without any log entry.
            if (blueShiftInboxMessage != null) {
                BlueShiftInAppMessage blueShiftInAppMessage2 = blueShiftInboxMessage.getInAppMessage();
                String str = blueShiftInboxMessage.getId();
                Identifiable obj;
                try {
                    if (blueShiftInAppMessage2 instanceof BlueShiftInAppMessage.Banner) {
                        // The banner's message field is itself a JSON string, so it is decoded a
                        // second time as BannerTextContent.
                        String str2 = ((BlueShiftInAppMessage.Banner) blueShiftInAppMessage2).getContent().getMessage();
                        BannerTextContent bannerTextContent = moshi.adapter(BannerTextContent.class).fromJson(str2);
                        if (bannerTextContent != null) {
                            String title = bannerTextContent.getTitle();
                            String body = bannerTextContent.getBody();
                            String actionLink = InAppMessageActions.getActionLink(blueShiftInAppMessage2);
                            String button = bannerTextContent.getButton();
                            // The card takes the inbox id, the banner title, body and button text,
                            // and the action link.
                            obj = new HomeCardFeatured(str, title, body, button, actionLink);
                        } else {
                            obj = null;
                        }
                    } else if (blueShiftInAppMessage2 instanceof BlueShiftInAppMessage.Html) {
                        obj = new HomeCardPromo(str, ((BlueShiftInAppMessage.Html) blueShiftInAppMessage2).getContent().getHtml());
                    } else {
                        if (!(blueShiftInAppMessage2 instanceof BlueShiftInAppMessage.Modal)) {
                            // An unrecognized subtype throws here. The catch below then logs it
                            // and drops the message.
                            throw new NoWhenBranchMatchedException();
                        }
                        obj = new HomeCardModal(str);
                    }
                } catch (Exception e) {
                    // Parse failures are logged with the message id, and the item is skipped
                    // because obj stays null.
                    InAppMessageParseException parseException = new InAppMessageParseException("Could not parse in app message ".concat(str), e);
                    repository.errorReporter.logThrowable(parseException);
                    obj = null;
                }
                if (obj != null) {
                    BlueShiftInboxMessage.InboxMessage inboxMessage = blueShiftInboxMessage.getInboxMessage();
                    String title2 = inboxMessage.getTitle();
                    // Banner and Modal messages take the first non-blank action link, while Html
                    // messages get null.
                    String actionLink2 = InAppMessageActions.getActionLink(blueShiftInAppMessage2);
                    // The read flag is true only for READ status, and every other status counts as
                    // unread.
                    boolean z = blueshiftInboxMessage.status == BlueshiftInboxMessage.Status.READ;
                    Instant timeStamp = blueShiftInboxMessage.getTimeStamp();
                    String details = inboxMessage.getDetails();
                    String image = inboxMessage.getImage();
                    inboxMessageItem = new InboxMessageItem(str, title2, details, image, actionLink2, z, timeStamp, obj);
                }
            }
            if (inboxMessageItem != null) {
                arrayList.add(inboxMessageItem);
            }
        }
        // Resumes the coroutine with the items in the same order as the library list.
        this.continuation.resumeWith(arrayList);
    }
}
