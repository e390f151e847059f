/*
 * Value object for a batch of log events that also carries wall-clock and uptime request times,
 * client info and an optional numeric or named log source. equals and hashCode cover the same
 * fields, so equal requests hash alike. clientInfo and logEvents are dereferenced directly, while
 * the two source fields may be null.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        QosLevel qosLevel = QosLevel.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            LogRequest logRequest = (LogRequest) ((LogRequestBase) obj);
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
                Integer otherSource = logRequest.logSource;
                Integer source = this.logSource;
                // Null-safe comparison: two null sources match, but a null and a non-null source
                // do not; logSourceName below follows the same rule.
                if (source != null ? source.equals(otherSource) : otherSource == null) {
                    String otherSourceName = logRequest.logSourceName;
                    String sourceName = this.logSourceName;
                    if ((sourceName != null ? sourceName.equals(otherSourceName) : otherSourceName == null) && this.logEvents.equals(logRequest.logEvents)) {
                        if (QosLevel.DEFAULT.equals(QosLevel.DEFAULT)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each field is XORed into the running value, which is then multiplied by 1000003. Each
        // long is first folded to an int by XORing its two halves, and a null source contributes
        // 0. The chain continues below with the name, the events and QosLevel.DEFAULT.
        int hashCode = (((((((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((uptimeMs >>> 32) ^ uptimeMs))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003) ^ (this.logSource == null ? 0 : this.logSource.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        return (((hashCode ^ (sourceName != null ? sourceName.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003 ^ QosLevel.DEFAULT.hashCode();
    }

    public final String toString() {
        // QosLevel.DEFAULT is appended directly after the events list.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + "" + QosLevel.DEFAULT + "}";
    }
}
