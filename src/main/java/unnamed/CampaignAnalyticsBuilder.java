/*
 * Protobuf-lite builder for a CampaignAnalytics message. Each setter calls copyOnWrite first, so
 * the builder has its own copy of the message instance before a field changes, then writes one
 * field on that instance. The setters return void, so calls can't be chained.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.ClientAppInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.firebase.sessions.EventType;

public final class CampaignAnalyticsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setCampaignId2(final String s) {
        // Without copyOnWrite, a message already built from this builder could be changed along
        // with the builder.
        this.copyOnWrite();
        ((CampaignAnalytics)this.instance).setCampaignId(s);
    }

    public final void setClientApp2(final ClientAppInfoBuilder clientAppInfoBuilder) {
        this.copyOnWrite();
        ((CampaignAnalytics)this.instance).setClientApp((ClientAppInfo)clientAppInfoBuilder.d());
    }

    public final void setClientTimestampMillis2(final long n) {
        this.copyOnWrite();
        ((CampaignAnalytics)this.instance).setClientTimestampMillis(n);
    }

    public final void setEventType2(final EventType eventType) {
        this.copyOnWrite();
        ((CampaignAnalytics)this.instance).setEventType(eventType);
    }

    /**
     * Takes no argument and always writes the same version string held in the code.
     */
    public final void setFiamSdkVersion2() {
        this.copyOnWrite();
        ((CampaignAnalytics)this.instance).setFiamSdkVersion("21.0.2");
    }

    public final void setProjectNumber2(final String s) {
        this.copyOnWrite();
        ((CampaignAnalytics)this.instance).setProjectNumber(s);
    }

    public CampaignAnalyticsBuilder(final GeneratedMessageLite lite) {
        super(lite);
    }
}
