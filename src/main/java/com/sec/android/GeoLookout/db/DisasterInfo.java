/*
 * Holds one disaster alert as a record of fixed fields and builds it with a nested fluent builder.
 * Callers create a Builder, either empty with default values or copied from an existing record,
 * and chain setters that each store one value and return the same builder. build() then derives
 * the tip, warning icon, watch icon and tip link resource ids from the DV string and type id, and
 * passes the builder to the record's constructor, which copies every field. The record exposes the
 * values through getters and a multi-line toString. To change a record, copy it into a Builder,
 * alter it and build again.
 */
package com.sec.android.GeoLookout.db;

import com.sec.android.GeoLookout.R;

import java.util.ArrayList;

import unnamed.DisasterConstants;
import unnamed.DisasterUtils;
import unnamed.LatLng2;

/**
 * All fields are final and most are package-private, so other code in this package can read them
 * directly without the getters. A built record's fields never change, but the polygon list is
 * shared by reference and can still be modified through getPolygonList().
 */
public class DisasterInfo {

    final String mDid;
    final int mId;
    final long mStartTime;
    final long mEndTime;
    final long mReceivedTime;
    final LatLng2 mLocation;
    final String mHeadline;
    final String mType;
    final int mTypeId;
    final String mDV;
    final String mLink;
    /**
     * Stored as a double, unlike the other numeric details. A builder that never sets it leaves it
     * at 0.
     */
    final double mDetailsMagnitude;
    final int mSignificance;
    final short mActionStatus;
    final String mLocationID;
    final int mLocationType;
    /**
     * Both the parsed point list and its JSON text are kept, and neither is derived from the other
     * here. A caller that sets only one of them leaves the other at its default: null for the
     * list, an empty string for the JSON.
     */
    final ArrayList<LatLng2> mPolygonList;
    final String mPolygonJSON;
    final String mCity;
    final String mCountry;
    final int mDistance;
    final short mPolling;
    final short mNotiStatus;
    /**
     * Private, unlike its neighbours, so code elsewhere in the package must use
     * getDetailPressureMB(). The nested Builder can still read it directly when it copies a
     * record.
     */
    private final int mDetailPressureMB;
    final String mDetailsSpeed;
    final String mLinkedBeDid;
    final String mHTHPId;
    final String mMsgId;

    //China spec
    final String mDisasterSource;
    final String mChnDetailsProvince;
    final String mChnDetailsCity;
    final String mChnDetailsStationName;
    final String mChnDetailsEqType;
    final int mChnSignificanceLevel;
    //Japan
    final String mJpnDetailsDepth;
    final String mJpnDetailsLevel;
    final String mJpnDetailsZoneCountry;
    final String mJpnDetailsZoneCity;

    final short mDataType;
    final int mDetailWindGust;
    final String mDetailDirectionCardinal;
    final int mDetailDirectionDegrees;
    final int mDetailWindMax;
    final int mDetailStormSpeed;
    final int mDetailForecastHour;

    /**
     * These four resource ids are filled by Builder.initDataByType during build(), not taken
     * straight from the caller.
     */
    final int mWatchIcon;
    final int mWarningIcon;
    final int mTipId;
    final int mTipLinkId;

    final int mMultiPointUid;

