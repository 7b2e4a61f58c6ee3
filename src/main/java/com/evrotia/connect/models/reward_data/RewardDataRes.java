/*
 * Parses the reward summary response. The JSON data object becomes a RewardData holding point and
 * earning totals, a claim threshold, a point collection history and an earning history. The two
 * nested history row types also implement Parcelable, so single rows can be written to and rebuilt
 * from an Android Parcel. Each of them writes and reads its strings in one fixed order that both
 * sides must keep.
 */
package com.evrotia.connect.models.reward_data;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrotia.connect.models.StandardRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RewardDataRes extends StandardRes {

    /**
     * This is null when the response lacks a data key, so chained getter calls on it need a guard.
     */
    @Expose
    @SerializedName("data")
    private RewardData rewardData;

    public RewardData getRewardData() {
        return rewardData;
    }

    public void setRewardData(RewardData rewardData) {
        this.rewardData = rewardData;
    }

    /**
     * The concatenation calls RewardData.toString, which renders both history lists, so the output
     * grows with the number of history entries.
     */
    @Override
    public String toString() {
        return "RewardDataRes{" +
                "rewardData=" + rewardData +
                '}';
    }

    /**
     * Because it is static, it needs no enclosing RewardDataRes instance to be constructed.
     */
    public static class RewardData {

        @Expose
        @SerializedName("total_points")
        private String total_points;

        @Expose
        @SerializedName("total_earning")
        private String total_earning;

        /**
         * The totals and the threshold are all strings as sent by the server. Comparing
         * total_points against claim_point_threshold needs both parsed, and either may be null or
         * non-numeric.
         */
        @Expose
        @SerializedName("claim_point_threshold")
        private String claim_point_threshold;

        /**
         * The field name differs from the JSON key point_collection_history; only the annotation
         * value ties the two together.
         */
        @Expose
        @SerializedName("point_collection_history")
        private List<PointCollection> point_collection_list;

        @Expose
        @SerializedName("earning_history")
        private List<EarningData> earning_history;

        public String getClaim_point_threshold() {
            return claim_point_threshold;
        }

        public void setClaim_point_threshold(String claim_point_threshold) {
            this.claim_point_threshold = claim_point_threshold;
        }

        public String getTotal_points() {
            return total_points;
        }

        public void setTotal_points(String total_points) {
            this.total_points = total_points;
        }

        public String getTotal_earning() {
            return total_earning;
        }

        public void setTotal_earning(String total_earning) {
            this.total_earning = total_earning;
        }

        public List<PointCollection> getPoint_collection_list() {
            return point_collection_list;
        }

        public void setPoint_collection_list(List<PointCollection> point_collection_list) {
            this.point_collection_list = point_collection_list;
        }

        public List<EarningData> getEarning_history() {
            return earning_history;
        }

        public void setEarning_history(List<EarningData> earning_history) {
            this.earning_history = earning_history;
        }

        @Override
        public String toString() {
            return "RewardData{" +
                    "total_points='" + total_points + '\'' +
                    ", total_earning='" + total_earning + '\'' +
                    ", point_collection_list=" + point_collection_list +
                    ", earning_history=" + earning_history +
                    '}';
        }

        /**
         * One point collection history row. Its only declared constructor is protected and reads
         * from a Parcel, so code outside this package and its subclasses cannot create it with
         * new.
         */
        public static class PointCollection implements Parcelable {

            @Expose
            @SerializedName("ProductName")
            private String ProductName;

            @Expose
            @SerializedName("point")
            private String point;

            @Expose
            @SerializedName("claimDate")
            private String claimDate;


            @Expose
            @SerializedName("pointType")
            private String pointType;

            /**
             * Reads the four strings in exactly the order writeToParcel writes them: ProductName,
             * point, claimDate, pointType. Parcel values carry no names, so swapping two reads
             * would silently put the claim date into point.
             */
            protected PointCollection(Parcel in) {
                ProductName = in.readString();
                point = in.readString();
                claimDate = in.readString();
                pointType = in.readString();
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild instances.
             * newArray only allocates an array of the given size with null slots.
             */
            public static final Creator<PointCollection> CREATOR = new Creator<PointCollection>() {
                @Override
                public PointCollection createFromParcel(Parcel in) {
                    return new PointCollection(in);
                }

                @Override
                public PointCollection[] newArray(int size) {
                    return new PointCollection[size];
                }
            };

            public String getProductName() {
                return ProductName;
            }

            /**
             * The parameter differs from the field ProductName only in case, so no this qualifier
             * is needed to assign the field.
             */
            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getClaimDate() {
                return claimDate;
            }

            public void setClaimDate(String claimDate) {
                this.claimDate = claimDate;
            }

            public String getPointType() {
                return pointType;
            }

            public void setPointType(String pointType) {
                this.pointType = pointType;
            }

            @Override
            public String toString() {
                return "PointCollection{" +
                        "ProductName='" + ProductName + '\'' +
                        ", point='" + point + '\'' +
                        ", claimDate='" + claimDate + '\'' +
                        '}';
            }

            /**
             * Returns 0 because no file descriptors are written into the Parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is not used. The write order here is what the Parcel constructor depends on,
             * so a new field must be added at the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(ProductName);
                dest.writeString(point);
                dest.writeString(claimDate);
                dest.writeString(pointType);
            }
        }

        /**
         * One earning history row. Unlike PointCollection, it also has a public no-argument
         * constructor, so it can be built empty and filled through setters.
         */
        public static class EarningData implements Parcelable {

            @Expose
            @SerializedName("point")
            private String point;

            @Expose
            @SerializedName("rupee")
            private String rupee;


            /**
             * The JSON key is spelled transectionId and must stay that way to match the server;
             * the field name follows it.
             */
            @Expose
            @SerializedName("transectionId")
            private String transectionId;


            @Expose
            @SerializedName("status")
            private String status;

            @Expose
            @SerializedName("claimDate")
            private String claimDate;

            public EarningData() {
            }

            /**
             * Reads point, rupee, transectionId, status and claimDate in that order, matching
             * writeToParcel. readString gives back null wherever null was written.
             */
            protected EarningData(Parcel in) {
                point = in.readString();
                rupee = in.readString();
                transectionId = in.readString();
                status = in.readString();
                claimDate = in.readString();
            }

            /**
             * Android uses this to recreate EarningData objects and arrays of them from a Parcel.
             */
            public static final Creator<EarningData> CREATOR = new Creator<EarningData>() {
                @Override
                public EarningData createFromParcel(Parcel in) {
                    return new EarningData(in);
                }

                @Override
                public EarningData[] newArray(int size) {
                    return new EarningData[size];
                }
            };

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public String getRupee() {
                return rupee;
            }

            public void setRupee(String rupee) {
                this.rupee = rupee;
            }

            public String getTransectionId() {
                return transectionId;
            }

            public void setTransectionId(String transectionId) {
                this.transectionId = transectionId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getClaimDate() {
                return claimDate;
            }

            public void setClaimDate(String claimDate) {
                this.claimDate = claimDate;
            }

            @Override
            public String toString() {
                return "EarningData{" +
                        "point='" + point + '\'' +
                        ", transectionId='" + transectionId + '\'' +
                        ", status='" + status + '\'' +
                        ", claimDate='" + claimDate + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes five strings in a fixed order. Together with the constructor above, a round
             * trip restores every field unchanged; for example, point "50" written first is read
             * back first as "50".
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {

                dest.writeString(point);
                dest.writeString(rupee);
                dest.writeString(transectionId);
                dest.writeString(status);
                dest.writeString(claimDate);
            }
        }
    }

}
