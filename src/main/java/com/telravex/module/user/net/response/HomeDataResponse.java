/*
 * Gathers the data for the home screen: the grid menu, the full and the bought exclusive coupon
 * lists with their totals, notices, popular goods, a doctor tip banner, carousel picture groups,
 * the real-name status and an equity bean. Setters return the same object so calls chain. equals
 * and hashCode compare the fields null-safely, leaving the equity bean out. writeToParcel flattens
 * the fields in a fixed order, with a presence byte for each nullable count, and the protected
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.telravex.module.user.bean.EquityExclusiveMineBean;

import java.util.List;

/**
 * 首页
 */
public class HomeDataResponse implements Parcelable {
    /**
     * Boxed, so a total can be absent; in the Parcel a leading byte marks whether the int follows.
     */
    private Integer allTotalCount;
    private Integer buyTotalCount;
    /**
     * Compared first in equals and used as the starting value of hashCode.
     */
    private int type;//0-未购买的权益专享券，1-已购买的权益专享券
    private String titleName;
    private List<HomeModuleResponse> moduleList;//宫格菜单
    private List<HomeExclusiveListResponse> allList;//权益专享券列表
    private List<HomeExclusiveListResponse> buyList;//已购买的权益会员列表
    private List<NotifyListResponse> noticeList;//通知列表
    private List<HomePopularGoodsResponse> goodsList;//热门推荐
    private HomeDoctorTipsResponse serviceTip;//顶部医生悬浮框
    /**
     * Each inner list is one group of carousel items. Unlike equityBean, it is part of
     * equals/hashCode.
     */
    private List<List<HomePictureGroupItemResponse>> picGroup;//轮播图
    private String realType;//证书实名认证状态 00未认证，01 审核中 2已认证
    /**
     * Travels through the Parcel between serviceTip and realType.
     */
    private EquityExclusiveMineBean equityBean;


    /**
     * Leaves the lists, counts and objects null and type at 0.
     */
    public HomeDataResponse() {
    }

    public Integer getAllTotalCount() {
        return allTotalCount;
    }

    public HomeDataResponse setAllTotalCount(Integer allTotalCount) {
        this.allTotalCount = allTotalCount;
        return this;
    }

    public Integer getBuyTotalCount() {
        return buyTotalCount;
    }

    public HomeDataResponse setBuyTotalCount(Integer buyTotalCount) {
        this.buyTotalCount = buyTotalCount;
        return this;
    }

    public int getType() {
        return type;
    }

    public HomeDataResponse setType(int type) {
        this.type = type;
        return this;
    }

    public String getTitleName() {
        return titleName;
    }

    public HomeDataResponse setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public List<HomeModuleResponse> getModuleList() {
        return moduleList;
    }

    public HomeDataResponse setModuleList(List<HomeModuleResponse> moduleList) {
        this.moduleList = moduleList;
        return this;
    }

    public List<HomeExclusiveListResponse> getAllList() {
        return allList;
    }

    public HomeDataResponse setAllList(List<HomeExclusiveListResponse> allList) {
        this.allList = allList;
        return this;
    }

    public List<HomeExclusiveListResponse> getBuyList() {
        return buyList;
    }

    public HomeDataResponse setBuyList(List<HomeExclusiveListResponse> buyList) {
        this.buyList = buyList;
        return this;
    }

    public List<NotifyListResponse> getNoticeList() {
        return noticeList;
    }

    public HomeDataResponse setNoticeList(List<NotifyListResponse> noticeList) {
        this.noticeList = noticeList;
        return this;
    }

    public List<HomePopularGoodsResponse> getGoodsList() {
        return goodsList;
    }

    public HomeDataResponse setGoodsList(List<HomePopularGoodsResponse> goodsList) {
        this.goodsList = goodsList;
        return this;
    }

    public HomeDoctorTipsResponse getServiceTip() {
        return serviceTip;
    }

    public HomeDataResponse setServiceTip(HomeDoctorTipsResponse serviceTip) {
        this.serviceTip = serviceTip;
        return this;
    }

    public List<List<HomePictureGroupItemResponse>> getPicGroup() {
        return picGroup;
    }

    public HomeDataResponse setPicGroup(List<List<HomePictureGroupItemResponse>> picGroup) {
        this.picGroup = picGroup;
        return this;
    }

    public String getRealType() {
        return realType;
    }

    public HomeDataResponse setRealType(String realType) {
        this.realType = realType;
        return this;
    }

    public EquityExclusiveMineBean getEquityBean() {
        return equityBean;
    }

