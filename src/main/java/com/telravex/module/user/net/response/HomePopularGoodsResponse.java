/*
 * Holds one goods entry as a flat set of nullable fields, mostly strings, with getters and
 * setters, value-based equals and hashCode, and Android Parcel support. CREATOR rebuilds an object
 * from a Parcel by calling the protected constructor. That constructor must read fields in exactly
 * the order writeToParcel writes them, because a Parcel stores values by position and not by name.
 * The three Integer fields travel as a presence byte, followed by an int only when the value is
 * non-null. The tags field takes part in equals and hashCode but has no slot in the parcel.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Function: 首页商品返回数据
 */

public class HomePopularGoodsResponse implements Parcelable {

    /**
     * Prices, fees, distance and coordinates are kept as strings, so equals compares them by text:
     * "10" and "10.00" count as different values, and any arithmetic needs parsing first.
     */
    private String mallPrice;
    private String commonName;
    private String goodsType;
    private String manufacturer;
    private String thumbnail;
    private String shopName;
    private String shopUuid;
    private String outDrugId;
    private String outId;
    private String companyUuid;
    /**
     * Boxed so an absent value can stay null; the parcel code marks that null with a leading 0
     * byte instead of an int.
     */
    private Integer isPrescription;
    private String supplierUuid;
    private String initialFreightFee;
    private String basicFreightFee;
    private String distance;
    private String deliveryTime;
    private String b2cDeliveryAging;
    private String o2oDeliveryAging;
    private String o2oDeliveryScope;
    private String deliveryWay;
    private String lat;
    private String lon;
    private String packingFee;
    private String basicFreightReductionRequirementFee;
    private String basicFreightReductionFee;
    private Integer orderNum;
    private Integer medType;
    private String linePrice;
    private String shopUrl;
    private String expressMethod;
    /**
     * Declared as Object, so its equality and hash come from whatever runtime type is stored. It
     * is neither written to nor read from the Parcel, so a copy made through CREATOR has tags
     * null.
     */
    private Object tags;
    private String guidePrice;

