/*
 * Checks how ServiceFactory resolves services: a registered name yields the one instance of its
 * implementation class, a class is looked up by its simple name, and an unknown or null name
 * throws a RuntimeException whose message begins with that name.
 */
package kd.fi.er.servicehelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import kd.fi.er.mservice.bill.ErBillServiceImpl;

public class ServiceFactoryTest {

    /** The calling module's interface; its simple name is the registry key. */
    public interface IErBillService {
    }

    /** Same simple name as the class registered under "erGetBizBillInfoImpl". */
    static class ErGetBizBillInfoImpl {
    }

    @Test
    void nameGivesTheSingletonOfItsClass() {
        Object service = ServiceFactory.getService("IErBillService");
        assertInstanceOf(ErBillServiceImpl.class, service);
        // The second lookup returns the same object because TypesContainer keeps one instance per
        // class name.
        assertSame(service, ServiceFactory.getService("IErBillService"));
    }

    @Test
    void classIsLookedUpBySimpleNameWithCaseMattering() {
        assertSame(ServiceFactory.getService("IErBillService"), ServiceFactory.getService(IErBillService.class));
        // The registry key starts with a lowercase letter, so this simple name, differing only in
        // case, matches nothing.
        RuntimeException e = assertThrows(RuntimeException.class,
            () -> ServiceFactory.getService(ErGetBizBillInfoImpl.class));
        assertEquals("ErGetBizBillInfoImpl对应的服务实现未找到", e.getMessage());
    }

    @Test
    void unknownOrNullNameFailsWithLocalizedMessage() {
        assertEquals("IFoo对应的服务实现未找到",
            assertThrows(RuntimeException.class, () -> ServiceFactory.getService("IFoo")).getMessage());
        // The cast picks the String overload, and the null name appears as "null" in the message.
        assertEquals("null对应的服务实现未找到",
            assertThrows(RuntimeException.class, () -> ServiceFactory.getService((String)null)).getMessage());
    }
}
