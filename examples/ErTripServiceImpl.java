package kd.fi.er.mservice.bill;

import kd.fi.er.example.ServiceFactoryExample;

/**
 * The calling module's implementation at the class name the registry gives "ITripService".
 */
public class ErTripServiceImpl implements ServiceFactoryExample.ITripService {
}
