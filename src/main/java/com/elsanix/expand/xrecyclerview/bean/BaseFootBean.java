package com.elsanix.expand.xrecyclerview.bean;

/**
 * A list item that stands for a footer row: BaseRecyclerAdapter binds it through the holder's
 * initFoot instead of prepareData.
 */
public class BaseFootBean {
}
