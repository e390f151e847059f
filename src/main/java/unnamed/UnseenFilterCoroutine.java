/*
 * Coroutine body that turns displayable events into calendar events with a seen state. A first
 * pass keeps an event only when intervalEvents holds no record for its id, or when the event's
 * version is newer than the record's lastSeenVersion. A second pass maps the kept events and picks
 * each one's state. create and invoke build a fresh instance per run that shares the same list,
 * map and instant.
 */
package unnamed;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class UnseenFilterCoroutine extends r23 implements x71 {
    public final List displayableEvents;
    public final LinkedHashMap intervalEvents;
    public final Instant now;

    public UnseenFilterCoroutine(List list, LinkedHashMap map, Instant instant, h60 continuation) {
        super(2, continuation);
        this.displayableEvents = list;
        this.intervalEvents = map;
        this.now = instant;
    }

    @Override
    public final h60 create(Object obj, h60 continuation) {
        return new UnseenFilterCoroutine(this.displayableEvents, this.intervalEvents, this.now, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnseenFilterCoroutine) create((f70) obj, (h60) obj2)).invokeSuspend(ob3.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lm3.E(obj);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.displayableEvents.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            DisplayableEvent event = (DisplayableEvent) next;
            HabitRecordFull habitRecordFull = (HabitRecordFull) this.intervalEvents.get(event.id);
            Integer lastSeen = null;
            if (habitRecordFull != null) {
                lastSeen = new Integer(habitRecordFull.lastSeenVersion);
            }
            // Example: a record with lastSeenVersion 4 keeps an event of version 5 and drops
            // versions 4 and below.
            if (lastSeen == null || event.version > lastSeen.intValue()) {
                arrayList.add(next);
            }
        }
        ArrayList result = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DisplayableEvent event = (DisplayableEvent) it.next();
            CalendarEvent calendarEvent = EventMapper.toCalendarEvent(event);
            CalendarEvent updated;
            // Events the mapper cannot convert become null and are left out of the result.
            if (calendarEvent == null) {
                updated = null;
            } else {
                HabitRecordFull habitRecordFull = (HabitRecordFull) this.intervalEvents.get(event.id);
                CalendarEvent recorded;
                SeenState seenState;
                // A stored record that converts to a calendar event supplies the seen state
                // directly.
                if (habitRecordFull != null && (recorded = ThemeUtils.toCalendarEvent(habitRecordFull)) != null) {
                    seenState = recorded.seenState;
                } else {
                    // With no usable record, the event starts as UNSEEN. It becomes SEEN only if
                    // it has no end or is not active, and now is at or after its start. For
                    // example, an open-ended event starting at 9:00 and checked at 10:00 is SEEN.
                    Instant end = calendarEvent.end;
                    seenState = SeenState.UNSEEN;
                    if (end == null || !calendarEvent.isActive()) {
                        Instant start = calendarEvent.start;
                        if (this.now.compareTo(start) >= 0) {
                            seenState = SeenState.SEEN;
                        }
                    }
                }
                updated = CalendarEvent.copy(calendarEvent, seenState, 14335);
            }
            if (updated != null) {
                result.add(updated);
            }
        }
        return result;
    }
}