    public HomeDataResponse setEquityBean(EquityExclusiveMineBean equityBean) {
        this.equityBean = equityBean;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used instead of instanceof, so an instance of a subclass is never equal to
        // a plain HomeDataResponse, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        HomeDataResponse that = (HomeDataResponse) o;

        // Each field is checked null-safely: two nulls match, null against a value does not, and
        // lists compare element by element in order.
        if (type != that.type) return false;
        if (titleName != null ? !titleName.equals(that.titleName) : that.titleName != null)
            return false;
        if (moduleList != null ? !moduleList.equals(that.moduleList) : that.moduleList != null)
            return false;
        if (allList != null ? !allList.equals(that.allList) : that.allList != null) return false;
        if (buyList != null ? !buyList.equals(that.buyList) : that.buyList != null) return false;
        if (noticeList != null ? !noticeList.equals(that.noticeList) : that.noticeList != null)
            return false;
        if (goodsList != null ? !goodsList.equals(that.goodsList) : that.goodsList != null)
            return false;
        if (picGroup != null ? !picGroup.equals(that.picGroup) : that.picGroup != null)
            return false;
        if (allTotalCount != null ? !allTotalCount.equals(that.allTotalCount) : that.allTotalCount != null)
            return false;
        if (buyTotalCount != null ? !buyTotalCount.equals(that.buyTotalCount) : that.buyTotalCount != null)
            return false;
        if (serviceTip != null ? !serviceTip.equals(that.serviceTip) : that.serviceTip != null)
            return false;
        // The last field's result is returned directly, so all eleven compared fields must match
        // for true.
        return realType != null ? realType.equals(that.realType) : that.realType == null;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null. With type 1
        // and every other field null, the first step gives 31 and each later step multiplies by 31
        // again; int overflow wraps silently, which is allowed for a hash code.
        int result = type;
        result = 31 * result + (titleName != null ? titleName.hashCode() : 0);
        result = 31 * result + (moduleList != null ? moduleList.hashCode() : 0);
        result = 31 * result + (allList != null ? allList.hashCode() : 0);
        result = 31 * result + (buyList != null ? buyList.hashCode() : 0);
        result = 31 * result + (noticeList != null ? noticeList.hashCode() : 0);
        result = 31 * result + (goodsList != null ? goodsList.hashCode() : 0);
        // Mixes in the same fields equals compares, so equal objects always get equal hash codes.
        result = 31 * result + (picGroup != null ? picGroup.hashCode() : 0);
        result = 31 * result + (allTotalCount != null ? allTotalCount.hashCode() : 0);
        result = 31 * result + (buyTotalCount != null ? buyTotalCount.hashCode() : 0);
        result = 31 * result + (serviceTip != null ? serviceTip.hashCode() : 0);
        result = 31 * result + (realType != null ? realType.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in a fixed order that the protected constructor must follow field for field.
        dest.writeInt(this.type);
        dest.writeString(this.titleName);
        // A null list is written as a count of -1 and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.moduleList);
        dest.writeTypedList(this.allList);
        dest.writeTypedList(this.buyList);
        dest.writeTypedList(this.noticeList);
        dest.writeTypedList(this.goodsList);
        // Nullable Integer: byte 0 alone means null, and byte 1 is followed by the int. For
        // example, a total of 5 writes byte 1 and then int 5.
        if (allTotalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(allTotalCount);
        }
        if (buyTotalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buyTotalCount);
        }
        // writeParcelable records the class name before the contents and also accepts null, so a
        // missing banner or bean is restored as null.
        dest.writeParcelable(this.serviceTip, flags);
        dest.writeParcelable(this.equityBean, flags);
        dest.writeString(this.realType);
        // writeList tags each element by type, so each inner list of the carousel is written as a
        // nested list of values.
        dest.writeList(this.picGroup);
    }

    /**
     * picGroup is read last, after realType, as a list of lists.
     */
    protected HomeDataResponse(Parcel in) {
        // Reads in exactly the order writeToParcel wrote, so any field added to one side must be
        // added at the same position on the other.
        this.type = in.readInt();
        this.titleName = in.readString();
        this.moduleList = in.createTypedArrayList(HomeModuleResponse.CREATOR);
        this.allList = in.createTypedArrayList(HomeExclusiveListResponse.CREATOR);
        this.buyList = in.createTypedArrayList(HomeExclusiveListResponse.CREATOR);
        this.noticeList = in.createTypedArrayList(NotifyListResponse.CREATOR);
        this.goodsList = in.createTypedArrayList(HomePopularGoodsResponse.CREATOR);
        // A 0 flag means the writer had null and no int follows; otherwise the next int is the
        // total.
        if (in.readByte() == 0) {
            allTotalCount = null;
        } else {
            allTotalCount = in.readInt();
        }
        if (in.readByte() == 0) {
            buyTotalCount = null;
        } else {
            buyTotalCount = in.readInt();
        }
        // The class loader lets readParcelable find the class whose name was recorded when
        // writing.
        this.serviceTip = in.readParcelable(HomeDoctorTipsResponse.class.getClassLoader());
        this.equityBean = in.readParcelable(EquityExclusiveMineBean.class.getClassLoader());
        this.realType = in.readString();
        // The loader given here is used to rebuild the HomePictureGroupItemResponse objects inside
        // the nested lists.
        this.picGroup = in.readArrayList(HomePictureGroupItemResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeDataResponse> CREATOR = new Parcelable.Creator<HomeDataResponse>() {
        // Android finds this static field by name; createFromParcel hands the Parcel to the
        // protected constructor.
        @Override
        public HomeDataResponse createFromParcel(Parcel source) {
            return new HomeDataResponse(source);
        }

        @Override
        public HomeDataResponse[] newArray(int size) {
            // The new array holds only nulls, and the caller fills it.
            return new HomeDataResponse[size];
        }
    };
}
