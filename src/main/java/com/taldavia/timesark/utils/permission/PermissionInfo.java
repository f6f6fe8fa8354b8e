package com.taldavia.timesark.utils.permission;

/**
 * One permission of a request, as the result callbacks hand it back.
 */
public class PermissionInfo {
    private final String name;

    public PermissionInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
