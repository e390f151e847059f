/*
 * Writes insets of a given type into the platform builder, converting both the type index and the
 * values to platform form.
 */
package unnamed;

public class InsetsBinder extends InsetsBuilderBase {
    public InsetsBinder() {
    }

    @Override // unnamed.InsetsBuilderBase
    public void bindInsets(int i, InsetsValues insetsValues) {
        this.platformBuilder.setInsets(InsetsTypes.toPlatformType(i), insetsValues.toPlatform());
    }

    public InsetsBinder(WindowInsetsState windowInsetsState) {
        super(windowInsetsState);
    }
}
