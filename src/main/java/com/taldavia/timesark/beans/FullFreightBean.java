package com.taldavia.timesark.beans;

public class FullFreightBean {
}