    /**
     * Takes every value from the builder field by field, so a new field must be added in four
     * places: here, in the Builder fields, in the Builder copy constructor and in a setter. If a
     * step is missed, the value silently falls back to the builder default.
     */
    DisasterInfo(Builder builder) {
        mId = builder.mId;
        mDid = builder.mDid;
        mStartTime = builder.mStartTime;
        mEndTime = builder.mEndTime;
        mReceivedTime = builder.mReceivedTime;
        mLocation = builder.mLocation;
        mHeadline = builder.mHeadline;
        mType = builder.mType;
        mTypeId = builder.mTypeId;
        mDV = builder.mDV;
        mLink = builder.mLink;
        mDetailsMagnitude = builder.mDetailsMagnitude;
        mSignificance = builder.mSignificance;
        mActionStatus = builder.mActionStatus;
        mLocationID = builder.mLocationID;
        mLocationType = builder.mLocationType;
        mPolygonList = builder.mPolygonList;
        mPolygonJSON = builder.mPolygonJSON;
        mCity = builder.mCity;
        mCountry = builder.mCountry;
        mDistance = builder.mDistance;
        mPolling = builder.mPolling;
        mNotiStatus = builder.mNotiStatus;
        mDetailPressureMB = builder.mDetailPressureMB;
        mDetailsSpeed = builder.mDetailsSpeed;
        mLinkedBeDid = builder.mLinkedBEDid;
        mHTHPId = builder.mHTHPId;
        mMsgId = builder.mMsgId;
        mDisasterSource = builder.mDisasterSource;
        mChnDetailsProvince = builder.mChnDetailsProvince;
        mChnDetailsCity = builder.mChnDetailsCity;
        mChnDetailsStationName = builder.mChnDetailsStationName;
        mChnDetailsEqType = builder.mChnDetailsEqType;
        mChnSignificanceLevel = builder.mChnSignificanceLevel;
        mJpnDetailsDepth = builder.mJpnDetailsDepth;
        mJpnDetailsLevel = builder.mJpnDetailsLevel;
        mJpnDetailsZoneCountry = builder.mJpnDetailsZoneCountry;
        mJpnDetailsZoneCity = builder.mJpnDetailsZoneCity;
        mDataType = builder.mDataType;
        mDetailWindGust = builder.mDetailWindGust;
        mDetailDirectionCardinal = builder.mDetailDirectionCardinal;
        mDetailDirectionDegrees = builder.mDetailDirectionDegrees;
        mDetailWindMax = builder.mDetailWindMax;
        mDetailStormSpeed = builder.mDetailStormSpeed;
        mDetailForecastHour = builder.mDetailForecastHour;

        mWatchIcon = builder.mWatchIcon;
        mWarningIcon = builder.mWarningIcon;
        mTipId = builder.mTipId;
        mTipLinkId = builder.mTipLinkId;
        mMultiPointUid = builder.mMultiPointUid;
    }

    public int getID() {
        return mId;
    }

    public String getDid(){return mDid;}

    public String getType() { return mType; }

    public int getTypeId() { return mTypeId; }

