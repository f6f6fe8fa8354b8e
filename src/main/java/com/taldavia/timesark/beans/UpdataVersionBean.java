package com.taldavia.timesark.beans;

/**
 * The app's current version on the server, and the path of its file under the server's address.
 */
public class UpdataVersionBean {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
