// Stand-in for MPAndroidChart (not served by any registry reached here): a part of a chart (axis, legend, description) that can be switched off. The stand-in views draw
// none of them.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
