package kd.fi.er.mservice.bill;

import kd.fi.er.servicehelper.ServiceFactoryTest;

/**
 * The calling module's implementation at the class name the registry gives "IErBillService".
 */
public class ErBillServiceImpl implements ServiceFactoryTest.IErBillService {
}
