/*
 * Holds three routines that each cast the shared state to the input type they expect and emit
 * events on the controller's events flow. The caller must pick the routine that matches the
 * state's actual type, or the cast throws ClassCastException. The first emits a details request
 * for a habit found by id. The second asks for event creation from template text. The third wraps
 * the handling of an action between EmitFlag(true) and EmitFlag(false).
 */
package unnamed

class PurchaseStateSyncCoroutine(
    private val purchaseCtrl: StateViewModel, val state: SyncInput) {
        suspend fun runVariant0() {
            val v = (state as SyncInputId).habitId
            // Looks up the habit by id; the result holds at most one entry
            val lookup = purchaseCtrl.habitQuery
            val habits = ArrayList<Habit>()
            val found = (lookup.source as HabitRepository).dao.findById(v)
            // When no habit has this id, the list stays empty and nothing is emitted below.
            if (found != null) {
                habits.add(found)
            }
            val habit = c10.i0(habits) as Habit?

            if (habit != null) {
                purchaseCtrl.events.emit(
                    DetailsRequest(
                        habit.id,
                        EventKind.ON_DETAILS,
                        habit.getHabitType().enabled
                    )
                )
            }
        }

        suspend fun runVariant1() {
            purchaseCtrl.events.emit(
                RequestEventCreation((state as TemplateInput).text))
        }

        suspend fun runVariant2() {
            purchaseCtrl.events.emit(EmitFlag(true))
            val action = (state as ActionInput).action
            when (action) {

                is UriAction -> {
                    purchaseCtrl.events.emit(
                        UriEvent(action.uri)
                    )
                }

                is DateOnlyMarker -> {
                    // Any null along this chain skips the token check, so only the two flag events
                    // are emitted.
                    val event = (purchaseCtrl.selection.d() as u72?)?.a as CalendarEvent?
                    if (event != null) {
                        val result =
                            purchaseCtrl.tokenService.checkAndFetchToken(event, action)
                        // FailureResult, NoResult and SkippedResult all become one
                        // ResultUnavailable event. Any other result is wrapped in ResultEvent.
                        if(result is FailureResult || result == NoResult || result == SkippedResult)
                            purchaseCtrl.events.emit(ResultUnavailable)
                        else
                            purchaseCtrl.events.emit(ResultEvent(result))
                    }
                }

                is NoOpAction, null -> {

                }
            }

            // This is reached only if nothing above threw, so an exception leaves the flag set to
            // true.
            purchaseCtrl.events.emit(EmitFlag(false))
        }
}
