/*
 * One callback whose invoke() runs one of thirty unrelated jobs picked by kind: cases 0 to 28 plus
 * a default. The jobs cover SQL deletes, counts and row-to-record mapping on a DbConnection,
 * pruning of day-keyed preference sets, logging handlers for failures, single-character predicates
 * and building a JSON element descriptor. Each SQL branch prepares a DbStatement, steps it and
 * closes it in a finally block, so the statement is released even when reading a column throws.
 * Any throwable leaves through rethrowUnchecked without being wrapped.
 */
package unnamed;

import android.util.Log;

import androidx.credentials.exceptions.restorecredential.qR.VmNmtOsfEpb;
import androidx.datastore.core.CorruptionException;

import com.pritedor.now.apps.presentation.activities.backupActivity.ActivityBackup;
import com.pritedor.now.apps.presentation.activities.settingsActivity.rCE.EwGcYSDGbz;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RoomQueryTask implements ActivityPickCallback {
    /**
     * Selects the branch in invoke(); negative values and values above 28 run the default
     * streak-reset update.
     */
    public final int kind;

    /**
     * The tracker argument is not stored; this constructor only fixes kind at 16, the
     * preference-pruning branch.
     */
    public RoomQueryTask(DayTracker tracker) {
        this.kind = 16;
    }

    public RoomQueryTask(int kind) {
        this.kind = kind;
    }

    @Override
	public final Object invoke(final Object obj) {
		// Shared by every SQL branch so that each finally block closes the statement that branch
		// prepared.
		DbStatement query;
		try {
			switch (this.kind) {
				case 0: {
					Exception it = (Exception) obj;
					int backupState = ActivityBackup.INITIAL_STATE;
					// A sign-in failure is logged and swallowed; the ob3.a marker is returned
					// instead of an error.
					Log.e("SignIn", "Error on sign in", it);
					return ob3.a;
				}
				case 1: {
					// The delete runs first, then u94.q gets the same connection; the statement is
					// closed only after u94.q returns, because finally runs after the return value
					// is computed.
					query = ((DbConnection) obj).prepare("DELETE FROM ActivityChallenges");
					try {
						query.step();
						return u94.q((DbConnection) obj);
					} finally {
						query.close();
					}
				}
				case 2:
					// Under SQL three-valued logic, rows whose isTodo or idPadre is NULL also drop
					// out, because the conditions give NULL rather than true.
					query = ((DbConnection) obj).prepare("SELECT COUNT(*) FROM HABITOS WHERE isTodo != 1 AND NOT (idPadre < 0)");
					try {
						DbStatement stmt = query;
						// COUNT(*) yields one row, so the 0 fallback only covers a step that
						// returns false; the count is narrowed to int.
						return stmt.step() ? (int) stmt.getLong(0) : 0;
					} finally {
						query.close();
					}
				case 3: {
					String byteStr;
					// Formats the single Byte argument with the format string held in
					// EwGcYSDGbz.pKcuZE.
					byteStr = String.format(EwGcYSDGbz.pKcuZE, Arrays.copyOf(new Object[]{(Byte) obj}, 1));
					return byteStr;
				}
				case 4: {
					BaseNode node = (BaseNode) obj;
					// Narrowing cast without an exception: a node that is not a ContainerNode, or
					// a null node, gives null.
					return node instanceof ContainerNode ? (ContainerNode) node : null;
				}
				case 5: {
					Map.Entry it2 = (Map.Entry) obj;
					// Calls to getClass() on an argument, here and in later branches, throw
					// NullPointerException for a null argument before any other work.
					it2.getClass();
					String keyStr = (String) it2.getKey();
					Object value = it2.getValue();
					StringBuilder sb = new StringBuilder();
					sb.append(keyStr);
					sb.append(" : ");
					if (value instanceof Object[]) {
						// Arrays are expanded so their contents show. For example, key "ids" with
						// value {1, 2} becomes "ids : [1, 2]", and a null value prints as "key :
						// null".
						value = Arrays.toString((Object[]) value);
						value.getClass();
					}
					sb.append(value);
					return sb.toString();
				}
				case 6:
					((CategoryStyle) obj).getClass();
					return Boolean.TRUE;
				case 7: {
					FlagHolder state = (FlagHolder) obj;
					state.getClass();
					// Mutates the passed state in place and returns the ob3.a marker.
					state.enabled = true;
					return ob3.a;
				}
				case 8:
					// Clears every Events row.
					query = ((DbConnection) obj).prepare("DELETE FROM Events");
					try {
						query.step();
						return ob3.a;
					} finally {
						query.close();
					}
				case 9:
					query = ((DbConnection) obj).prepare("SELECT * FROM Events");
					try {
						// Column indexes are looked up once by name before the loop, so the
						// mapping does not depend on the column order that SELECT * yields.
						int columnIndexOfCachedValues = CloseableUtils.columnIndex(query, "eventId");
						int columnIndexOfCachedValues4 = CloseableUtils.columnIndex(query, "title");
						int columnIndexOfCachedValues5 = CloseableUtils.columnIndex(query, "shortDescription");
						int columnIndexOfCachedValues6 = CloseableUtils.columnIndex(query, "fullDescription");
						int columnIndexOfCachedValues7 = CloseableUtils.columnIndex(query, "imageUrl");
						int columnIndexOfCachedValues8 = CloseableUtils.columnIndex(query, "updated_at");
						int columnIndexOfCachedValues9 = CloseableUtils.columnIndex(query, "visible_from");
						// The column name comes from VmNmtOsfEpb.LMdcnXE; its value fills the
						// eighth constructor argument.
						int columnIndexOfCachedValues10 = CloseableUtils.columnIndex(query, VmNmtOsfEpb.LMdcnXE);
						int columnIndexOfCachedValues11 = CloseableUtils.columnIndex(query, "event_end");
						int columnIndexOfCachedValues12 = CloseableUtils.columnIndex(query, "priority");
						int columnIndexOfCachedValues13 = CloseableUtils.columnIndex(query, "version");
						int columnIndexOfCachedValues14 = CloseableUtils.columnIndex(query, "stateCode");
						int columnIndexOfCachedValues15 = CloseableUtils.columnIndex(query, "actionsJson");
						int columnIndexOfCachedValues16 = CloseableUtils.columnIndex(query, "userConditionCode");
						ArrayList _tmpResult = new ArrayList();
						while (query.step()) {
							final String _tmpEventId;
							if (query.isNull(columnIndexOfCachedValues)) {
								_tmpEventId = null;
							} else {
								_tmpEventId = query.getText(columnIndexOfCachedValues);
							}
							final String _tmpTitle;
							if (query.isNull(columnIndexOfCachedValues4)) {
								_tmpTitle = null;
							} else {
								_tmpTitle = query.getText(columnIndexOfCachedValues4);
							}
							final String _tmpShortDescription;
							if (query.isNull(columnIndexOfCachedValues5)) {
								_tmpShortDescription = null;
							} else {
								_tmpShortDescription = query.getText(columnIndexOfCachedValues5);
							}
							final String _tmpFullDescription;
							if (query.isNull(columnIndexOfCachedValues6)) {
								_tmpFullDescription = null;
							} else {
								_tmpFullDescription = query.getText(columnIndexOfCachedValues6);
							}
							final String _tmpImageUrl;
							if (query.isNull(columnIndexOfCachedValues7)) {
								_tmpImageUrl = null;
							} else {
								_tmpImageUrl = query.getText(columnIndexOfCachedValues7);
							}
							// These three columns are read with no null check as primitive longs;
							// of the time columns only event_end keeps NULL, as a boxed Long.
							final long _tmpUpdatedAt = (long) query.getLong(columnIndexOfCachedValues8);
							final long _tmpVisibleFrom = (long) query.getLong(columnIndexOfCachedValues9);
							final long _tmpVisibleUntil = (long) query.getLong(columnIndexOfCachedValues10);
							final Long _tmp;
							if (query.isNull(columnIndexOfCachedValues11)) {
								_tmp = null;
							} else {
								_tmp = (long) query.getLong(columnIndexOfCachedValues11);
							}
							// priority, version and stateCode are narrowed from long to int, so
							// values outside int range wrap.
							final int _tmpPriority = (int) query.getLong(columnIndexOfCachedValues12);
							final int _tmpVersion = (int) query.getLong(columnIndexOfCachedValues13);
							final int _tmpStateCode = (int) query.getLong(columnIndexOfCachedValues14);
							final String _tmpActionsJson;
							if (query.isNull(columnIndexOfCachedValues15)) {
								_tmpActionsJson = null;
							} else {
								_tmpActionsJson = query.getText(columnIndexOfCachedValues15);
							}
							final String _tmpUserConditionCode;
							if (query.isNull(columnIndexOfCachedValues16)) {
								_tmpUserConditionCode = null;
							} else {
								_tmpUserConditionCode = query.getText(columnIndexOfCachedValues16);
							}
							_tmpResult.add(new HabitRecordFull(_tmpEventId, _tmpTitle, _tmpShortDescription, _tmpFullDescription, _tmpImageUrl, _tmpUpdatedAt, _tmpVisibleFrom, _tmpVisibleUntil, _tmp, _tmpPriority, _tmpVersion, _tmpStateCode, _tmpActionsJson, _tmpUserConditionCode));
						}
						// No rows gives an empty list, never null.
						return _tmpResult;
					} finally {
						query.close();
					}
				case 10:
					((EventRef) obj).getClass();
					return "?";
				case 11:
					// Only non-main lists. The CASE key puts lists with a NULL order after
					// numbered ones, e.g. orders 2, NULL, 1 come out as 1, 2, NULL.
					query = ((DbConnection) obj).prepare("SELECT * FROM FilterList s WHERE main == 0 ORDER BY CASE WHEN `order` IS NULL THEN 1 ELSE 0 END, `order` ASC");
					try {
						int columnIndexOfCachedValues = CloseableUtils.columnIndex(query, "id");
						int columnIndexOfCachedValues4 = CloseableUtils.columnIndex(query, "name");
						int columnIndexOfCachedValues5 = CloseableUtils.columnIndex(query, "main");
						int columnIndexOfCachedValues6 = CloseableUtils.columnIndex(query, "activityFilter");
						int columnIndexOfCachedValues7 = CloseableUtils.columnIndex(query, "singleActivities");
						int _cursorIndexOfCategories = CloseableUtils.columnIndex(query, "categories");
						int _cursorIndexOfExcludeCategories = CloseableUtils.columnIndex(query, "excludeCategories");
						int _cursorIndexOfListIcon = CloseableUtils.columnIndex(query, "listIcon");
						int _cursorIndexOfOrder = CloseableUtils.columnIndex(query, "order");
						int columnIndexOfCachedValues8 = CloseableUtils.columnIndex(query, "hiddenSections");
						ArrayList _tmpResult = new ArrayList();
						while (query.step()) {
							final Long _tmpId;
							if (query.isNull(columnIndexOfCachedValues)) {
								_tmpId = null;
							} else {
								_tmpId = (long) query.getLong(columnIndexOfCachedValues);
							}
							final String _tmpName;
							if (query.isNull(columnIndexOfCachedValues4)) {
								_tmpName = null;
							} else {
								_tmpName = query.getText(columnIndexOfCachedValues4);
							}
							final boolean _tmpMain;
							// main and excludeCategories are stored as integers; any non-zero
							// value reads as true.
							_tmpMain = ((int) query.getLong(columnIndexOfCachedValues5) != 0);
							final int _tmpActivityFilter = (int) query.getLong(columnIndexOfCachedValues6);
							final String _tmpSingleActivities;
							if (query.isNull(columnIndexOfCachedValues7)) {
								_tmpSingleActivities = null;
							} else {
								_tmpSingleActivities = query.getText(columnIndexOfCachedValues7);
							}
							final String _tmpCategories;
							if (query.isNull(_cursorIndexOfCategories)) {
								_tmpCategories = null;
							} else {
								_tmpCategories = query.getText(_cursorIndexOfCategories);
							}
							final boolean _tmpExcludeCategories;
							_tmpExcludeCategories = ((int) query.getLong(_cursorIndexOfExcludeCategories) != 0);
							final Integer _tmpListIcon;
							if (query.isNull(_cursorIndexOfListIcon)) {
								_tmpListIcon = null;
							} else {
								_tmpListIcon = (int) query.getLong(_cursorIndexOfListIcon);
							}
							final Integer _tmpOrder;
							if (query.isNull(_cursorIndexOfOrder)) {
								_tmpOrder = null;
							} else {
								_tmpOrder = (int) query.getLong(_cursorIndexOfOrder);
							}
							final String _tmpHiddenSections;
							if (query.isNull(columnIndexOfCachedValues8)) {
								_tmpHiddenSections = null;
							} else {
								_tmpHiddenSections = query.getText(columnIndexOfCachedValues8);
							}
							_tmpResult.add(new FilterListRecord(_tmpId, _tmpName, _tmpMain, _tmpActivityFilter, _tmpSingleActivities, _tmpCategories, _tmpExcludeCategories, _tmpListIcon, _tmpOrder, _tmpHiddenSections));
						}
						return _tmpResult;
					} finally {
						query.close();
					}
				case 12:
					// Gives the single main list, or null when no row has main == 1.
					query = ((DbConnection) obj).prepare("SELECT * FROM FilterList WHERE main == 1 LIMIT 1");
					try {
						int columnIndexOfCachedValues = CloseableUtils.columnIndex(query, "id");
						int columnIndexOfCachedValues4 = CloseableUtils.columnIndex(query, "name");
						int columnIndexOfCachedValues5 = CloseableUtils.columnIndex(query, "main");
						int columnIndexOfCachedValues6 = CloseableUtils.columnIndex(query, "activityFilter");
						int columnIndexOfCachedValues7 = CloseableUtils.columnIndex(query, "singleActivities");
						int _cursorIndexOfCategories = CloseableUtils.columnIndex(query, "categories");
						int _cursorIndexOfExcludeCategories = CloseableUtils.columnIndex(query, "excludeCategories");
						int _cursorIndexOfListIcon = CloseableUtils.columnIndex(query, "listIcon");
						int _cursorIndexOfOrder = CloseableUtils.columnIndex(query, "order");
						int columnIndexOfCachedValues8 = CloseableUtils.columnIndex(query, "hiddenSections");
						FilterListRecord _result = null;
						if (query.step()) {
							final Long _tmpId;
							if (query.isNull(columnIndexOfCachedValues)) {
								_tmpId = null;
							} else {
								_tmpId = (long) query.getLong(columnIndexOfCachedValues);
							}
							final String _tmpName;
							if (query.isNull(columnIndexOfCachedValues4)) {
								_tmpName = null;
							} else {
								_tmpName = query.getText(columnIndexOfCachedValues4);
							}
							final boolean _tmpMain;
							_tmpMain = ((int) query.getLong(columnIndexOfCachedValues5) != 0);
							final int _tmpActivityFilter = (int) query.getLong(columnIndexOfCachedValues6);
							final String _tmpSingleActivities;
							if (query.isNull(columnIndexOfCachedValues7)) {
								_tmpSingleActivities = null;
							} else {
								_tmpSingleActivities = query.getText(columnIndexOfCachedValues7);
							}
							final String _tmpCategories;
							if (query.isNull(_cursorIndexOfCategories)) {
								_tmpCategories = null;
							} else {
								_tmpCategories = query.getText(_cursorIndexOfCategories);
							}
							final boolean _tmpExcludeCategories;
							_tmpExcludeCategories = ((int) query.getLong(_cursorIndexOfExcludeCategories) != 0);
							final Integer _tmpListIcon;
							if (query.isNull(_cursorIndexOfListIcon)) {
								_tmpListIcon = null;
							} else {
								_tmpListIcon = (int) query.getLong(_cursorIndexOfListIcon);
							}
							final Integer _tmpOrder;
							if (query.isNull(_cursorIndexOfOrder)) {
								_tmpOrder = null;
							} else {
								_tmpOrder = (int) query.getLong(_cursorIndexOfOrder);
							}
							final String _tmpHiddenSections;
							if (query.isNull(columnIndexOfCachedValues8)) {
								_tmpHiddenSections = null;
							} else {
								_tmpHiddenSections = query.getText(columnIndexOfCachedValues8);
							}
							_result = new FilterListRecord(_tmpId, _tmpName, _tmpMain, _tmpActivityFilter, _tmpSingleActivities, _tmpCategories, _tmpExcludeCategories, _tmpListIcon, _tmpOrder, _tmpHiddenSections);
						}
						return _result;
					} finally {
						query.close();
					}
				case 13:
					// Reads every filter list, main or not, with no ORDER BY, and returns an array
					// rather than a list.
					query = ((DbConnection) obj).prepare("SELECT * FROM FilterList");
					try {
						int columnIndexOfCachedValues = CloseableUtils.columnIndex(query, "id");
						int columnIndexOfCachedValues4 = CloseableUtils.columnIndex(query, "name");
						int columnIndexOfCachedValues5 = CloseableUtils.columnIndex(query, "main");
						int columnIndexOfCachedValues6 = CloseableUtils.columnIndex(query, "activityFilter");
						int columnIndexOfCachedValues7 = CloseableUtils.columnIndex(query, "singleActivities");
						int _cursorIndexOfCategories = CloseableUtils.columnIndex(query, "categories");
						int _cursorIndexOfExcludeCategories = CloseableUtils.columnIndex(query, "excludeCategories");
						int _cursorIndexOfListIcon = CloseableUtils.columnIndex(query, "listIcon");
						int _cursorIndexOfOrder = CloseableUtils.columnIndex(query, "order");
						int columnIndexOfCachedValues8 = CloseableUtils.columnIndex(query, "hiddenSections");
						ArrayList _tmpResult = new ArrayList();
						while (query.step()) {
							final Long _tmpId;
							if (query.isNull(columnIndexOfCachedValues)) {
								_tmpId = null;
							} else {
								_tmpId = (long) query.getLong(columnIndexOfCachedValues);
							}
							final String _tmpName;
							if (query.isNull(columnIndexOfCachedValues4)) {
								_tmpName = null;
							} else {
								_tmpName = query.getText(columnIndexOfCachedValues4);
							}
							final boolean _tmpMain;
							_tmpMain = ((int) query.getLong(columnIndexOfCachedValues5) != 0);
							final int _tmpActivityFilter = (int) query.getLong(columnIndexOfCachedValues6);
							final String _tmpSingleActivities;
							if (query.isNull(columnIndexOfCachedValues7)) {
								_tmpSingleActivities = null;
							} else {
								_tmpSingleActivities = query.getText(columnIndexOfCachedValues7);
							}
							final String _tmpCategories;
							if (query.isNull(_cursorIndexOfCategories)) {
								_tmpCategories = null;
							} else {
								_tmpCategories = query.getText(_cursorIndexOfCategories);
							}
							final boolean _tmpExcludeCategories;
							_tmpExcludeCategories = ((int) query.getLong(_cursorIndexOfExcludeCategories) != 0);
							final Integer _tmpListIcon;
							if (query.isNull(_cursorIndexOfListIcon)) {
								_tmpListIcon = null;
							} else {
								_tmpListIcon = (int) query.getLong(_cursorIndexOfListIcon);
							}
							final Integer _tmpOrder;
							if (query.isNull(_cursorIndexOfOrder)) {
								_tmpOrder = null;
							} else {
								_tmpOrder = (int) query.getLong(_cursorIndexOfOrder);
							}
							final String _tmpHiddenSections;
							if (query.isNull(columnIndexOfCachedValues8)) {
								_tmpHiddenSections = null;
							} else {
								_tmpHiddenSections = query.getText(columnIndexOfCachedValues8);
							}
							_tmpResult.add(new FilterListRecord(_tmpId, _tmpName, _tmpMain, _tmpActivityFilter, _tmpSingleActivities, _tmpCategories, _tmpExcludeCategories, _tmpListIcon, _tmpOrder, _tmpHiddenSections));
						}
						// An empty table gives a zero-length array.
						final FilterListRecord[] _tmpResultArray = (FilterListRecord[]) _tmpResult.toArray(new FilterListRecord[0]);
						return _tmpResultArray;
					} finally {
						query.close();
					}
				case 14:
					// Clears the whole FilterList table and returns null.
					query = ((DbConnection) obj).prepare("DELETE FROM FilterList");
					try {
						query.step();
						return null;
					} finally {
						query.close();
					}
				case 15:
					CorruptionException it3 = (CorruptionException) obj;
					it3.getClass();
					// A corrupt session-config store is logged and replaced by
					// DefaultKeyTemplate.DEFAULT instead of failing the read.
					Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", it3);
					return DefaultKeyTemplate.DEFAULT;
				case 16: {
					EditablePrefs mutablePreferences;
					PrefKey countKey;
					long entryCount;
					// Every preference whose value is a Set is cut to just today's day key or
					// deleted, and countKey records how many sets survived.
					mutablePreferences = (EditablePrefs) obj;
					countKey = DayTracker.countKey;
					Map prefsView = mutablePreferences.asMap();
					Map prefsMap = mutablePreferences.map;
					entryCount = 0;
					for (Map.Entry entry : (Set<Map.Entry>) prefsView.entrySet()) {
						if (entry.getValue() instanceof Set) {
							PrefKey key = (PrefKey) entry.getKey();
							Set value = (Set) entry.getValue();
							// Today's key is recomputed from the current time for each entry.
							String todayKey = DayTracker.dayKey(System.currentTimeMillis());
							// A set holding today's key becomes the one-element set {today}; a set
							// without it is removed. For example, {d1, d2, today} becomes {today},
							// and {d1} is deleted.
							if (value.contains(todayKey)) {
								// Keep only today's entry in the stored set
								Object[] elements = {todayKey};
								HashSet todaySet = new HashSet(1);
								Object element = elements[0];
								Objects.requireNonNull(element);
								if (!todaySet.add(element)) {
									Failures.raise(element, "duplicate element: ");
									return null;
								}
								// Stored unmodifiable, so later readers cannot change the saved
								// set.
								mutablePreferences.set(key, DesugarCollections.unmodifiableSet(todaySet));
								entryCount++;
							} else {
								key.getClass();
								mutablePreferences.checkMutable();
								prefsMap.remove(key);
							}
						}
					}
					// Example: three sets, two containing today's key, store countKey = 2; if none
					// survive, countKey is removed instead of being set to 0.
					if (entryCount == 0) {
						countKey.getClass();
						mutablePreferences.checkMutable();
						prefsMap.remove(countKey);
					} else {
						mutablePreferences.set(countKey, Long.valueOf(entryCount));
					}

					return null;
				}
				case 17:
					// Cases 17 to 21 are Boolean character tests: '-' for 17 and 18, 'T' or 't'
					// for 19, ':' for 20 and 21.
					return ((Character) obj).charValue() == '-';
				case 18:
					return ((Character) obj).charValue() == '-';
				case 19: {
					char ch = ((Character) obj).charValue();
					return ch == 'T' || ch == 't';
				}
				case 20:
					return ((Character) obj).charValue() == ':';
				case 21:
					return ((Character) obj).charValue() == ':';
				case 22: {
				char charValue = ((Character) obj).charValue();
				// 48 to 57 are the ASCII codes of '0' to '9', so only those ten characters pass.
				boolean inAscii = 48 <= charValue && charValue < 58;
				return inAscii;
				}
				case 23: {
					DescriptorBuilder jsonBuilder = (DescriptorBuilder) obj;
					jsonBuilder.getClass();
					// Five named elements are registered in this order, each with a
					// DeferredDescriptor over OptimizerCallback kinds 12 to 16.
					DescriptorBuilder.element(jsonBuilder, "JsonPrimitive", 
					new DeferredDescriptor(new OptimizerCallback(12)));

					DescriptorBuilder.element(jsonBuilder, "JsonNull", 
					new DeferredDescriptor(new OptimizerCallback(13)));

					DescriptorBuilder.element(jsonBuilder, "JsonLiteral", 
					new DeferredDescriptor(new OptimizerCallback(14)));

					DescriptorBuilder.element(jsonBuilder, "JsonObject", 
					new DeferredDescriptor(new OptimizerCallback(15)));

					DescriptorBuilder.element(jsonBuilder, "JsonArray", 
					new DeferredDescriptor(new OptimizerCallback(16)));
					
					return ob3.a;
				}
				case 24: {
					Map.Entry entry = (Map.Entry) obj;
					entry.getClass();
					String key = (String) entry.getKey();
					cl1 value = (cl1) entry.getValue();
					StringBuilder sb = new StringBuilder();
					// The key is written by JsonEscaper.appendQuoted and followed by ':' and the
					// value's string form, with no space between.
					JsonEscaper.appendQuoted(key, sb);
					sb.append(':');
					sb.append(value);
					return sb.toString();
				}
				case 25:
					// Bind indexes start at 1. Gives the id of the category with this fixed code
					// name, or 0 when none matches.
					query = ((DbConnection) obj).prepare("SELECT id FROM categorias WHERE cod_nombre == ?");
					int index = 1;
					try {
						query.bindText(index, "00cn_other");
						int result;
						result = query.step() ? (int) query.getLong(0) : 0;
						return result;
					} finally {
						query.close();
					}
				case 26: {
					// Every category, returned as an array; an empty table gives a zero-length
					// array.
					query = ((DbConnection) obj).prepare("SELECT * FROM categorias");
					try {
						final int _cursorIndexOfId = CloseableUtils.columnIndex(query, "id");
						final int _cursorIndexOfNombre = CloseableUtils.columnIndex(query, "cod_nombre");
						final int _cursorIndexOfColor = CloseableUtils.columnIndex(query, "cod_color");
						final int _cursorIndexOfIcono = CloseableUtils.columnIndex(query, "cod_icono");
						final ArrayList _tmpResult = new ArrayList();
						while (query.step()) {
							final int _tmpId;
							_tmpId = (int) query.getLong(_cursorIndexOfId);
							final String _tmpNombre;
							if (query.isNull(_cursorIndexOfNombre)) {
								_tmpNombre = null;
							} else {
								_tmpNombre = query.getText(_cursorIndexOfNombre);
							}
							final int _tmpColor;
							_tmpColor = (int) query.getLong(_cursorIndexOfColor);
							final int _tmpIcono;
							_tmpIcono = (int) query.getLong(_cursorIndexOfIcono);
							// The constructor takes id, color, icon, then name, which differs from
							// the column order read above.
							_tmpResult.add(new CategoryStyle(_tmpId, _tmpColor, _tmpIcono, _tmpNombre));
						}
						final CategoryStyle[] _tmpResultArray = (CategoryStyle[]) _tmpResult.toArray(new CategoryStyle[0]);
						return _tmpResultArray;
					} finally {
						query.close();
					}
				} case 27: {
					// Only categories used by at least one habit, sorted by cod_color and returned
					// as a list, unlike the array that case 26 returns.
					query = ((DbConnection) obj).prepare("SELECT * FROM Categorias WHERE id in (SELECT categoria FROM (SELECT * FROM Habitos)) ORDER BY cod_color");
					try {
						final int _cursorIndexOfId = CloseableUtils.columnIndex(query, "id");
						final int _cursorIndexOfNombre = CloseableUtils.columnIndex(query, "cod_nombre");
						final int _cursorIndexOfColor = CloseableUtils.columnIndex(query, "cod_color");
						final int _cursorIndexOfIcono = CloseableUtils.columnIndex(query, "cod_icono");
						final ArrayList _tmpResult = new ArrayList();
						while (query.step()) {
							final int _tmpId;
							_tmpId = (int) query.getLong(_cursorIndexOfId);
							final String _tmpNombre;
							if (query.isNull(_cursorIndexOfNombre)) {
								_tmpNombre = null;
							} else {
								_tmpNombre = query.getText(_cursorIndexOfNombre);
							}
							final int _tmpColor;
							_tmpColor = (int) query.getLong(_cursorIndexOfColor);
							final int _tmpIcono;
							_tmpIcono = (int) query.getLong(_cursorIndexOfIcono);
							_tmpResult.add(new CategoryStyle(_tmpId, _tmpColor, _tmpIcono, _tmpNombre));
						}
						return _tmpResult;
					} finally {
						query.close();
					}
				} case 28: {
					// Clears every category row and returns null.
					query = ((DbConnection) obj).prepare("DELETE FROM categorias");
					try {
						query.step();
						return null;
					} finally {
						query.close();
					}
				} default:
					query = ((DbConnection) obj).prepare("UPDATE habitoxdia set numRacha = 0 WHERE id_HXD IN (SELECT id FROM habitos WHERE tipoFrecuencia == 2 AND tipoPeriodo == 0)");
					try {
						query.step();
						return null;
					} finally {
						query.close();
					}
			}
		} catch (Throwable thrown) {
			// rethrowUnchecked never returns; the throw keyword only satisfies the compiler. The
			// original throwable, checked or not, reaches the caller unchanged.
			throw rethrowUnchecked(thrown);
		}
	}

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the throwable
        // keeps its real type.
        throw (T) thrown;
    }
}
