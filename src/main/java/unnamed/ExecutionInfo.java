/*
 * Holds one execution's threads, exception, app-exit info, profiling info, signal and binaries,
 * with equality and hashing over all six. The first four may be null and are compared null-safely.
 * signal and binaries must be non-null, because equals and hashCode call methods on them directly.
 */
package unnamed;

import java.util.List;

public final class ExecutionInfo extends ExecutionBase {
  public final List threads;
  public final ExceptionInfo exception;
  public final AppExitInfo appExitInfo;
  public final ProfilingManagerInfo profilingManagerInfo;
  public final SignalInfo signal;
  public final List binaries;

  public ExecutionInfo(
      List threads,
      ExceptionInfo exception,
      AppExitInfo appExitInfo,
      ProfilingManagerInfo profilingManagerInfo,
      SignalInfo signal,
      List binaries) {
    this.threads = threads;
    this.exception = exception;
    this.appExitInfo = appExitInfo;
    this.profilingManagerInfo = profilingManagerInfo;
    this.signal = signal;
    this.binaries = binaries;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Null and unrelated types fall through to false. A base-type object is cast to this class
    // before the comparison.
    if (o instanceof ExecutionBase) {
      ExecutionInfo that = (ExecutionInfo) (ExecutionBase) o;
      return ((this.threads == null)
              ? (that.threads == null)
              : this.threads.equals(that.threads))
          && ((this.exception == null)
              ? (that.exception == null)
              : this.exception.equals(that.exception))
          && ((this.appExitInfo == null)
              ? (that.appExitInfo == null)
              : this.appExitInfo.equals(that.appExitInfo))
          && ((this.profilingManagerInfo == null)
              ? (that.profilingManagerInfo == null)
              : this.profilingManagerInfo.equals(that.profilingManagerInfo))
          && this.signal.equals(that.signal)
          && this.binaries.equals(that.binaries);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null field XORs in 0, so its only effect on the hash is the preceding multiply by 1000003.
    // Example: with all four optional fields null, h is 1000003 raised to the fourth power,
    // wrapped to int, before signal is mixed in.
    h$ ^= (threads == null) ? 0 : threads.hashCode();
    h$ *= 1000003;
    h$ ^= (exception == null) ? 0 : exception.hashCode();
    h$ *= 1000003;
    h$ ^= (appExitInfo == null) ? 0 : appExitInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (profilingManagerInfo == null) ? 0 : profilingManagerInfo.hashCode();
    h$ *= 1000003;
    h$ ^= signal.hashCode();
    h$ *= 1000003;
    h$ ^= binaries.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    // Printed as Execution{threads=..., ..., binaries=...}. String concatenation turns any null
    // field into the text null.
    return "Execution{"
        + "threads="
        + threads
        + ", exception="
        + exception
        + ", appExitInfo="
        + appExitInfo
        + ", profilingManagerInfo="
        + profilingManagerInfo
        + ", signal="
        + signal
        + ", binaries="
        + binaries
        + "}";
  }
}
