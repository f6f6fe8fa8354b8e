package com.elsanix.expand.xrecyclerview.bean;

/**
 * A list item that stands for a header row: BaseRecyclerAdapter binds it through the holder's
 * initHead instead of prepareData.
 */
public class BaseHeadBean {
}