    /**
     * Null when the builder never received a location, because that is the Builder default.
     */
    public LatLng2 getLocation() {
        return mLocation;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getReceivedTime() {
        return mReceivedTime;
    }

    public String getLink(){return mLink;}

    public String getHeadline() {
        return mHeadline;
    }

    public double getDetailsMagnitude(){return mDetailsMagnitude;}

    public int getSignificance() {
        return mSignificance;
    }

    /**
     * Widens the stored short to int. Callers that compare it with short constants get the same
     * numeric value.
     */
    public int getActionStatus() {
        return mActionStatus;
    }

    public String getLocationID(){return mLocationID;}

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * record and by any builder copied from it. The list is null if none was set.
     */
    public ArrayList<LatLng2> getPolygonList(){return mPolygonList;}

    public String getPolygonJSON(){return mPolygonJSON;}

    public int getLocationType(){return mLocationType;}

    public String getCity(){return mCity;}

    public String getCountry(){return mCountry;}

    public int getDistance(){return mDistance;}

    public short getNotiStatus(){return mNotiStatus;}

    public short getPolling(){return mPolling;}

    /**
     * The builder starts this value at 0, so 0 can mean either unset or an actual reading of zero.
     */
    public int getDetailPressureMB(){return mDetailPressureMB;}

    public String getDetailSpeed(){return mDetailsSpeed;}

    public String getLinkedBeDid() {return mLinkedBeDid;}

    public String getDV(){return mDV;}

    public String getHTHPId() {return mHTHPId;}

    public String getMsgId() {return mMsgId;}
//China spec
    public String getDisasterSource() {return mDisasterSource;}

    public String getChnDetailsProvince() {
        return mChnDetailsProvince;
    }

    public String getChnDetailsCity() {
        return mChnDetailsCity;
    }

    public String getChnDetailsStationName() {
        return mChnDetailsStationName;
    }

    public String getChnDetailsEqType() {
        return mChnDetailsEqType;
    }

    public int getChnSignificanceLevel() {
        return mChnSignificanceLevel;
    }

    //Japan Spec
    public String getJpnDetailsDepth() {
        return mJpnDetailsDepth;
    }
    public String getJpnDetailsLevel() {
        return mJpnDetailsLevel;
    }
    public String getJpnDetailsZoneCountry() {
        return mJpnDetailsZoneCountry;
    }
    public String getJpnDetailsZoneCity() {
        return mJpnDetailsZoneCity;
    }
    public short getDataType() { return mDataType;}

    public int getDetailWindGust() {return mDetailWindGust;}

    public String getDetailDirectionCardinal() {return mDetailDirectionCardinal;}

    public int getDetailDirectionDegrees() {return mDetailDirectionDegrees;}

    public int getDetailWindMax() {return mDetailWindMax;}

    public int getDetailStormSpeed() {return mDetailStormSpeed;}

    public int getDetailForecastHour() {return mDetailForecastHour;}

    public int getWarningIcon() {return mWarningIcon;}
    public int getWatchIcon() {return mWatchIcon;}
    public int getTipLinkId() {return mTipLinkId;}
    public int getTipId() {return mTipId;}
    public int getMultiPointUid() {return mMultiPointUid;}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n mID : " + mId)
                .append("\n mHTHPId : "+ mHTHPId)
                .append("\n mDID : " +mDid)
                .append("\n mStartTime : "+mStartTime)
                .append("\n mEndTime : "+mEndTime)
                .append("\n mReceivedTime : "+mReceivedTime)
                .append("\n mLocation : "+mLocation)
                .append("\n mHeadline : "+mHeadline)
                .append("\n mType : "+mType)
                .append("\n mDV : "+mDV)
                .append("\n mLink : "+mLink)
                .append("\n mDetailsMagnitude : "+mDetailsMagnitude)
                .append("\n mSignificance : "+mSignificance)
                .append("\n mLocationID : "+mLocationID)
                .append("\n mLocationType : "+mLocationType)
                .append("\n mPolygonList : "+mPolygonList)
                .append("\n mPolygonJSON : "+mPolygonJSON)
                .append("\n mCity : "+mCity)
                .append("\n mCountry : "+mCountry)
                .append("\n mDistance : "+mDistance)
                .append("\n mPolling : "+mPolling)
                .append("\n mActionStatus : "+mActionStatus)
                .append("\n mNotiStatus : "+mNotiStatus)
                .append("\n mMsgId : "+mMsgId)
                .append("\n mDisasterSource : "+mDisasterSource)
                .append("\n mChnDetailsProvince : "+mChnDetailsProvince)
                .append("\n mChnDetailsCity : "+mChnDetailsCity)
                .append("\n mChnDetailsStationName : "+mChnDetailsStationName)
                .append("\n mChnDetailsEqType : "+mChnDetailsEqType)
                .append("\n mChnSignificanceLevel : "+mChnSignificanceLevel)
                .append("\n mJpnDetailsDepth : "+mJpnDetailsDepth)
                .append("\n mJpnDetailsLevel : "+mJpnDetailsLevel)
                .append("\n mJpnDetailsZoneCountry : "+mJpnDetailsZoneCountry)
                .append("\n mJpnDetailsZoneCity : "+mJpnDetailsZoneCity)
                .append("\n mDataType : "+mDataType)
                .append("\n mDetailWindGust : " +mDetailWindGust)
                .append("\n mDetailDirectionCardinal : " +mDetailDirectionCardinal)
                .append("\n mDetailDirectionDegrees : " +mDetailDirectionDegrees)
                .append("\n mDetailWindMax : " +mDetailWindMax)
                .append("\n mDetailForecastHour : " +mDetailForecastHour)
                .append("\n mDetailPressureMB : " +mDetailPressureMB)
                .append("\n mDetailsSpeed : " +mDetailsSpeed)
                .append("\n mMultiPointUid : " +mMultiPointUid);

        return builder.toString();
    }

    /**
     * A builder is mutable and every setter returns the same instance, so one builder can produce
     * several records. Each build() call reads whatever values the fields hold at that moment.
     */
    public static class Builder {

