// Stand-in for the platform's TypesContainer, which no registry serves: only the member that
// ServiceFactory calls.
package kd.bos.dataentity;

import java.util.HashMap;
import java.util.Map;

public class TypesContainer {

    private static final Map<String, Object> singletons = new HashMap<>();

    /**
     * Returns the one instance of the named class, creating it on the first call.
     */
    public static synchronized Object getOrRegisterSingletonInstance(String className) {
        // A lock rather than ConcurrentHashMap.computeIfAbsent: a service whose constructor looks
        // up another service re-enters here, which a lock allows and computeIfAbsent refuses.
        Object instance = singletons.get(className);
        if (instance == null) {
            try {
                // The context class loader sees the calling module's classes.
                ClassLoader loader = Thread.currentThread().getContextClassLoader();
                instance = Class.forName(className, true, loader).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + className, e);
            }
            singletons.put(className, instance);
        }
        return instance;
    }
}
