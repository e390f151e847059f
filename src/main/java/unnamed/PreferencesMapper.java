/*
 * Migrates preference entries into an m02 map without overwriting keys the map already has. invoke
 * builds a fresh instance holding the view and the current map, then runs invokeSuspend.
 * invokeSuspend reads every entry from the view and keeps those allowed by its key set. It copies
 * Set values, drops keys already present, and adds the remaining entries of supported types to a
 * copy of the current map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PreferencesMapper extends r23 implements SuspendFunction3 {
    public m02 mutablePreferences;
    public qv2 sharedPreferencesView;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps each pair of inputs on its own object, so concurrent calls
        // do not share the two fields.
        PreferencesMapper mapper = new PreferencesMapper(3, (h60) obj3);
        mapper.sharedPreferencesView = (qv2) obj;
        mapper.mutablePreferences = (m02) obj2;
        return mapper.invokeSuspend(ob3.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HabitUtils.throwIfFailed(obj);
        qv2 view = this.sharedPreferencesView;
        m02 current = this.mutablePreferences;
        // Existing keys are reduced to their string names (hb2.a) so they can be compared with the
        // view's String keys.
        Iterable keySet = current.a().keySet();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(keySet, 10));
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            arrayList.add(((hb2) it.next()).a);
        }
        Map<String, ?> preferences = view.a.getAll();
        preferences.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : preferences.entrySet()) {
            String str = (String) entry.getKey();
            Set set = view.b;
            // A null key set means keep every entry; otherwise only listed keys pass.
            if (set == null || set.contains(str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapUtils.mapCapacity(linkedHashMap.size()));
        Iterator it2 = linkedHashMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            Object key = entry2.getKey();
            Object value = entry2.getValue();
            // Set values are copied into a new LinkedHashSet, so the result does not share the set
            // returned by getAll.
            if (value instanceof Set) {
                value = new LinkedHashSet((Set) value);
            }
            linkedHashMap2.put(key, value);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        Iterator it3 = linkedHashMap2.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry3 = (Map.Entry) it3.next();
            // Keys already in the current map are skipped, so existing values win. Example: the
            // view has theme and count, current has theme, so only count is added.
            if (!arrayList.contains((String) entry3.getKey())) {
                linkedHashMap3.put(entry3.getKey(), entry3.getValue());
            }
        }
        // Works on a copy of current's map created with flag false; current itself is not changed.
        m02 migrated = new m02(new LinkedHashMap(current.a()), false);
        Iterator it4 = linkedHashMap3.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry4 = (Map.Entry) it4.next();
            String str2 = (String) entry4.getKey();
            Object value2 = entry4.getValue();
            // Only Boolean, Float, Integer, Long, String and Set values are carried over; values
            // of any other type are silently dropped.
            if (value2 instanceof Boolean) {
                str2.getClass();
                migrated.d(new hb2(str2), value2);
            } else if (value2 instanceof Float) {
                str2.getClass();
                migrated.d(new hb2(str2), value2);
            } else if (value2 instanceof Integer) {
                str2.getClass();
                migrated.d(new hb2(str2), value2);
            } else if (value2 instanceof Long) {
                str2.getClass();
                migrated.d(new hb2(str2), value2);
            } else if (value2 instanceof String) {
                str2.getClass();
                migrated.d(new hb2(str2), value2);
            } else if (value2 instanceof Set) {
                str2.getClass();
                migrated.d(new hb2(str2), (Set) value2);
            }
        }
        // The result wraps another copy of the migrated map, this time with flag true.
        return new m02(new LinkedHashMap(migrated.a()), true);
    }

    public PreferencesMapper(int arity, h60 completion) {
        super(arity, completion);
    }
}