        /**
         * If never set, the id, the three times, the significance, the distance and the China
         * significance level stay at -1. Most strings start empty, and the location and polygon
         * list start null.
         */
        int mId = -1;
        String mDid = "";
        long mStartTime = -1;
        long mEndTime = -1;
        long mReceivedTime = -1;
        LatLng2 mLocation = null;
        String mHeadline = "";
        String mType = "";
        int mTypeId = 0;
        String mLink = "";
        double mDetailsMagnitude = 0;
        int mSignificance = -1;
        short mActionStatus = 0;
        String mLocationID = "";
        int mLocationType = 0;
        ArrayList<LatLng2> mPolygonList = null;
        String mPolygonJSON = "";
        String mCity = "";
        String mCountry = "";
        int mDistance = -1;
        short mPolling = 0;
        /**
         * The only non-empty string default. build() passes it to DisasterUtils.getTipsUrlResId,
         * so a builder that never calls setDV still gets a tip link for this value.
         */
        String mDV = "01";
        short mNotiStatus = 0;
        int mDetailPressureMB = 0;

        /**
         * These five strings, and the cardinal direction below, have no initializer, so they stay
         * null rather than empty unless set or copied.
         */
        String mDetailsSpeed;
        String mLinkedBEDid;
        String mHTHPId;
        String mMsgId;
        String mDisasterSource;

        //China spec
        String mChnDetailsProvince = "";
        String mChnDetailsCity = "";
        String mChnDetailsStationName = "";
        String mChnDetailsEqType = "";
        int mChnSignificanceLevel = -1;

        //Japan Spec
        String mJpnDetailsDepth = "";
        String mJpnDetailsLevel = "";
        String mJpnDetailsZoneCountry = "";
        String mJpnDetailsZoneCity = "";
        short mDataType = 0;

        int mDetailWindGust = 0;
        String mDetailDirectionCardinal = null;
        int mDetailDirectionDegrees = 0;
        int mDetailWindMax = 0;
        int mDetailStormSpeed = 0;
        int mDetailForecastHour = 0;

        /**
         * No initializer is needed because build() always overwrites all four through
         * initDataByType. The matching setters therefore have no lasting effect on a built record.
         */
        int mWatchIcon;
        int mWarningIcon;
        int mTipId;
        int mTipLinkId;

        int mMultiPointUid;

        /**
         * Starts from the field defaults above. setTypeId and setDV should be called before
         * build(), because both feed the derived resource ids.
         */
        public Builder () {}
        /**
         * Copies every field of an existing record, including the derived icon and tip ids. Those
         * ids are recomputed anyway on the next build(). If the type id is changed before
         * rebuilding, the icons and tips follow the new type.
         */
        public Builder (DisasterInfo disasterInfo) {
            mId = disasterInfo.mId;
            mDid = disasterInfo.mDid;
            mStartTime = disasterInfo.mStartTime;
            mEndTime = disasterInfo.mEndTime;
            mReceivedTime = disasterInfo.mReceivedTime;
            mLocation = disasterInfo.mLocation;
            mHeadline = disasterInfo.mHeadline;
            mType = disasterInfo.mType;
            mTypeId = disasterInfo.mTypeId;
            mDV = disasterInfo.mDV;
            mLink = disasterInfo.mLink;
            mDetailsMagnitude = disasterInfo.mDetailsMagnitude;
            mSignificance = disasterInfo.mSignificance;
            mLocationID = disasterInfo.mLocationID;
            mLocationType = disasterInfo.mLocationType;
            // Assigns the reference, so the copy and the source record share one list object.
            mPolygonList = disasterInfo.mPolygonList;
            mPolygonJSON = disasterInfo.mPolygonJSON;
            mCity = disasterInfo.mCity;
            mCountry = disasterInfo.mCountry;
            mDistance = disasterInfo.mDistance;
            mPolling = disasterInfo.mPolling;
            mActionStatus = disasterInfo.mActionStatus;
            mNotiStatus = disasterInfo.mNotiStatus;
            mDetailPressureMB = disasterInfo.mDetailPressureMB;
            mDetailsSpeed = disasterInfo.mDetailsSpeed;
            mDV = disasterInfo.mDV;
            mLinkedBEDid = disasterInfo.mLinkedBeDid;
            mHTHPId = disasterInfo.mHTHPId;
            mMsgId = disasterInfo.mMsgId;
            mDisasterSource = disasterInfo.mDisasterSource;
            mChnDetailsProvince = disasterInfo.mChnDetailsProvince;
            mChnDetailsCity = disasterInfo.mChnDetailsCity;
            mChnDetailsStationName = disasterInfo.mChnDetailsStationName;
            mChnDetailsEqType = disasterInfo.mChnDetailsEqType;
            mChnSignificanceLevel = disasterInfo.mChnSignificanceLevel;
            mJpnDetailsDepth = disasterInfo.mJpnDetailsDepth;
            mJpnDetailsLevel = disasterInfo.mJpnDetailsLevel;
            mJpnDetailsZoneCountry = disasterInfo.mJpnDetailsZoneCountry;
            mJpnDetailsZoneCity = disasterInfo.mJpnDetailsZoneCity;
            mDataType = disasterInfo.mDataType;
            mDetailWindGust = disasterInfo.mDetailWindGust;
            mDetailDirectionCardinal = disasterInfo.mDetailDirectionCardinal;
            mDetailDirectionDegrees = disasterInfo.mDetailDirectionDegrees;
            mDetailWindMax = disasterInfo.mDetailWindMax;
            mDetailStormSpeed = disasterInfo.mDetailStormSpeed;
            mDetailForecastHour = disasterInfo.mDetailForecastHour;

            mDetailsSpeed = disasterInfo.mDetailsSpeed;

            mWatchIcon = disasterInfo.mWatchIcon;
            mWarningIcon = disasterInfo.mWarningIcon;
            mTipId = disasterInfo.mTipId;
            mTipLinkId = disasterInfo.mTipLinkId;
            mMultiPointUid = disasterInfo.mMultiPointUid;
        }

