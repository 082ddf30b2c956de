/*
 * Resolves a service name to the fully qualified name of an implementation class, then returns the
 * instance that TypesContainer gives for that class. A static string-to-string map is filled once
 * in the class's static initializer and is only read afterwards. Callers either pass a name
 * directly or pass a Class, whose simple name becomes the lookup key. An unknown name fails at
 * once with a localized RuntimeException instead of returning null.
 */
package kd.fi.er.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.resource.ResManager;

/**
 * All state is the static map, so every caller in the process sees the same registrations and
 * there is nothing to construct or initialize before calling getService.
 */
public class ServiceFactory {

    // 服务名 -> 实现类全名
    private static Map<String, String> serviceMap = new HashMap<>();
    static {
        // Keys are matched exactly and case-sensitively, and each value is stored only as a
        // string; nothing here checks that the class exists or loads it, so a mistyped class name
        // shows up only when TypesContainer is asked for it.
        serviceMap.put("IErExtApi", "kd.fi.er.ext.api.impl.ErExtApiImpl");

        // For getService(Class) to find an entry, the key must equal the simple name of the class
        // the caller passes; here getService(ITripService.class) looks up "ITripService" and
        // yields the ErTripServiceImpl entry.
        serviceMap.put("IErBillService", "kd.fi.er.mservice.bill.ErBillServiceImpl");
        serviceMap.put("ITripService", "kd.fi.er.mservice.bill.ErTripServiceImpl");
        // Not every key follows one convention: some are interface-style names, some plain service
        // names and some the implementation's own simple name, so check how existing callers look
        // a service up before renaming a key.
        serviceMap.put("AgentpayBillSyncService","kd.fi.er.mservice.botp.AgentpayBillSyncServiceImpl");
        serviceMap.put("CasPayBillSynService","kd.fi.er.mservice.botp.CasPayBillSynServiceImpl");
        // The key equals the implementation's simple name, so
        // getService(ApPayableBillSynServiceImpl.class) would resolve it.
        serviceMap.put("ApPayableBillSynServiceImpl","kd.fi.er.mservice.botp.ap_payable.ApPayableBillSynServiceImpl");

        // The key and the class's simple name differ only by the leading I, so passing the
        // implementation class itself would not match this entry.
        serviceMap.put("ICasBillWriteBackService","kd.fi.er.mservice.botp.CasBillWriteBackService");
        serviceMap.put("ICasBillDapWriteBackService","kd.fi.er.mservice.botp.CasBillDapWriteBackService");
        serviceMap.put("InvoiceService", "kd.fi.er.mservice.invoice.InvoiceServiceImpl");

        // A put with a key that is already present replaces the earlier value in HashMap, so a
        // repeated key would leave only the later class reachable, with no error.
        serviceMap.put("ErOrgBizCheckerImpl", "kd.fi.er.mservice.orgcheck.ErOrgBizCheckerImpl");

        // The entries from here on point mostly at the upgrade package; they are registered the
        // same way and looked up through the same two methods.
        serviceMap.put("ExpenseItemUpgradeService", "kd.fi.er.mservice.upgrade.ExpenseItemUpgradeServiceImpl");
        serviceMap.put("ExpenseItemRelatedBillService", "kd.fi.er.mservice.upgrade.ExpenseItemRelatedBillServiceImpl");
        serviceMap.put("RemoveErCacheService", "kd.fi.er.mservice.upgrade.removecache.RemoveErCacheServiceImpl");
        serviceMap.put("UpgradeErKdInvoiceCloudCfgData", "kd.fi.er.mservice.upgrade.UpgradeErKdInvoiceCloudCfgData");
        serviceMap.put("UpgradeExpenseItemInitData", "kd.fi.er.mservice.upgrade.UpgradeExpenseItemInitData");
        serviceMap.put("InoviceCloudCfgfromErToSys", "kd.fi.er.mservice.upgrade.InoviceCloudCfgfromErToSys");
        // 历史数据升级
        serviceMap.put("TripExpenseAtributeHistoryDateUp", "kd.fi.er.mservice.upgrade.TripExpenseAtributeHistoryDateUp");
        serviceMap.put("InvoiceInfoHistoryUp", "kd.fi.er.mservice.upgrade.InvoiceInfoHistoryUp");
        serviceMap.put("TrialOrgDataUpdateServiceImpl", "kd.fi.er.mservice.upgrade.TrialOrgDataUpdateServiceImpl");
        serviceMap.put("RelationNameNumberUpgrade", "kd.fi.er.mservice.upgrade.RelationNameNumberUpgrade");

        serviceMap.put("ErPayeeDataUpgradeServiceImpl", "kd.fi.er.mservice.upgrade.ErPayeeDataUpgradeServiceImpl");
        serviceMap.put("UpgradeLongNumber", "kd.fi.er.mservice.upgrade.UpgradeLongNumber");
        serviceMap.put("UpgradeKdInvoiceCloudCfgSenInfo", "kd.fi.er.mservice.upgrade.UpgradeKdInvoiceCloudCfgSenInfo");

        // The entry is split across two lines only for length; it is a single put like the others.
        serviceMap.put("UpgradeDailyReimExpenseEntryReimDeptField",
            "kd.fi.er.mservice.upgrade.UpgradeDailyReimExpenseEntryReimDeptField");

        serviceMap.put("UpgradeTipsTextToMult", "kd.fi.er.mservice.upgrade.UpgradeTipsTextToMult");
        serviceMap.put("UpgradeRepayMentHistorytData", "kd.fi.er.mservice.upgrade.UpgradeRepayMentHistorytData");

        // The key is shorter than the class's simple name, UpgradeTripStdCtrlDataOfBill, so this
        // entry can only be reached with the string overload using "UpgradeTripStdCtrl"; the Class
        // overload with that class finds nothing and throws.
        serviceMap.put("UpgradeTripStdCtrl", "kd.fi.er.mservice.upgrade.UpgradeTripStdCtrlDataOfBill");
        serviceMap.put("UpgradeCostCompany2LoanCheckEntry",
            "kd.fi.er.mservice.upgrade.UpgradeCostCompany2LoanCheckEntry");
        serviceMap.put("ErBillAndBaseDataPermissionUpgrade",
            "kd.fi.er.mservice.upgrade.permission.ErBillAndBaseDataPermissionUpgrade");
        serviceMap.put("UpgradeFcurpriceHistoryServiceImpl",
                "kd.fi.er.mservice.upgrade.UpgradeFcurpriceHistoryServiceImpl");

        serviceMap.put("UpgradeTripReimMobWriteApplyAddColumnHistory",
            "kd.fi.er.mservice.upgrade.UpgradeTripReimMobWriteApplyAddColumnHistory");
        serviceMap.put("InoviceCurrencyUpgrade", "kd.fi.er.mservice.upgrade.InoviceCurrencyUpgrade");
        serviceMap.put("UpgradeTripReimExpenseFieldImpl", "kd.fi.er.mservice.upgrade.UpgradeTripReimExpenseFieldImpl");
        serviceMap.put("UpdateInvoiceGoodsNameAndGoodsName", "kd.fi.er.mservice.upgrade.UpdateInvoiceGoodsNameAndGoodsName");
        serviceMap.put("UpgradeErExpenseDatailData", "kd.fi.er.mservice.upgrade.UpgradeErExpenseDatailData");
        serviceMap.put("UpgradeEntrustReimburseScope", "kd.fi.er.mservice.upgrade.UpgradeEntrustReimburseScope");
        serviceMap.put("UpgradeApproveTaxServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeApproveTaxServiceImpl");
        serviceMap.put("UpgradeOnaccountamountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeOnaccountamountServiceImpl");
        serviceMap.put("UpgradeApplypayamountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeApplypayamountServiceImpl");
        serviceMap.put("UpgradeInvoiceTypeEKServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeInvoiceTypeEKServiceImpl");
        serviceMap.put("UpgradeTripReimburseTripSumImpl", "kd.fi.er.mservice.upgrade.UpgradeTripReimburseTripSumImpl");
        serviceMap.put("UpgradeBookeddateImpl", "kd.fi.er.mservice.upgrade.UpgradeBookeddateImpl");
        serviceMap.put("UpgradeReimburseImpl", "kd.fi.er.mservice.upgrade.UpgradeReimburseImpl");
        serviceMap.put("UpgradeTripAreaDateEntryHistoryServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeTripAreaDateEntryHistoryServiceImpl");
        serviceMap.put("UpgradeSysParamData", "kd.fi.er.mservice.upgrade.UpgradeSysParamData");
        serviceMap.put("UpgradeTripReimSourseBillIDServiceImpl",
            "kd.fi.er.mservice.upgrade.UpgradeTripReimSourseBillIDServiceImpl");
        serviceMap.put("UpgradeReimctlEntryHistoryServiceImpl",
            "kd.fi.er.mservice.upgrade.UpgradeReimctlEntryHistoryServiceImpl");
        serviceMap.put("UpgradeInvoiceOrderServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeInvoiceOrderServiceImpl");
        serviceMap.put("UpgradeExpenseShareBillServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeExpenseShareBillServiceImpl");
        // The key starts with a lowercase letter while the class is ErGetBizBillInfoImpl; because
        // matching is case-sensitive, the Class overload with that class would not match this
        // entry.
        serviceMap.put("erGetBizBillInfoImpl", "kd.fi.er.business.aef.ErGetBizBillInfoImpl");
        serviceMap.put("DeleteDeprecatedBotpRules", "kd.fi.er.mservice.upgrade.DeleteDeprecatedBotpRules");
        serviceMap.put("UpgradeBizInfoDataServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeBizInfoDataServiceImpl");
        serviceMap.put("UpgradeReimctlExpenseitemsServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeReimctlExpenseitemsServiceImpl");
        serviceMap.put("UpgradeProjectUnitData", "kd.fi.er.mservice.upgrade.UpgradeProjectUnitData");
        serviceMap.put("UpgradeEntrustreimburseData", "kd.fi.er.mservice.upgrade.UpgradeEntrustreimburseData");
        serviceMap.put("UpgradeMergeRule", "kd.fi.er.mservice.upgrade.UpgradeMergeRule");
        serviceMap.put("InsertQuickReimConfigUpgradeServiceImpl", "kd.fi.er.mservice.upgrade.InsertQuickReimConfigUpgradeServiceImpl");
        serviceMap.put("UpgradeInvoiceCurrencyServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeInvoiceCurrencyServiceImpl");
        // This key is separate from "DeleteDeprecatedBotpRules" above, so the two names resolve to
        // two different classes and neither replaces the other.
        serviceMap.put("DeleteDeprecatedBotpRules0909", "kd.fi.er.mservice.upgrade.DeleteDeprecatedBotpRules0909");
        serviceMap.put("DeleteLoanBillDsRelationUpgradeServiceImpl", "kd.fi.er.mservice.upgrade.DeleteLoanBillDsRelationUpgradeServiceImpl");
        serviceMap.put("UpgradeWrioffApplyData", "kd.fi.er.mservice.upgrade.UpgradeWrioffApplyData");
        serviceMap.put("UpgradeIsInvoiceModifyHistoryData", "kd.fi.er.mservice.upgrade.UpgradeIsInvoiceModifyHistoryData");
        serviceMap.put("UpgradeApplyProjectPayAmountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeApplyProjectPayAmountServiceImpl");
        serviceMap.put("UpgradeContractbillPartb", "kd.fi.er.mservice.upgrade.UpgradeContractbillPartb");
        serviceMap.put("UpgradeWithholdingOwer", "kd.fi.er.mservice.upgrade.UpgradeWithholdingOwer");
        serviceMap.put("UpgradePublicreimNonPayAmountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradePublicreimNonPayAmountServiceImpl");
        serviceMap.put("UpgradeApplyProjectServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeApplyProjectServiceImpl");
        serviceMap.put("UpgradeMappingExpenseItemServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeMappingExpenseItemServiceImpl");
        serviceMap.put("RemoveMobPathCacheServiceImpl", "kd.fi.er.mservice.upgrade.removecache.RemoveMobPathCacheServiceImpl");
        serviceMap.put("UpgradeContractServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeContractServiceImpl");
        serviceMap.put("UpgradeContractPayAmountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeContractPayAmountServiceImpl");
        serviceMap.put("UpgradePubreimContractNonPayAmountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradePubreimContractNonPayAmountServiceImpl");
        serviceMap.put("UpgradePublicreimburseOwer", "kd.fi.er.mservice.upgrade.UpgradePublicreimburseOwer");
        // 发票附件升级
        serviceMap.put("UpgradeInvoiceAttachmentV1", "kd.fi.er.mservice.upgrade.UpgradeInvoiceAttachmentV1");
        serviceMap.put("UpgradeInvoiceAttachmentV2", "kd.fi.er.mservice.upgrade.UpgradeInvoiceAttachmentV2");
        serviceMap.put("UpgradeInvoiceAttachmentFixStartTime", "kd.fi.er.mservice.upgrade.UpgradeInvoiceAttachmentFixStartTime");
        serviceMap.put("UpgradeDailyreimburseOwer", "kd.fi.er.mservice.upgrade.UpgradeDailyreimburseOwer");
        serviceMap.put("UpgradeTripreimburseOwer", "kd.fi.er.mservice.upgrade.UpgradeTripreimburseOwer");
        serviceMap.put("UpgradePubOriContNotPayAmountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradePubOriContNotPayAmountServiceImpl");
        serviceMap.put("UpgradeTripLogDelete", "kd.fi.er.mservice.upgrade.UpgradeTripLogDelete");
        serviceMap.put("UpgradeShareItemInOutAmountServiceImpl", "kd.fi.er.mservice.upgrade.UpgradeShareItemInOutAmountServiceImpl");
        serviceMap.put("UpgradeContractPartanewImpl", "kd.fi.er.mservice.upgrade.UpgradeContractPartanewImpl");
        serviceMap.put("UpgradePublicReimBizitemServiceImpl", "kd.fi.er.mservice.upgrade.UpgradePublicReimBizitemServiceImpl");
        // The static block runs once when the class is initialized, before any getService call can
        // read the map, so every entry added here is visible to the first lookup.
        serviceMap.put("ContactIscServiceImpl", "kd.fi.er.mservice.bill.ContactIscServiceImpl");
    }

