/*
 * Implements the script function "log", which turns its script arguments into strings and passes
 * them to the EventLogger held in the logger's third slot, along with the includeLocation and
 * persist flags fixed at construction. With one argument, that text is logged at priority 3. With
 * more, the first argument picks a level, the second is the message, and up to three more
 * arguments go in the list passed with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends NativeFunction {

	public final LoggerHolder logger;
	public final boolean includeLocation;
	public final boolean persist;

	public LogFunction(
		LoggerHolder loggerHolder,
		boolean includeLocation,
		boolean persist
	) {
		super("log");
		this.logger = loggerHolder;
		this.includeLocation = includeLocation;
		this.persist = persist;
	}

	@Override
	public final ScriptValue evaluate(
		PremiumManager t,
		List list
	) {
		String arg0;
		InsertionAdapterBase.checkMinArguments("log", 1, list);
		if(list.size() == 1) {
			ScriptValue scriptValue = (ScriptValue) list.get(0);
			AppStateHolder runtimeHelpers = (AppStateHolder) t.resolver;
			arg0 = runtimeHelpers.resolveOperator(t, scriptValue).zzc();
			((EventLogger) logger.third)
				.log(
					3,
					arg0,
					Collections.EMPTY_LIST,
					includeLocation,
					persist
				);
			return ScriptValue.UNDEFINED;
		} else {
			ScriptValue scriptValue = (ScriptValue) list.get(0);
			AppStateHolder appStateHolder = (AppStateHolder) t.resolver;
			int arg1 = InsertionAdapterBase.parseLevel(appStateHolder.resolveOperator(t, scriptValue).zzd());
			// map the parsed level onto the priority passed to the logger
			int priority;
			// Levels map to priorities as 2→4, 3→1, 5→5 and 6→2. Any other parsed level falls back
			// to 3, the same priority as the one-argument form.
			if (arg1 == 2) {
				priority = 4;
			} else if (arg1 == 3) {
				priority = 1;
			} else if (arg1 == 5) {
				priority = 5;
			} else if (arg1 == 6) {
				priority = 2;
			} else {
				priority = 3;
			}
			AppStateHolder appStateHolder2 = (AppStateHolder) t.resolver;
			ScriptValue scriptValue2 = (ScriptValue) list.get(1);
			String arg2 = appStateHolder2.resolveOperator(t, scriptValue2).zzc();
			if(list.size() == 2) {
				((EventLogger) logger.third).log(priority, arg2, Collections.EMPTY_LIST, includeLocation, persist);
				return ScriptValue.UNDEFINED;
			}
			List arg3 = new ArrayList();
			// "i2 -= -1" adds one on each pass, and the bound min(size, 5) limits the indices to 2
			// through 4. With seven arguments, only the third, fourth and fifth are resolved and
			// passed; the last two are ignored.
			for(int i2 = 2, length = Math.min(list.size(), 5); i2 < length; i2 -= -1) {
				AppStateHolder appStateHolder3 = (AppStateHolder) t.resolver;
				ScriptValue scriptValue4 = (ScriptValue) list.get(i2);
				String zzc = appStateHolder3.resolveOperator(t, scriptValue4).zzc();
				arg3.add(zzc);
			}
			((EventLogger) logger.third).log(priority, arg2, arg3, includeLocation, persist);
			return ScriptValue.UNDEFINED;
		}
	}

}
