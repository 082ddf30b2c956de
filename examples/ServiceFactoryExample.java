package kd.fi.er.example;

import kd.fi.er.servicehelper.ServiceFactory;

/**
 * Uses ServiceFactory as a calling module does: resolves its trip service, then each name given.
 */
public class ServiceFactoryExample {

    /** The calling module's interface; its simple name is the registry key. */
    public interface ITripService {
    }

    /**
     * Prints whether both lookups give one instance, then what each named service resolves to.
     */
    public static void main(String[] args) {
        ITripService trip = ServiceFactory.getService(ITripService.class);
        System.out.println("getService(ITripService.class) == getService(\"ITripService\"): "
            + (trip == ServiceFactory.getService("ITripService")));
        for (String name : args) {
            try {
                System.out.println(name + ": " + ServiceFactory.getService(name).getClass().getName());
            } catch (RuntimeException e) {
                System.out.println(name + ": " + e.getMessage());
            }
        }
    }
}
