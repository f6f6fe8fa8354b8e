/*
 * Models a three-level region tree: province, then its cities, then each city's areas. Each level
 * carries a code and a name. Each toString returns only that level's name, so any list or wheel
 * that draws items with toString shows plain names. A level whose name was never set shows as
 * null.
 */
package com.taldavia.timesark.beans;

import java.util.List;

/**
 * A province with its cities and their areas, each with its code; a wheel shows each by its name.
 */
public class AllAddressBean {
    private String pcode;
    private String pname;
    /**
     * The cities under this province; null until set.
     */
    private List<CitysBean> citys;

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    /**
     * Returns the bare name so a picker shows the province as text; it returns null if pname is
     * unset.
     */
    @Override
    public String toString() {
        return pname;
    }

    /**
     * Second level of the tree; its areas list is the third level.
     */
    public static class CitysBean {
        private String ccode;
        private String cname;
        /**
         * The areas of this city, each with its own code and name.
         */
        private List<AreasBean> areas;

        public String getCcode() {
            return ccode;
        }

        public void setCcode(String ccode) {
            this.ccode = ccode;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public List<AreasBean> getAreas() {
            return areas;
        }

        public void setAreas(List<AreasBean> areas) {
            this.areas = areas;
        }

        /**
         * Returns the city name for display in the same way as the province.
         */
        @Override
        public String toString() {
            return cname;
        }

        /**
         * Leaf level; it has no children.
         */
        public static class AreasBean {
            private String acode;
            private String aname;

            public String getAcode() {
                return acode;
            }

            public void setAcode(String acode) {
                this.acode = acode;
            }

            public String getAname() {
                return aname;
            }

            public void setAname(String aname) {
                this.aname = aname;
            }

            /**
             * Returns the area name, so all three wheels show names rather than object text.
             */
            @Override
            public String toString() {
                return aname;
            }
        }
    }
}