    /**
     * Looks up the service registered under the simple name of the given class.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        // getSimpleName drops the package, so two classes with the same simple name in different
        // packages share one lookup key. Under erasure the cast checks nothing at this point; if
        // the registered class does not implement T, the ClassCastException surfaces where the
        // caller uses the result as T.
        return (T)getService(clazz.getSimpleName());
    }

    /**
     * Returns the singleton instance of the implementation registered under the given name.
     */
    public static Object getService(String serviceName) {
        // A null serviceName also reaches this lookup; HashMap accepts null as a key, no null key
        // is stored, so the result is null and the branch below throws.
        String className = serviceMap.get(serviceName);
        if (className == null) {
            // The message text comes from ResManager under key "ServiceFactory_0" in resource
            // "fi-er-servicehelper", and String.format fills its %s with the requested name, so
            // the error names the service that was not found.
            throw new RuntimeException(String.format(ResManager.loadKDString("%s对应的服务实现未找到", "ServiceFactory_0",
                "fi-er-servicehelper"), serviceName));
        }
        // The class is loaded and instantiated by TypesContainer from the name string; this class
        // keeps no cache of its own, so what repeated calls share depends only on what
        // TypesContainer returns.
        return TypesContainer.getOrRegisterSingletonInstance(className);
    }

}
