/*
 * Wraps a single PrivacyRequest and delegates equality, hashing and text to it. prequest must be
 * non-null for equals and hashCode to work.
 */
package unnamed;

public final class ExternalPrivacyContext extends ExternalPrivacyContextBase {
  public final PrivacyRequest prequest;

  public ExternalPrivacyContext(PrivacyRequest prequest) {
    this.prequest = prequest;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalPrivacyContextBase) {
      ExternalPrivacyContext that = (ExternalPrivacyContext) (ExternalPrivacyContextBase) o;
      return this.prequest.equals(that.prequest);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With one field the hash is simply 1000003 XOR the request's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= prequest.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "ExternalPrivacyContext{" + "prequest=" + prequest + "}";
  }
}