        /**
         * Builds an {@link DisasterInfo} from the current settings.
         *
         * @return The built {@link DisasterInfo}.
         */
        public DisasterInfo build() {
            // Runs before the constructor so that the derived ids are already in the builder
            // fields when the constructor copies them. Reversing the two steps would build a
            // record with stale or zero ids.
            initDataByType(mDV,mTypeId);

            return new DisasterInfo(this);
        }

        private void initDataByType(String DV, int typeId){
            // Each lookup passes the earthquake resource as the fallback for a type id without its
            // own entry. For example, a type id that the tables do not list gets the earthquake
            // tip, the earthquake warning icon and the earthquake watch icon.
            mTipId = DisasterConstants.disasterTips.get(typeId, R.string.tips_earthquake);
            mWarningIcon = DisasterConstants.warningIcons.get(typeId, R.drawable.map_ic_warning_earthquake);
            mWatchIcon = DisasterConstants.watchIcons.get(typeId, R.drawable.map_ic_watch_earthquake);
            // Unlike the three table lookups, the link depends on the DV string as well as the
            // type id, so changing either one changes the resulting resource id.
            mTipLinkId = DisasterUtils.getTipsUrlResId(DV,typeId);
        }


        public Builder setId(int id) {
            mId = id;
            return this;
        }

        public Builder setDid(String did) {
            mDid = did;
            return this;
        }

        public Builder setStartTime(long startTime) {
            mStartTime = startTime;
            return this;
        }

        public Builder setEndTime(long endTime) {
            mEndTime = endTime;
            return this;
        }

        public Builder setReceivedTime(long receivedTime) {
            mReceivedTime = receivedTime;
            return this;
        }
        public Builder setLocation(LatLng2 location) {
            mLocation = location;
            return this;
        }

        public Builder setLocationType(int locType) {
            mLocationType = locType;
            return this;
        }
        public Builder setHeadline(String headline) {
            mHeadline = headline;
            return this;
        }
        public Builder setType(String type) {
            mType = type;
            return this;
        }
        /**
         * Besides storing the numeric type, this value selects the tip and icon resources at build
         * time. setType only stores the text label and does not affect those lookups.
         */
        public Builder setTypeId(int typeId) {
            mTypeId = typeId;
            return this;
        }
        public Builder setLink(String link) {
            mLink = link;
            return this;
        }
        public Builder setDetailsMagnitude(double detailsMagnitude) {
            mDetailsMagnitude = detailsMagnitude;
            return this;
        }
        public Builder setSignificance(int significance) {
            mSignificance = significance;
            return this;
        }
        public Builder setActionStatus(short status) {
            mActionStatus = status;
            return this;
        }

        public Builder setLocationID(String ID) {
            mLocationID = ID;
            return this;
        }

        /**
         * Keeps the caller's list object without copying it, so later changes the caller makes to
         * that list show up in every record built from this builder.
         */
        public Builder setPolygonList(ArrayList<LatLng2>  polygonList) {
            mPolygonList = polygonList;
            return this;
        }

