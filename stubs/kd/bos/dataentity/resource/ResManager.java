// Stand-in for the platform's ResManager, which no registry serves: only the member that
// ServiceFactory calls.
package kd.bos.dataentity.resource;

public class ResManager {

    /**
     * Returns the default text, since no translations ship with this project; given args fill
     * its placeholders.
     */
    public static String loadKDString(String description, String resourceId, String systemType, Object... args) {
        // With no args the text comes back unchanged, so the caller can still fill a %s itself.
        return args == null || args.length == 0 ? description : String.format(description, args);
    }
}
