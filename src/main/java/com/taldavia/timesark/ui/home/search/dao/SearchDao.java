/*
 * Contract for stored search keywords: add, retime and remove them one at a time or all at once,
 * list them, and test whether one exists.
 */
package com.taldavia.timesark.ui.home.search.dao;

import java.util.List;

public interface SearchDao {
  // 增
  void insertSearch(String query, String time);
  // 删
  void deleteSearch(String query);
  // 改
  void updateSearch(String query, String time);
  // 删除
  void deleteAll();
  // 查询
  List<String> getSearchs();
  // 判断关键词是否存在
  boolean isExists(String query);
}