        public Builder setPolygonJSON(String polyJSON) {
            mPolygonJSON = polyJSON;
            return this;
        }

        public Builder setCity(String city) {
            mCity = city;
            return this;
        }

        public Builder setCountry(String country) {
            mCountry = country;
            return this;
        }

        public Builder setDistance(int distance) {
            mDistance = distance;
            return this;
        }
        public Builder setPolling(short polling) {
            mPolling = polling;
            return this;
        }
        public Builder setNotiStatus(short notiStatus){ mNotiStatus = notiStatus; return this;}


        public Builder setDetailPressureMB(int pressureMB) {
            mDetailPressureMB = pressureMB;
            return this;
        }

        public Builder setDetailSpeed(String speed) {
            mDetailsSpeed = speed;
            return this;
        }

        public Builder setLinkedBEDId(String linkedId) {
            mLinkedBEDid = linkedId;
            return this;
        }

        public Builder setHTHPId(String hthpId) {
            mHTHPId = hthpId;
            return this;
        }
        /**
         * Passing null replaces the "01" default. The null is then handed to
         * DisasterUtils.getTipsUrlResId at build time.
         */
        public Builder setDV(String DV) {
            mDV = DV;
            return this;
        }

        public Builder setMsgId(String msgId) {
            mMsgId = msgId;
            return this;
        }

        public Builder setDisasterSource(String source) {
            mDisasterSource = source;
            return this;
        }

        //China spec
        public Builder setChnDetailsProvince(String province) {
            mChnDetailsProvince = province;
            return this;
        }
        public Builder setChnDetailsCity(String city) {
            mChnDetailsCity = city;
            return this;
        }
        public Builder setChnDetailsStationName(String stationName) {
            mChnDetailsStationName = stationName;
            return this;
        }
        public Builder setChnDetailsEqType(String eqType) {
            mChnDetailsEqType = eqType;
            return this;
        }
        public Builder setChnSignificanceLevel(int chnSigLev) {
            mChnSignificanceLevel = chnSigLev;
            return this;
        }

        //Japan
        public Builder setJpnDetailsDepth(String depth) {
            mJpnDetailsDepth = depth;
            return this;
        }
        public Builder setJpnDetailsLevel(String level) {
            mJpnDetailsLevel = level;
            return this;
        }
        public Builder setJpnDetailsZoneCountry(String zoneCountry) {
            mJpnDetailsZoneCountry = zoneCountry;
            return this;
        }
        public Builder setJpnDetailsZoneCity(String zoneCity) {
            mJpnDetailsZoneCity = zoneCity;
            return this;
        }
        /**
         * Stored as a short, like the polling, action and notification status values. Callers
         * passing an int literal outside the short range need an explicit cast, which wraps the
         * value.
         */
        public Builder setDataType(short datatype) { mDataType = datatype; return this;}

        public Builder setDetailWindGust(int windgust) { mDetailWindGust = windgust; return this;}

        public Builder setDetailDirectionCardinal(String directionCardinal) { mDetailDirectionCardinal = directionCardinal; return this;}

        public Builder setDetailDirectionDegrees(int directionDegrees) { mDetailDirectionDegrees = directionDegrees; return this;}

        public Builder setDetailWindMax(int windMax) { mDetailWindMax = windMax; return this;}

        public Builder setDetailStormSpeed(int stormSpeed) { mDetailStormSpeed = stormSpeed; return this;}

        public Builder setDetailForecastHour(int forecastHour) { mDetailForecastHour = forecastHour; return this;}

        /**
         * build() replaces the values set by these four setters with the ones derived from the
         * type id and DV. A value set here is kept only until build() runs.
         */
        public Builder setWatchIcon(int watchIcon) {mWatchIcon = watchIcon; return this;}
        public Builder setWarningIcon(int warningIcon) {mWarningIcon = warningIcon; return this;}
        public Builder setTipId(int tipId) {mTipId = tipId; return this;}
        public Builder setTipLinkId(int tipLinkId) {mTipLinkId = tipLinkId; return this;}

        /**
         * Copied unchanged into the record. An unset builder leaves it at 0, the int default,
         * because the field has no initializer.
         */
        public Builder setMultiPointUid(int multiPointUid) {mMultiPointUid = multiPointUid; return this;}

    }
}
