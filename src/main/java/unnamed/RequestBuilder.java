/*
 * Mutable request builder seeded either from an existing RequestConfig or with defaults. Its
 * forwarding overrides call the base setters and return this builder so calls can be chained, and
 * build turns the current state into a new RequestConfig.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class RequestBuilder extends RequestBuilderBase {
    /**
     * Seven flags copied from the source config or all true by default; they are final, so they
     * stay fixed for this builder's life.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    /**
     * Int-keyed maps. The copy constructor wraps each value in a new HashMap, so adding or
     * removing entries here does not change the source config's maps, although the entry values
     * themselves are shared.
     */
    public final SparseArray nestedMaps;
    /**
     * Cloned in the copy constructor, so flag changes on either side stay independent.
     */
    public final SparseBooleanArray booleanFlags;

    /**
     * Each forwarding override below runs the base method and then returns this builder to
     * continue a chain.
     */
    @Override
    public final RequestBuilderBase clear() {
        super.clear();
        return this;
    }

    @Override
    public final RequestBuilderBase clearListeners() {
        super.clearListeners();
        return this;
    }

    @Override
    public final RequestBuilderBase disable() {
        super.disable();
        return this;
    }

    @Override
    public final RequestBuilderBase setFilters(String[] strArr) {
        super.setFilters(strArr);
        return this;
    }

    @Override
    public final RequestBuilderBase setLimit(int i) {
        super.setLimit(i);
        return this;
    }

    @Override
    public final RequestBuilderBase setListener(TaskListener taskListener) {
        super.setListener(taskListener);
        return this;
    }

    @Override
    public final RequestBuilderBase setMode(int i) {
        super.setMode(i);
        return this;
    }

    @Override
    public final RequestBuilderBase markIdle() {
        // Sets status directly instead of delegating to the base class.
        this.status = -3;
        return this;
    }

    @Override
    public final void register(TaskListener taskListener) {
        // Listeners are stored under their own key.
        this.listeners.put(taskListener.key, taskListener);
    }

    @Override
    public final RequestResult build() {
        // The new config is built from this builder's state at the moment of the call.
        return new RequestConfig(this);
    }

    public RequestBuilder(RequestConfig requestConfig) {
        super(0);
        // Base-class state is copied before the subclass fields are filled.
        copyFrom(requestConfig);
        this.firstFlag = requestConfig.firstFlag;
        this.secondFlag = requestConfig.secondFlag;
        this.thirdFlag = requestConfig.thirdFlag;
        this.fourthFlag = requestConfig.fourthFlag;
        this.fifthFlag = requestConfig.fifthFlag;
        this.sixthFlag = requestConfig.sixthFlag;
        this.seventhFlag = requestConfig.seventhFlag;
        SparseArray sparseArray = new SparseArray();
        // Example: a source with maps under keys 2 and 7 yields a builder with new HashMaps under
        // 2 and 7 holding the same entries.
        for (int i = 0; i < requestConfig.nestedMaps.size(); i++) {
            sparseArray.put(requestConfig.nestedMaps.keyAt(i), new HashMap((Map) requestConfig.nestedMaps.valueAt(i)));
        }
        this.nestedMaps = sparseArray;
        this.booleanFlags = requestConfig.booleanFlags.clone();
    }

    public RequestBuilder() {
        // The default constructor starts with empty containers and every flag true.
        this.nestedMaps = new SparseArray<>();
        this.booleanFlags = new SparseBooleanArray();
        this.firstFlag = true;
        this.secondFlag = true;
        this.thirdFlag = true;
        this.fourthFlag = true;
        this.fifthFlag = true;
        this.sixthFlag = true;
        this.seventhFlag = true;
    }
}
