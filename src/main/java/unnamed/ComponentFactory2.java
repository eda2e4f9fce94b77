/*
 * Builds one component for a Firebase component container. kind, fixed at construction, chooses
 * what create returns, and qualifiedType is handed to whichever builder runs.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;
import com.google.firebase.components.ComponentContainer;

public final class ComponentFactory2 implements InstanceFactory {
    public final int kind;
    public final QualifiedType qualifiedType;

    public ComponentFactory2(QualifiedType qualifiedType, int kind) {
        this.kind = kind;
        this.qualifiedType = qualifiedType;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int i = this.kind;
        QualifiedType qualifiedType = this.qualifiedType;
        // Kind 0 builds an AppInfoController from the container's Context and other lookups, with
        // the executor looked up by qualifiedType. Kinds 1 and 2 delegate to the messaging and
        // performance registrars. Every other kind, negative ones included, goes to the remote
        // config registrar.
        switch (i) {
            case 0:
                return new AppInfoController((Context) componentContainer.a(Context.class), ((com.google.firebase.a) componentContainer.a(com.google.firebase.a.class)).f(), componentContainer.h(TaggedDispatcher.class), componentContainer.e(AgentInfoSource.class), (Executor) componentContainer.c(qualifiedType));
            case 1:
                return FirebaseMessagingRegistrar.a(qualifiedType, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(qualifiedType, componentContainer);
            default:
                return RemoteConfigRegistrar.a(qualifiedType, componentContainer);
        }
    }
}
