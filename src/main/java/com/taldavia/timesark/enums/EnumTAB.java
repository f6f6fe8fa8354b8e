package com.taldavia.timesark.enums;

/**
 * TabUI's tabs, in the order they stand.
 */
public enum EnumTAB {
    TAB1, TAB2, TAB3, TAB4, TAB5
}
