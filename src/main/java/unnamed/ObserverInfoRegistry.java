/*
 * Sorts lifecycle observer classes by how their callbacks are dispatched and caches the answer per
 * class in typeCache. Type 2 means generated adapter constructors were found and stored in
 * adapterCache, either the class's own or those collected from its observer supertypes. Type 1 is
 * the fallback: no canonical name, annotated methods, any supertype of type 1, or nothing found.
 * resolveCallbackType looks first for a generated adapter class, then scans for OnLifecycleEvent
 * methods, then recurses over the superclass and interfaces. createAdapter instantiates one stored
 * constructor for an observer. Both maps are plain HashMaps with no locking.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class ObserverInfoRegistry {
    /**
     * Maps an observer Class to its Integer callback type.
     */
    public static final HashMap typeCache = new HashMap();
    /**
     * Maps an observer Class to the list of adapter constructors used for type 2.
     */
    public static final HashMap adapterCache = new HashMap();

    public static Object createAdapter(Constructor adapterConstructor, LifecycleObserver fullLifecycleObserver) {
        try {
            return adapterConstructor.newInstance(fullLifecycleObserver);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int resolveCallbackType(Class observerClass) {
        HashMap hashMap = typeCache;
        Integer num = (Integer) hashMap.get(observerClass);
        if (num != null) {
            return num.intValue();
        }
        int i = 1;
        // Classes with no canonical name, such as anonymous or local classes, cannot have a named
        // adapter, so they are cached as type 1.
        if (observerClass.getCanonicalName() == null) {
            hashMap.put(observerClass, 1);
            return 1;
        }
        Constructor constructor = null;
        try {
            Package packageR = observerClass.getPackage();
            String canonicalName = observerClass.getCanonicalName();
            String name = packageR != null ? packageR.getName() : "";
            if (name.length() != 0) {
                // The package prefix and its dot are removed, and nested-class dots become
                // underscores. Example: a.b.Outer.Inner becomes Outer.Inner, then
                // Outer_Inner_LifecycleAdapter, which is looked up as
                // a.b.Outer_Inner_LifecycleAdapter.
                canonicalName = canonicalName.substring(name.length() + 1);
            }
            String adapterName = StringsHelper.replace(canonicalName, ".", "_").concat("_LifecycleAdapter");
            // The adapter must declare a constructor whose single parameter is the observer class.
            constructor = Class.forName(name.length() != 0 ? name + "." + adapterName : adapterName)
                    .getDeclaredConstructor(observerClass);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
        } catch (ClassNotFoundException e) {
            // no generated adapter for this observer
        } catch (NoSuchMethodException e2) {
            // This path returns 0 without caching, so a later call tries the lookup again.
            ExceptionHelper.propagate(e2);
            return 0;
        }
        HashMap hashMap2 = adapterCache;
        if (constructor != null) {
            // The class's own adapter is stored as a single-element list.
            hashMap2.put(observerClass, TimeFormatter.listOf(constructor));
            i = 2;
        } else {
            LifecycleMethodsCache methodsCache = LifecycleMethodsCache.INSTANCE;
            HashMap hasMethodsMap = methodsCache.hasLifecycleMethods;
            Boolean cached = (Boolean) hasMethodsMap.get(observerClass);
            boolean hasLifecycleMethods;
            if (cached == null) {
                Method[] declaredMethods;
                try {
                    declaredMethods = observerClass.getDeclaredMethods();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                            e);
                }
                hasLifecycleMethods = false;
                for (Method method : declaredMethods) {
                    if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                        // When an annotated method exists, the method info is built and the type
                        // stays 1.
                        methodsCache.createInfo(observerClass, declaredMethods);
                        hasLifecycleMethods = true;
                        break;
                    }
                }
                if (!hasLifecycleMethods) {
                    // A negative answer is cached, so the class's methods are not scanned again.
                    hasMethodsMap.put(observerClass, Boolean.FALSE);
                }
            } else {
                hasLifecycleMethods = cached;
            }
            if (!hasLifecycleMethods) {
                Class superclass = observerClass.getSuperclass();
                ArrayList arrayList = null;
                if (!(superclass == null || !LifecycleObserver.class.isAssignableFrom(superclass))) {
                    // If any observer supertype needs type 1, the whole class does, and that
                    // result is cached right away.
                    if (resolveCallbackType(superclass) == 1) {
                        hashMap.put(observerClass, 1);
                        return 1;
                    }
                    // The superclass's list is copied so that adding interface adapters never
                    // changes the superclass's cached entry; this needs the superclass to have an
                    // entry in adapterCache.
                    arrayList = new ArrayList((Collection) hashMap2.get(superclass));
                }
                Class[] interfaces = observerClass.getInterfaces();
                int length = interfaces.length;
                for (int i2 = 0; i2 < length; i2++) {
                    Class cls3 = interfaces[i2];
                    if (cls3 != null && LifecycleObserver.class.isAssignableFrom(cls3)) {
                        if (resolveCallbackType(cls3) == 1) {
                            hashMap.put(observerClass, 1);
                            return 1;
                        }
                        if (arrayList == null) {
                            arrayList = new ArrayList();
                        }
                        arrayList.addAll((Collection) hashMap2.get(cls3));
                    }
                }
                // A list exists only if some observer supertype contributed one; otherwise the
                // type stays 1.
                if (arrayList != null) {
                    hashMap2.put(observerClass, arrayList);
                    i = 2;
                }
            }
        }
        hashMap.put(observerClass, Integer.valueOf(i));
        return i;
    }
}
