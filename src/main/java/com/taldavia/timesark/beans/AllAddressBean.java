package com.taldavia.timesark.beans;

import java.util.List;

/**
 * A province with its cities and their districts, for picking an address.
 */
public class AllAddressBean {
    private List<CitysBean> citys;
    private String pcode;
    private String pname;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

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

    /** A city with its districts. */
    public static class CitysBean {
        private List<AreasBean> areas;
        private String ccode;
        private String cname;

        public List<AreasBean> getAreas() {
            return areas;
        }

        public void setAreas(List<AreasBean> areas) {
            this.areas = areas;
        }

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

        /** A district. */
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
        }
    }
}
