package unnamed;

public final class ToggleAction implements ResultSupplier {
    public final boolean showAlternate;
    public final OneArgFunction onToggle;
    public final boolean currentValue;
    public final ResultSupplier onAlternate;

    public ToggleAction(boolean showAlternate, OneArgFunction onToggle, boolean currentValue, ResultSupplier onAlternate) {
        this.showAlternate = showAlternate;
        this.onToggle = onToggle;
        this.currentValue = currentValue;
        this.onAlternate = onAlternate;
    }

    @Override
    public final Object invoke() {
        if (this.showAlternate) {
            this.onAlternate.invoke();
        } else {
            this.onToggle.invoke(Boolean.valueOf(!this.currentValue));
        }
        return KotlinUnit.UNIT;
    }
}
