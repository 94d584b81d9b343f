/*
 * Holds one page of the user's collected or read information items and flattens it into an Android
 * Parcel so it can move between components. The outer object carries the page and item counts plus
 * a list of entries. Each entry wraps one nested information record, so there are three levels and
 * each implements Parcelable. Writing goes from the outer object through each entry to its record,
 * and reading rebuilds them in the same order through each level's CREATOR, so every field must be
 * read in exactly the sequence it was written.
 */
package com.telravex.module.user.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description : 我的资讯 （收藏or阅读）Response
 */
public class InformationCollectResponse implements Parcelable {

    /**
     * totalPage : 0
     * totalCount : 0
     * list : [{"primaryId":"","favItem":"","favItemId":"","information":{"imageUrl":"","title":"","jumpUrl":"","remark":"","infoType":0}}]
     */

    private Integer totalPage;
    private Integer totalCount;
    /**
     * May be null; writeTypedList records a null list with a length marker, and
     * createTypedArrayList turns that marker back into null.
     */
    private List<ListDTO> list;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public InformationCollectResponse() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Each Integer has a presence byte in
     * front of it: 0 means null and no int follows, anything else means an int follows. For
     * example, a totalPage of 5 was written as byte 1 and then int 5, so this reads the 1 and then
     * the 5.
     */
    protected InformationCollectResponse(Parcel in) {
        if (in.readByte() == 0) {
            totalPage = null;
        } else {
            totalPage = in.readInt();
        }
        if (in.readByte() == 0) {
            totalCount = null;
        } else {
            totalCount = in.readInt();
        }
        // Each entry is rebuilt through ListDTO.CREATOR, and this read must come after both counts
        // because that is where writeToParcel put the list.
        list = in.createTypedArrayList(ListDTO.CREATOR);
    }

    /**
     * The Android framework uses this to recreate instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<InformationCollectResponse> CREATOR = new Creator<InformationCollectResponse>() {
        @Override
        public InformationCollectResponse createFromParcel(Parcel in) {
            return new InformationCollectResponse(in);
        }

        @Override
        public InformationCollectResponse[] newArray(int size) {
            return new InformationCollectResponse[size];
        }
    };

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a presence byte before each nullable count so the reader can tell null from a
        // number. A null totalCount writes only the byte 0, while 12 writes the byte 1 and then
        // the int 12.
        if (totalPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalPage);
        }
        if (totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalCount);
        }
        // Written last, one element at a time through each ListDTO's own writeToParcel, to match
        // the constructor's final read.
        dest.writeTypedList(list);
    }

    /**
     * One collected or read entry: three identifier strings plus the nested information record.
     */
    public static class ListDTO implements Parcelable {
        /**
         * primaryId :
         * favItem :
         * favItemId :
         * information : {"imageUrl":"","title":"","jumpUrl":"","remark":"","infoType":0}
         */

        private String primaryId;
        private String favItem;
        private String favItemId;
        private InformationDTO information;

        public ListDTO() {
        }

        /**
         * String reads follow the write order exactly, and readString gives back null for a string
         * that was written as null.
         */
        protected ListDTO(Parcel in) {
            primaryId = in.readString();
            favItem = in.readString();
            favItemId = in.readString();
            // The record is read with InformationDTO's class loader so the framework can find its
            // CREATOR from the class name that writeParcelable stored. A null record comes back as
            // null.
            information = in.readParcelable(InformationDTO.class.getClassLoader());
        }

        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        public String getPrimaryId() {
            return primaryId;
        }

        public void setPrimaryId(String primaryId) {
            this.primaryId = primaryId;
        }

        public String getFavItem() {
            return favItem;
        }

        public void setFavItem(String favItem) {
            this.favItem = favItem;
        }

        public String getFavItemId() {
            return favItemId;
        }

        public void setFavItemId(String favItemId) {
            this.favItemId = favItemId;
        }

        public InformationDTO getInformation() {
            return information;
        }

        public void setInformation(InformationDTO information) {
            this.information = information;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(primaryId);
            dest.writeString(favItem);
            dest.writeString(favItemId);
            // Writes the record's class name followed by its fields, or a null marker when
            // information is null, which is what readParcelable in the constructor expects.
            dest.writeParcelable(information, flags);
        }

        /**
         * Display data for one entry. The four strings go into the parcel as they are, while
         * infoType uses the same presence-byte scheme as the outer counts.
         */
        public static class InformationDTO implements Parcelable {
            /**
             * imageUrl :
             * title :
             * jumpUrl :
             * remark :
             * infoType : 0
             */

            private String imageUrl;
            private String title;
            private String jumpUrl;
            private String remark;
            private Integer infoType;

            public InformationDTO() {
            }

            protected InformationDTO(Parcel in) {
                imageUrl = in.readString();
                title = in.readString();
                jumpUrl = in.readString();
                remark = in.readString();
                // A presence byte of 0 restores infoType as null; any other byte means the next
                // int is its value.
                if (in.readByte() == 0) {
                    infoType = null;
                } else {
                    infoType = in.readInt();
                }
            }

            public static final Creator<InformationDTO> CREATOR = new Creator<InformationDTO>() {
                @Override
                public InformationDTO createFromParcel(Parcel in) {
                    return new InformationDTO(in);
                }

                @Override
                public InformationDTO[] newArray(int size) {
                    return new InformationDTO[size];
                }
            };

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Integer getInfoType() {
                return infoType;
            }

            public void setInfoType(Integer infoType) {
                this.infoType = infoType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(imageUrl);
                dest.writeString(title);
                dest.writeString(jumpUrl);
                dest.writeString(remark);
                // This must stay the last write, after the four strings, because the constructor
                // reads infoType last.
                if (infoType == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(infoType);
                }
            }
        }
    }
}
