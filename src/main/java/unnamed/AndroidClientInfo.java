/*
 * Holds one snapshot of device and app-build details (SDK level, model, hardware, locale, country,
 * network code and so on) in public final fields set once by the constructor. Equality and hashing
 * use every field in declaration order, so two instances built from equal values behave as the
 * same map key.
 */
package unnamed;

/** Describes the device and the app build. */
public final class AndroidClientInfo extends AndroidClientInfoBase {
  public final Integer sdkVersion;
  public final String model;
  public final String hardware;
  public final String device;
  public final String product;
  public final String osBuild;
  public final String manufacturer;
  public final String fingerprint;
  public final String locale;
  public final String country;
  public final String mccMnc;
  public final String applicationBuild;

  /**
   * Stores each argument as given without checks. All twelve must be non-null, because equals and
   * hashCode call methods on every field.
   */
  public AndroidClientInfo(
      Integer sdkVersion,
      String model,
      String hardware,
      String device,
      String product,
      String osBuild,
      String manufacturer,
      String fingerprint,
      String locale,
      String country,
      String mccMnc,
      String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null or an unrelated object fails the instanceof test and gives false. A base-type object
    // is cast to this class and compared field by field.
    if (o instanceof AndroidClientInfoBase) {
      AndroidClientInfo that = (AndroidClientInfo) (AndroidClientInfoBase) o;
      // Stops at the first differing field, starting with sdkVersion, which compares by Integer
      // value.
      return this.sdkVersion.equals(that.sdkVersion)
          && this.model.equals(that.model)
          && this.hardware.equals(that.hardware)
          && this.device.equals(that.device)
          && this.product.equals(that.product)
          && this.osBuild.equals(that.osBuild)
          && this.manufacturer.equals(that.manufacturer)
          && this.fingerprint.equals(that.fingerprint)
          && this.locale.equals(that.locale)
          && this.country.equals(that.country)
          && this.mccMnc.equals(that.mccMnc)
          && this.applicationBuild.equals(that.applicationBuild);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field in order multiplies by 1000003 and XORs in the field's
    // hash, letting int overflow wrap. Example: after the first multiply h is 1000003, and an
    // sdkVersion of 30 XORs it to 1000029.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sdkVersion.hashCode();
    h$ *= 1000003;
    h$ ^= model.hashCode();
    h$ *= 1000003;
    h$ ^= hardware.hashCode();
    h$ *= 1000003;
    h$ ^= device.hashCode();
    h$ *= 1000003;
    h$ ^= product.hashCode();
    h$ *= 1000003;
    h$ ^= osBuild.hashCode();
    h$ *= 1000003;
    h$ ^= manufacturer.hashCode();
    h$ *= 1000003;
    h$ ^= fingerprint.hashCode();
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= country.hashCode();
    h$ *= 1000003;
    h$ ^= mccMnc.hashCode();
    h$ *= 1000003;
    h$ ^= applicationBuild.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // The builder holds every field except the last. It is handed to QueryStrings.appendAndBuild
    // together with applicationBuild and the closing brace.
    return QueryStrings.appendAndBuild(
        new StringBuilder("AndroidClientInfo{sdkVersion=")
            .append(sdkVersion)
            .append(", model=")
            .append(model)
            .append(", hardware=")
            .append(hardware)
            .append(", device=")
            .append(device)
            .append(", product=")
            .append(product)
            .append(", osBuild=")
            .append(osBuild)
            .append(", manufacturer=")
            .append(manufacturer)
            .append(", fingerprint=")
            .append(fingerprint)
            .append(", locale=")
            .append(locale)
            .append(", country=")
            .append(country)
            .append(", mccMnc=")
            .append(mccMnc)
            .append(", applicationBuild="),
        applicationBuild,
        "}");
  }
}
