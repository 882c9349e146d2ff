/*
 * Models a response made of an envelope (a State flag, a Message string, an ExtedBean with one
 * boolean) and a DataBean of option lists. DataBean holds a three-level place tree, cities then
 * zips then areas, plus a list of price ranges and four lists of key/value pairs. Each method only
 * reads or writes one field, so every list and object starts null and every boolean or int starts
 * false or 0 until set.
 */
package com.obvator.yjzhaofang.ui.activity.hometohouse.model;

import java.util.List;

/**
 * Fields start with capital letters while the accessors use bean names such as isState and
 * getMessage, so a mapper matching keys to field names looks for State while one deriving names
 * from accessors looks for state; renaming either side changes what is read.
 */
public class NewHouseListConditionsJsonBean {

    /**
     * Defaults to false, so an instance that was never filled reports the same as one explicitly
     * set to false.
     */
    private boolean State;
    private String Message;
    private DataBean Data;
    private ExtedBean Exted;

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Returns null when no ExtedBean was set, so isCanReport() cannot be reached without a null
     * check.
     */
    public ExtedBean getExted()
    {
        return Exted;
    }

    public void setExted(ExtedBean exted)
    {
        // The parameter differs from the field only in case, and Java names are case-sensitive, so
        // this plain assignment writes the field without needing this.
        Exted = exted;
    }

    public static class ExtedBean
    {
        /**
         * Defaults to false when unset, so a missing value reads the same as an explicit false.
         */
        private boolean canReport;

        public boolean isCanReport() {
            return canReport;
        }

        public void setCanReport(boolean canReport) {
            this.canReport = canReport;
        }
    }

    /**
     * Six independent lists: each CitysBean carries its own zips and areas, while the price and
     * key/value lists are not nested under any city.
     */
    public static class DataBean {
        /**
         * Root of a three-level tree in which each CitysBean holds ZipsBean entries and each of
         * those holds AreasBean entries; reaching one area takes three null-checked lookups, as in
         * getCitys().get(0).getZips().get(0).getAreas().get(0).
         */
        private List<CitysBean> Citys;
        private List<PriceRangeBean> PriceRange;
        private List<HouseTypeBean> HouseType;
        private List<NewEstStateBean> NewEstState;
        private List<PropertyTypeBean> PropertyType;
        private List<NewEstSortConditionBean> NewEstSortCondition;

        public List<CitysBean> getCitys() {
            return Citys;
        }

        public void setCitys(List<CitysBean> Citys) {
            this.Citys = Citys;
        }

        public List<PriceRangeBean> getPriceRange() {
            return PriceRange;
        }

        public void setPriceRange(List<PriceRangeBean> PriceRange) {
            this.PriceRange = PriceRange;
        }

        public List<HouseTypeBean> getHouseType() {
            return HouseType;
        }

        public void setHouseType(List<HouseTypeBean> HouseType) {
            this.HouseType = HouseType;
        }

        public List<NewEstStateBean> getNewEstState() {
            return NewEstState;
        }

        public void setNewEstState(List<NewEstStateBean> NewEstState) {
            this.NewEstState = NewEstState;
        }

        public List<PropertyTypeBean> getPropertyType() {
            return PropertyType;
        }

        public void setPropertyType(List<PropertyTypeBean> PropertyType) {
            this.PropertyType = PropertyType;
        }

        public List<NewEstSortConditionBean> getNewEstSortCondition() {
            return NewEstSortCondition;
        }

        public void setNewEstSortCondition(List<NewEstSortConditionBean> NewEstSortCondition) {
            this.NewEstSortCondition = NewEstSortCondition;
        }

        /**
         * Pairs a name with a number kept as a String, so leading zeros or letters in CityNo
         * survive exactly as sent.
         */
        public static class CitysBean
        {
            private String CityName;
            private String CityNo;
            private List<ZipsBean> Zips;

            public String getCityNo() {
                return CityNo;
            }

            public void setCityNo(String cityNo) {
                // Assigns without this because the parameter is spelled cityNo and the field
                // CityNo; setZipNo and setAreaId use the same pattern.
                CityNo = cityNo;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public List<ZipsBean> getZips() {
                return Zips;
            }

            public void setZips(List<ZipsBean> Zips) {
                this.Zips = Zips;
            }

            public static class ZipsBean {
                private String ZipName;
                private String ZipNo;
                private List<AreasBean> Areas;

                public String getZipNo() {
                    return ZipNo;
                }

                public void setZipNo(String zipNo) {
                    ZipNo = zipNo;
                }

                public String getZipName() {
                    return ZipName;
                }

                public void setZipName(String ZipName) {
                    this.ZipName = ZipName;
                }

                public List<AreasBean> getAreas() {
                    return Areas;
                }

                public void setAreas(List<AreasBean> Areas) {
                    this.Areas = Areas;
                }

                /**
                 * Leaf of the tree, holding just a name and an id, both Strings and both null
                 * until set.
                 */
                public static class AreasBean {
                    private String AreaName;
                    private String AreaId;

                    public String getAreaId() {
                        return AreaId;
                    }

                    public void setAreaId(String areaId) {
                        AreaId = areaId;
                    }

                    public String getAreaName() {
                        return AreaName;
                    }

                    public void setAreaName(String AreaName) {
                        this.AreaName = AreaName;
                    }
                }
            }
        }
        /**
         * MinPrice and MaxPrice are ints, so a missing bound reads as 0; an entry with both at 0
         * looks the same as one whose bounds were never set, and no code here compares the two.
         */
        public static class PriceRangeBean {
            private int MinPrice;
            private int MaxPrice;
            /**
             * Stored on its own and never built from the two ints, so its text can disagree with
             * MinPrice and MaxPrice.
             */
            private String PriceText;

            public int getMinPrice() {
                return MinPrice;
            }

            public void setMinPrice(int MinPrice) {
                this.MinPrice = MinPrice;
            }

            public int getMaxPrice() {
                return MaxPrice;
            }

            public void setMaxPrice(int MaxPrice) {
                this.MaxPrice = MaxPrice;
            }

            public String getPriceText() {
                return PriceText;
            }

            public void setPriceText(String PriceText) {
                this.PriceText = PriceText;
            }
        }

        /**
         * Shares the same two String fields with NewEstStateBean, PropertyTypeBean and
         * NewEstSortConditionBean, but the four are distinct types, so a list of one cannot be
         * assigned to a field of another without copying.
         */
        public static class HouseTypeBean {
            private String Key;
            private String Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        public static class NewEstStateBean {
            private String Key;
            private String Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        public static class PropertyTypeBean {
            private String Key;
            private String Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        /**
         * Same Key/Value shape as the three classes above; which Key a caller picks and where it
         * is sent is decided outside this class.
         */
        public static class NewEstSortConditionBean {
            private String Key;
            private String Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }
    }
}
