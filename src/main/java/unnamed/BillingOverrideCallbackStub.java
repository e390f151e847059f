/*
 * Binder stub that registers itself under the billing override callback interface descriptor and
 * keeps the callback it wraps.
 */
package unnamed;

public final class BillingOverrideCallbackStub extends BinderStub {
  public final BillingOverrideCallback callback;

  public BillingOverrideCallbackStub(BillingOverrideCallback callback) {
    super(2);
    this.attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
    this.callback = callback;
  }
}
