/*
 * Holds one page of shop records returned by a list query, along with the paging counters that
 * came with it. ShopListResponse keeps those counters and a list of ListDTO entries. Each ListDTO
 * is a plain holder of shop profile, licence, location, fee and delivery settings, nearly all kept
 * as text. No method computes, validates or converts anything: every getter returns exactly what
 * its setter stored, or null (0 for the two int fields) when nothing was stored. ListDTO is a
 * non-static inner class, so each instance is tied to an enclosing ShopListResponse.
 */
package com.telravex.module.user.net.response;

import java.util.List;

public class ShopListResponse {

    /**
     * The paging counters are stored independently, exactly as given; nothing here derives
     * totalPageCount from total and pageSize or checks that they agree. Each is an Integer and may
     * be null, and unboxing a null one into an int throws NullPointerException.
     */
    private Integer total;
    /**
     * This class does not fix whether the first page is numbered 0 or 1; it only carries the value
     * it received.
     */
    private Integer pageIndex;
    private Integer pageSize;
    private Integer totalPageCount;
    /**
     * Entries are ListDTO instances. The field stays null rather than empty when nothing was
     * assigned, so callers that iterate must check for null first.
     */
    private List<ListDTO> list;

    public Integer getTotal() {
        return total;
    }

    /**
     * Accepts null and stores it unchanged. Nothing compares it with the size of list, so total
     * can exceed the number of entries actually held.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Returns the stored index as is; it is neither advanced nor tied to which items are currently
     * in list.
     */
    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returned as stored, never recomputed; for example, total 45 with pageSize 20 does not make
     * this return 3 unless 3 was stored.
     */
    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(Integer totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later additions or removals on
     * that list show up through getList, and the reverse.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Non-static inner class: creating one needs an enclosing ShopListResponse, written as
     * outer.new ListDTO(), and each instance keeps a hidden reference to that outer object. Inside
     * this body, its own pageSize field shadows the outer one.
     */
    public class ListDTO {
        /**
         * The numeric id and the textual uuid are separate identifiers with no link enforced
         * between them here; uuids is a third, independent string field.
         */
        private Integer id;
        private String uuid;
        private String name;
        private String addrName;
        private Integer medCount;
        private String shopUrl;
        private String districtCode;
        private String provinceCode;
        private String provinceName;
        private String cityName;
        private String regions;
        private String adminName;
        private String medPersonAll;
        private String adminPhone;
        private String shopInfo;
        private String adminAccount;
        private String legalPersonName;
        private String idcardNum;
        private String logoUrl;//logo url
        private String backgroundPicUrl;//背景图url
        private String businessLicenseUrl;//营业执照图片地址
        private String adminAvaUrl;//管理员头像地址
        private String buyMedicineDonfigId;//前台购药配置id
        private String businessLicenseNum;//营业执照编号
        private String medPersonSignUrl;//授权委托书地址
        private String medLicenseUrl;//经营面积证明地址
        private String medSellUrl;//drugstore销售品种证明地址
        private String medPersionQuaUrl;//药师资格地址证书地址
        private String medQuaUrl;//药品资质证明地址
        private String medSupplierInfoUuid;
        private String medInsUrl;
        private String medLicenseNum;
        private String areaCode;
        private String basicFreightReductionFee;//基础起送满减金额
        private String distance;
        private String shopCode;
        /**
         * shopStatus, supplierType, status and isDeleted are raw Integer codes. No constants or
         * checks in this class give them meaning, and any of them may be null.
         */
        private Integer shopStatus;
        private Integer supplierType;
        private Integer status;//审核状态
        private String initialFreightFee;
        private String legalPersonPhone;
        private String idcardFrontUrl;
        private String idcardBackUrl;
        /**
         * Boolean wrapper, so it has three states: true, false, and null when unset. Using it
         * directly in an if condition unboxes it and throws NullPointerException when it is null.
         */
        private Boolean ifSelected;


        /**
         * Codes for province, city, district and area sit beside the matching names as separate
         * fields. Setting one never updates another, so a code and its name can disagree.
         */
        private String cityCode;


        /**
         * Declared as Object, so the stored value keeps whatever runtime type it was assigned.
         * Readers must test it with instanceof before casting; a wrong cast fails with
         * ClassCastException.
         */
        private Object cityNameList;
        private String medInsNum;


        private String medQuaNum;
        private String medSellNum;
        private String supName;
        private String districtName;
        /**
         * Coordinates are text. Converting them with Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException when the field is
         * null.
         */
        private String latitude;

        private String longitude;
        private Integer isDeleted;
        /**
         * Fee and freight amounts from here through basicFreightReductionRequirementFee are all
         * strings, as are initialFreightFee and basicFreightReductionFee above. Any sum or
         * threshold check needs parsing first, and comparing them as strings orders "10" before
         * "9".
         */
        private String minPostFee;//微商起送金额（最低生成地址门槛，单位元）
        private String packingFee;//6 打包费用数(单位元)
        private String expressMethod;//9 是否启用快递邮寄
        private String freight;// 10 基本运费
        private String basicFreightFee;//7 基本运费起送费（el-input框数值）
        private String basicFreightReductionRequirementFee;//8 基本运费满减条件金额（el-input框数值）
        private String chainDrugstores;//3 所属连锁 （单选框 无|否 为 0:无|4:否，有为所选连锁uuid或者name）
        private String deliveryWay;//11 配送上线（编号）
        private String deliveryWayhandle;//11 配送上线（汉字name）
        private String deliveryPriority;// 12 配送优先（编号）

        /**
         * The four time fields are independent strings; nothing here pairs startTime with endTime
         * or checks that an end comes after its start.
         */
        private String startTime;// 13(开始时间)  选了配送优先，选哪个就将他的时间传进去，如果是第三种，就传参省略
        private String endTime;// 15(结束时间)  选了配送优先，选哪个就将他的时间传进去，如果是第三种，就传参省略
        private String deliveryStartTime;// 14(开始时间)  选了配送优先，选哪个就将他的时间传进去，如果是第三种，就传参省略
        private String deliveryEndTime;// 16(结束时间)  选了配送优先，选哪个就将他的时间传进去，如果是第三种，就传参省略
        /**
         * Audit fields are kept as text, in whatever format they arrived; no date parsing happens
         * in this class.
         */
        private String createTime;//创建时间
        private String createBy;//创建者
        private String updateTime;//修改时间
        private String updateBy;//修改者



        /**
         * Inside ListDTO, the name pageSize resolves to ListDTO's own int field, not to
         * ShopListResponse.pageSize; reaching the outer value needs
         * ShopListResponse.this.pageSize. Returns 0 when never set, because int fields start at
         * zero.
         */
        public int getPageSize() {
            return pageSize;
        }

        /**
         * Takes a primitive int, so passing in the outer Integer from
         * ShopListResponse.getPageSize() unboxes it and throws NullPointerException if that value
         * is null.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }


        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        /**
         * These fields are declared after the accessors that use them, which Java allows. Being
         * primitives, they are never null and default to 0.
         */
        private int pageNo;
        private int pageSize;



        /**
         * Delivery scope, timing and area settings are split into separate b2c and o2o strings;
         * o2oDeliveryScopeHandle has no b2c counterpart.
         */
        private String b2cDeliveryScope;
        private String b2cDeliveryAging;
        private String b2cDeliveryArea;
        private String o2oDeliveryScope;
        private String o2oDeliveryArea;
        private String o2oDeliveryScopeHandle;
        private String o2oDeliveryAging;
        private String uuids;

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public void setLegalPersonPhone(String legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
        }

        public String getIdcardBackUrl() {
            return idcardBackUrl;
        }

        public void setIdcardBackUrl(String idcardBackUrl) {
            this.idcardBackUrl = idcardBackUrl;
        }

        public String getBasicFreightReductionFee() {
            return basicFreightReductionFee;
        }

        public void setBasicFreightReductionFee(String basicFreightReductionFee) {
            this.basicFreightReductionFee = basicFreightReductionFee;
        }

        /**
         * freightIndividualization is declared further down. As an Integer, it returns null when
         * unset, which is distinct from the 0 its field comment gives for not selected.
         */
        public Integer getFreightIndividualization() {
            return freightIndividualization;
        }

        public void setFreightIndividualization(Integer freightIndividualization) {
            this.freightIndividualization = freightIndividualization;
        }

        public String getExpressMethod() {
            return expressMethod;
        }

        public void setExpressMethod(String expressMethod) {
            this.expressMethod = expressMethod;
        }

        private Integer freightIndividualization;//是否选择个性化运费 0 不选
        public String getMedSellUrl() {
            return medSellUrl;
        }

        public void setMedSellUrl(String medSellUrl) {
            this.medSellUrl = medSellUrl;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getO2oDeliveryScope() {
            return o2oDeliveryScope;
        }

        public void setO2oDeliveryScope(String o2oDeliveryScope) {
            this.o2oDeliveryScope = o2oDeliveryScope;
        }

        /**
         * Reads medPersonName, declared just below. It is a field separate from medPersonAll and
         * medPersionQuaUrl, and nothing links the three.
         */
        public String getMedPersonName() {
            return medPersonName;
        }

        public void setMedPersonName(String medPersonName) {
            this.medPersonName = medPersonName;
        }

        private String medPersonName;


        public String getAdminAccount() {
            return adminAccount;
        }

        public void setAdminAccount(String adminAccount) {
            this.adminAccount = adminAccount;
        }

        public String getMedInsNum() {
            return medInsNum;
        }

        public void setMedInsNum(String medInsNum) {
            this.medInsNum = medInsNum;
        }

        /**
         * The Integer id may be null. Comparing two ids with == compares Integer objects rather
         * than values, so equals is needed for a value comparison.
         */
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSupName() {
            return supName;
        }

        public void setSupName(String supName) {
            this.supName = supName;
        }

        public Boolean getIfSelected() {
            return ifSelected;
        }

        public void setIfSelected(Boolean ifSelected) {
            this.ifSelected = ifSelected;
        }

        /**
         * medCount is stored, never counted here, and may be null.
         */
        public Integer getMedCount() {
            return medCount;
        }

        public void setMedCount(Integer medCount) {
            this.medCount = medCount;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(String shopInfo) {
            this.shopInfo = shopInfo;
        }

        public String getDeliveryWayhandle() {
            return deliveryWayhandle;
        }

        public void setDeliveryWayhandle(String deliveryWayhandle) {
            this.deliveryWayhandle = deliveryWayhandle;
        }

        public String getDeliveryEndTime() {
            return deliveryEndTime;
        }

        public void setDeliveryEndTime(String deliveryEndTime) {
            this.deliveryEndTime = deliveryEndTime;
        }

        public String getBasicFreightFee() {
            return basicFreightFee;
        }

        public void setBasicFreightFee(String basicFreightFee) {
            this.basicFreightFee = basicFreightFee;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getMedInsUrl() {
            return medInsUrl;
        }

        public void setMedInsUrl(String medInsUrl) {
            this.medInsUrl = medInsUrl;
        }

        public String getB2cDeliveryScope() {
            return b2cDeliveryScope;
        }

        public void setB2cDeliveryScope(String b2cDeliveryScope) {
            this.b2cDeliveryScope = b2cDeliveryScope;
        }

        public String getMedSellNum() {
            return medSellNum;
        }

        public void setMedSellNum(String medSellNum) {
            this.medSellNum = medSellNum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMedPersonSignUrl() {
            return medPersonSignUrl;
        }

        public void setMedPersonSignUrl(String medPersonSignUrl) {
            this.medPersonSignUrl = medPersonSignUrl;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getDeliveryStartTime() {
            return deliveryStartTime;
        }

        public void setDeliveryStartTime(String deliveryStartTime) {
            this.deliveryStartTime = deliveryStartTime;
        }

        public Integer getSupplierType() {
            return supplierType;
        }

        public void setSupplierType(Integer supplierType) {
            this.supplierType = supplierType;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Returns uuids as one unsplit string, independent of getUuid.
         */
        public String getUuids() {
            return uuids;
        }

        public void setUuids(String uuids) {
            this.uuids = uuids;
        }

        public String getO2oDeliveryArea() {
            return o2oDeliveryArea;
        }

        public void setO2oDeliveryArea(String o2oDeliveryArea) {
            this.o2oDeliveryArea = o2oDeliveryArea;
        }

        public String getInitialFreightFee() {
            return initialFreightFee;
        }

        public void setInitialFreightFee(String initialFreightFee) {
            this.initialFreightFee = initialFreightFee;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getRegions() {
            return regions;
        }

        public void setRegions(String regions) {
            this.regions = regions;
        }

        /**
         * distance is a string with no unit or numeric form fixed here; it is returned as stored.
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getMedLicenseNum() {
            return medLicenseNum;
        }

        public void setMedLicenseNum(String medLicenseNum) {
            this.medLicenseNum = medLicenseNum;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public void setBusinessLicenseUrl(String businessLicenseUrl) {
            this.businessLicenseUrl = businessLicenseUrl;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getB2cDeliveryAging() {
            return b2cDeliveryAging;
        }

        public void setB2cDeliveryAging(String b2cDeliveryAging) {
            this.b2cDeliveryAging = b2cDeliveryAging;
        }

        public String getMedQuaNum() {
            return medQuaNum;
        }

        public void setMedQuaNum(String medQuaNum) {
            this.medQuaNum = medQuaNum;
        }

        public String getAddrName() {
            return addrName;
        }

        public void setAddrName(String addrName) {
            this.addrName = addrName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getBackgroundPicUrl() {
            return backgroundPicUrl;
        }

        public void setBackgroundPicUrl(String backgroundPicUrl) {
            this.backgroundPicUrl = backgroundPicUrl;
        }

        public String getIdcardNum() {
            return idcardNum;
        }

        public void setIdcardNum(String idcardNum) {
            this.idcardNum = idcardNum;
        }

        public Integer getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(Integer shopStatus) {
            this.shopStatus = shopStatus;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * isDeleted is an Integer code, not a Boolean; null, 0 and any other value are all passed
         * through without interpretation.
         */
        public Integer getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(Integer isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getPackingFee() {
            return packingFee;
        }

        public void setPackingFee(String packingFee) {
            this.packingFee = packingFee;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * deliveryWay and deliveryWayhandle are independent fields; setting one leaves the other
         * unchanged, so the two can disagree.
         */
        public String getDeliveryWay() {
            return deliveryWay;
        }

        public void setDeliveryWay(String deliveryWay) {
            this.deliveryWay = deliveryWay;
        }

        public String getMedPersionQuaUrl() {
            return medPersionQuaUrl;
        }

        public void setMedPersionQuaUrl(String medPersionQuaUrl) {
            this.medPersionQuaUrl = medPersionQuaUrl;
        }

        public String getDeliveryPriority() {
            return deliveryPriority;
        }

        public void setDeliveryPriority(String deliveryPriority) {
            this.deliveryPriority = deliveryPriority;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getMedQuaUrl() {
            return medQuaUrl;
        }

        public void setMedQuaUrl(String medQuaUrl) {
            this.medQuaUrl = medQuaUrl;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        /**
         * Returns the raw string; telling a code apart from a chain uuid or name, as the field
         * comment describes, is left to the caller.
         */
        public String getChainDrugstores() {
            return chainDrugstores;
        }

        public void setChainDrugstores(String chainDrugstores) {
            this.chainDrugstores = chainDrugstores;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getIdcardFrontUrl() {
            return idcardFrontUrl;
        }

        public void setIdcardFrontUrl(String idcardFrontUrl) {
            this.idcardFrontUrl = idcardFrontUrl;
        }

        public String getAdminAvaUrl() {
            return adminAvaUrl;
        }

        public void setAdminAvaUrl(String adminAvaUrl) {
            this.adminAvaUrl = adminAvaUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getMinPostFee() {
            return minPostFee;
        }

        public void setMinPostFee(String minPostFee) {
            this.minPostFee = minPostFee;
        }

        public String getBuyMedicineDonfigId() {
            return buyMedicineDonfigId;
        }

        public void setBuyMedicineDonfigId(String buyMedicineDonfigId) {
            this.buyMedicineDonfigId = buyMedicineDonfigId;
        }

        public String getMedSupplierInfoUuid() {
            return medSupplierInfoUuid;
        }

        public void setMedSupplierInfoUuid(String medSupplierInfoUuid) {
            this.medSupplierInfoUuid = medSupplierInfoUuid;
        }

        public String getBusinessLicenseNum() {
            return businessLicenseNum;
        }

        public void setBusinessLicenseNum(String businessLicenseNum) {
            this.businessLicenseNum = businessLicenseNum;
        }

        public String getMedLicenseUrl() {
            return medLicenseUrl;
        }

        public void setMedLicenseUrl(String medLicenseUrl) {
            this.medLicenseUrl = medLicenseUrl;
        }

        public String getB2cDeliveryArea() {
            return b2cDeliveryArea;
        }

        public void setB2cDeliveryArea(String b2cDeliveryArea) {
            this.b2cDeliveryArea = b2cDeliveryArea;
        }

        public String getBasicFreightReductionRequirementFee() {
            return basicFreightReductionRequirementFee;
        }

        public void setBasicFreightReductionRequirementFee(String basicFreightReductionRequirementFee) {
            this.basicFreightReductionRequirementFee = basicFreightReductionRequirementFee;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getAdminPhone() {
            return adminPhone;
        }

        public void setAdminPhone(String adminPhone) {
            this.adminPhone = adminPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getO2oDeliveryAging() {
            return o2oDeliveryAging;
        }

        public void setO2oDeliveryAging(String o2oDeliveryAging) {
            this.o2oDeliveryAging = o2oDeliveryAging;
        }

        public String getMedPersonAll() {
            return medPersonAll;
        }

        public void setMedPersonAll(String medPersonAll) {
            this.medPersonAll = medPersonAll;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getO2oDeliveryScopeHandle() {
            return o2oDeliveryScopeHandle;
        }

        public void setO2oDeliveryScopeHandle(String o2oDeliveryScopeHandle) {
            this.o2oDeliveryScopeHandle = o2oDeliveryScopeHandle;
        }

        public Object getCityNameList() {
            return cityNameList;
        }

        /**
         * Accepts any object, including null, and keeps that reference; later changes to a mutable
         * value stay visible through getCityNameList.
         */
        public void setCityNameList(Object cityNameList) {
            this.cityNameList = cityNameList;
        }
    }
}
