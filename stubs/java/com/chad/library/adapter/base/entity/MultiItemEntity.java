/** Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): an item that reports its view type. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