    /**
     * Reads fields in the same sequence writeToParcel writes them. Inserting, removing or
     * reordering a field in only one of the two methods shifts every later read onto the wrong
     * bytes, giving wrong values or a read past the data.
     */
    protected HomePopularGoodsResponse(Parcel in) {
        mallPrice = in.readString();
        commonName = in.readString();
        goodsType = in.readString();
        manufacturer = in.readString();
        thumbnail = in.readString();
        shopName = in.readString();
        shopUuid = in.readString();
        outDrugId = in.readString();
        outId = in.readString();
        companyUuid = in.readString();
        // A 0 byte means null and no int follows; any other byte means an int follows. Example: a
        // value of 1 was written as byte 1 then int 1, while null was written as byte 0 alone, so
        // reading an int in the null case would consume the bytes of supplierUuid.
        if (in.readByte() == 0) {
            isPrescription = null;
        } else {
            isPrescription = in.readInt();
        }
        supplierUuid = in.readString();
        initialFreightFee = in.readString();
        basicFreightFee = in.readString();
        distance = in.readString();
        deliveryTime = in.readString();
        b2cDeliveryAging = in.readString();
        o2oDeliveryAging = in.readString();
        o2oDeliveryScope = in.readString();
        deliveryWay = in.readString();
        lat = in.readString();
        lon = in.readString();
        packingFee = in.readString();
        basicFreightReductionRequirementFee = in.readString();
        basicFreightReductionFee = in.readString();
        // Same presence-byte scheme as isPrescription; orderNum and medType are read back to back,
        // matching the write order.
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        if (in.readByte() == 0) {
            medType = null;
        } else {
            medType = in.readInt();
        }
        linePrice = in.readString();
        shopUrl = in.readString();
        expressMethod = in.readString();
        // guidePrice is the last value in the parcel; tags is skipped, so it keeps its default
        // null in the rebuilt object.
        guidePrice = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; Parcelable lookup
     * requires a public static field named CREATOR.
     */
    public static final Creator<HomePopularGoodsResponse> CREATOR = new Creator<HomePopularGoodsResponse>() {
        @Override
        public HomePopularGoodsResponse createFromParcel(Parcel in) {
            return new HomePopularGoodsResponse(in);
        }

        @Override
        public HomePopularGoodsResponse[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new HomePopularGoodsResponse[size];
        }
    };

    public String getMallPrice() {
        return mallPrice;
    }

    public void setMallPrice(String mallPrice) {
        this.mallPrice = mallPrice;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUuid() {
        return shopUuid;
    }

    public void setShopUuid(String shopUuid) {
        this.shopUuid = shopUuid;
    }

    public String getOutDrugId() {
        return outDrugId;
    }

    public void setOutDrugId(String outDrugId) {
        this.outDrugId = outDrugId;
    }

    public String getOutId() {
        return outId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public String getCompanyUuid() {
        return companyUuid;
    }

    public void setCompanyUuid(String companyUuid) {
        this.companyUuid = companyUuid;
    }

    /**
     * Returns null when the value was never set or was parcelled as absent; unboxing it into an
     * int without a null check throws NullPointerException.
     */
    public Integer getIsPrescription() {
        return isPrescription;
    }

    public void setIsPrescription(Integer isPrescription) {
        this.isPrescription = isPrescription;
    }

    public String getSupplierUuid() {
        return supplierUuid;
    }

    public void setSupplierUuid(String supplierUuid) {
        this.supplierUuid = supplierUuid;
    }

    public String getInitialFreightFee() {
        return initialFreightFee;
    }

    public void setInitialFreightFee(String initialFreightFee) {
        this.initialFreightFee = initialFreightFee;
    }

    public String getBasicFreightFee() {
        return basicFreightFee;
    }

    public void setBasicFreightFee(String basicFreightFee) {
        this.basicFreightFee = basicFreightFee;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getB2cDeliveryAging() {
        return b2cDeliveryAging;
    }

    public void setB2cDeliveryAging(String b2cDeliveryAging) {
        this.b2cDeliveryAging = b2cDeliveryAging;
    }

    public String getO2oDeliveryAging() {
        return o2oDeliveryAging;
    }

    public void setO2oDeliveryAging(String o2oDeliveryAging) {
        this.o2oDeliveryAging = o2oDeliveryAging;
    }

    public String getO2oDeliveryScope() {
        return o2oDeliveryScope;
    }

    public void setO2oDeliveryScope(String o2oDeliveryScope) {
        this.o2oDeliveryScope = o2oDeliveryScope;
    }

    public String getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getPackingFee() {
        return packingFee;
    }

    public void setPackingFee(String packingFee) {
        this.packingFee = packingFee;
    }

    public String getBasicFreightReductionRequirementFee() {
        return basicFreightReductionRequirementFee;
    }

    public void setBasicFreightReductionRequirementFee(String basicFreightReductionRequirementFee) {
        this.basicFreightReductionRequirementFee = basicFreightReductionRequirementFee;
    }

    public String getBasicFreightReductionFee() {
        return basicFreightReductionFee;
    }

    public void setBasicFreightReductionFee(String basicFreightReductionFee) {
        this.basicFreightReductionFee = basicFreightReductionFee;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Same null rule as getIsPrescription: null means absent, not zero.
     */
    public Integer getMedType() {
        return medType;
    }

    public void setMedType(Integer medType) {
        this.medType = medType;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getExpressMethod() {
        return expressMethod;
    }

    public void setExpressMethod(String expressMethod) {
        this.expressMethod = expressMethod;
    }

    /**
     * Returns the stored object as is; callers must cast it to whatever type was passed to
     * setTags.
     */
    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    /**
     * Compares every field, tags included, with null equal only to null. Because of the getClass
     * check, an instance never equals an instance of a subclass, even with identical fields, which
     * keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomePopularGoodsResponse response = (HomePopularGoodsResponse) o;

        // Each check returns false at the first differing field; a field that is null on one side
        // and set on the other also counts as a difference.
        if (mallPrice != null ? !mallPrice.equals(response.mallPrice) : response.mallPrice != null)
            return false;
        if (commonName != null ? !commonName.equals(response.commonName) : response.commonName != null)
            return false;
        if (goodsType != null ? !goodsType.equals(response.goodsType) : response.goodsType != null)
            return false;
        if (manufacturer != null ? !manufacturer.equals(response.manufacturer) : response.manufacturer != null)
            return false;
        if (thumbnail != null ? !thumbnail.equals(response.thumbnail) : response.thumbnail != null)
            return false;
        if (shopName != null ? !shopName.equals(response.shopName) : response.shopName != null)
            return false;
        if (shopUuid != null ? !shopUuid.equals(response.shopUuid) : response.shopUuid != null)
            return false;
        if (outDrugId != null ? !outDrugId.equals(response.outDrugId) : response.outDrugId != null)
            return false;
        if (outId != null ? !outId.equals(response.outId) : response.outId != null) return false;
        if (companyUuid != null ? !companyUuid.equals(response.companyUuid) : response.companyUuid != null)
            return false;
        // Integer.equals compares the boxed values, so two separately boxed 1s are equal here even
        // where == would not be.
        if (isPrescription != null ? !isPrescription.equals(response.isPrescription) : response.isPrescription != null)
            return false;
        if (supplierUuid != null ? !supplierUuid.equals(response.supplierUuid) : response.supplierUuid != null)
            return false;
        if (initialFreightFee != null ? !initialFreightFee.equals(response.initialFreightFee) : response.initialFreightFee != null)
            return false;
        if (basicFreightFee != null ? !basicFreightFee.equals(response.basicFreightFee) : response.basicFreightFee != null)
            return false;
        if (distance != null ? !distance.equals(response.distance) : response.distance != null)
            return false;
        if (deliveryTime != null ? !deliveryTime.equals(response.deliveryTime) : response.deliveryTime != null)
            return false;
        if (b2cDeliveryAging != null ? !b2cDeliveryAging.equals(response.b2cDeliveryAging) : response.b2cDeliveryAging != null)
            return false;
        if (o2oDeliveryAging != null ? !o2oDeliveryAging.equals(response.o2oDeliveryAging) : response.o2oDeliveryAging != null)
            return false;
        if (o2oDeliveryScope != null ? !o2oDeliveryScope.equals(response.o2oDeliveryScope) : response.o2oDeliveryScope != null)
            return false;
        if (deliveryWay != null ? !deliveryWay.equals(response.deliveryWay) : response.deliveryWay != null)
            return false;
        if (lat != null ? !lat.equals(response.lat) : response.lat != null) return false;
        if (lon != null ? !lon.equals(response.lon) : response.lon != null) return false;
        if (packingFee != null ? !packingFee.equals(response.packingFee) : response.packingFee != null)
            return false;
        if (basicFreightReductionRequirementFee != null ? !basicFreightReductionRequirementFee.equals(response.basicFreightReductionRequirementFee) : response.basicFreightReductionRequirementFee != null)
            return false;
        if (basicFreightReductionFee != null ? !basicFreightReductionFee.equals(response.basicFreightReductionFee) : response.basicFreightReductionFee != null)
            return false;
        if (orderNum != null ? !orderNum.equals(response.orderNum) : response.orderNum != null)
            return false;
        if (medType != null ? !medType.equals(response.medType) : response.medType != null)
            return false;
        if (linePrice != null ? !linePrice.equals(response.linePrice) : response.linePrice != null)
            return false;
        if (shopUrl != null ? !shopUrl.equals(response.shopUrl) : response.shopUrl != null)
            return false;
        if (expressMethod != null ? !expressMethod.equals(response.expressMethod) : response.expressMethod != null)
            return false;
        // tags is compared with its own runtime equals, so two different objects with the same
        // content count as equal only if that type defines equals by content.
        if (tags != null ? !tags.equals(response.tags) : response.tags != null) return false;
        // Once all earlier fields match, the last field decides the result directly.
        return guidePrice != null ? guidePrice.equals(response.guidePrice) : response.guidePrice == null;
    }

    /**
     * Combines the same fields as equals, in the same order, so equal objects get equal hashes.
     * Each step multiplies the running total by 31 and adds the field's hash, with null
     * contributing 0, and int overflow simply wraps. Example: if every field is null the result is
     * 0; if only guidePrice is set, the result is guidePrice.hashCode(), since all earlier steps
     * stay 0.
     */
    @Override
    public int hashCode() {
        // Starts from the first field rather than a nonzero seed, so an object whose fields are
        // all null hashes to 0.
        int result = mallPrice != null ? mallPrice.hashCode() : 0;
        result = 31 * result + (commonName != null ? commonName.hashCode() : 0);
        result = 31 * result + (goodsType != null ? goodsType.hashCode() : 0);
        result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = 31 * result + (shopName != null ? shopName.hashCode() : 0);
        result = 31 * result + (shopUuid != null ? shopUuid.hashCode() : 0);
        result = 31 * result + (outDrugId != null ? outDrugId.hashCode() : 0);
        result = 31 * result + (outId != null ? outId.hashCode() : 0);
        result = 31 * result + (companyUuid != null ? companyUuid.hashCode() : 0);
        result = 31 * result + (isPrescription != null ? isPrescription.hashCode() : 0);
        result = 31 * result + (supplierUuid != null ? supplierUuid.hashCode() : 0);
        result = 31 * result + (initialFreightFee != null ? initialFreightFee.hashCode() : 0);
        result = 31 * result + (basicFreightFee != null ? basicFreightFee.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        result = 31 * result + (deliveryTime != null ? deliveryTime.hashCode() : 0);
        result = 31 * result + (b2cDeliveryAging != null ? b2cDeliveryAging.hashCode() : 0);
        result = 31 * result + (o2oDeliveryAging != null ? o2oDeliveryAging.hashCode() : 0);
        result = 31 * result + (o2oDeliveryScope != null ? o2oDeliveryScope.hashCode() : 0);
        result = 31 * result + (deliveryWay != null ? deliveryWay.hashCode() : 0);
        result = 31 * result + (lat != null ? lat.hashCode() : 0);
        result = 31 * result + (lon != null ? lon.hashCode() : 0);
        result = 31 * result + (packingFee != null ? packingFee.hashCode() : 0);
        result = 31 * result + (basicFreightReductionRequirementFee != null ? basicFreightReductionRequirementFee.hashCode() : 0);
        result = 31 * result + (basicFreightReductionFee != null ? basicFreightReductionFee.hashCode() : 0);
        result = 31 * result + (orderNum != null ? orderNum.hashCode() : 0);
        result = 31 * result + (medType != null ? medType.hashCode() : 0);
        result = 31 * result + (linePrice != null ? linePrice.hashCode() : 0);
        result = 31 * result + (shopUrl != null ? shopUrl.hashCode() : 0);
        result = 31 * result + (expressMethod != null ? expressMethod.hashCode() : 0);
        // tags contributes its runtime type's hashCode, matching its use in equals.
        result = 31 * result + (tags != null ? tags.hashCode() : 0);
        result = 31 * result + (guidePrice != null ? guidePrice.hashCode() : 0);
        return result;
    }

    /**
     * 0 means the parcelled content holds no file descriptors, since every value written is a
     * string, a byte or an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. flags plays no part here
     * because only strings, bytes and ints are written, with no nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mallPrice);
        dest.writeString(commonName);
        dest.writeString(goodsType);
        dest.writeString(manufacturer);
        dest.writeString(thumbnail);
        dest.writeString(shopName);
        dest.writeString(shopUuid);
        dest.writeString(outDrugId);
        dest.writeString(outId);
        dest.writeString(companyUuid);
        // writeInt takes a primitive, so unboxing a null Integer here would throw. A 1 byte
        // therefore marks a value and is followed by the int, and a 0 byte alone marks null.
        // Example: a null isPrescription writes just byte 0.
        if (isPrescription == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isPrescription);
        }
        dest.writeString(supplierUuid);
        dest.writeString(initialFreightFee);
        dest.writeString(basicFreightFee);
        dest.writeString(distance);
        dest.writeString(deliveryTime);
        dest.writeString(b2cDeliveryAging);
        dest.writeString(o2oDeliveryAging);
        dest.writeString(o2oDeliveryScope);
        dest.writeString(deliveryWay);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(packingFee);
        dest.writeString(basicFreightReductionRequirementFee);
        dest.writeString(basicFreightReductionFee);
        // Same encoding for orderNum; it must stay between basicFreightReductionFee and medType to
        // match the reader.
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        // medType uses the same flag-then-int pair, and its position between orderNum and
        // linePrice has to match the constructor.
        if (medType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(medType);
        }
        dest.writeString(linePrice);
        dest.writeString(shopUrl);
        dest.writeString(expressMethod);
        // Last write. tags is not written, and the constructor does not read it either, so the two
        // sides stay aligned.
        dest.writeString(guidePrice);
    }
}
