/*
 * UI event carrying the HubEvent whose action was clicked, with value equality on that event.
 */
package unnamed;

public final class OnEventActionClicked extends HubUiEvent {
    public final HubEvent hubEvent;

    public OnEventActionClicked(HubEvent hubEvent) {
        super();
        this.hubEvent = hubEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnEventActionClicked)) {
            return false;
        }
        OnEventActionClicked onEventActionClicked = (OnEventActionClicked) other;
        // Equality defers to ClassEquality.areEqual, while hashCode calls hubEvent.hashCode()
        // directly, so a null hubEvent throws there.
        if (!ClassEquality.areEqual(this.hubEvent, onEventActionClicked.hubEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hubEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "OnEventActionClicked(hubEvent=" + this.hubEvent + ')';
    }
}
