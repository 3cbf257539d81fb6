package com.jalrelia.messages.core.db;

import M5.h_2;

import com.jalrelia.messages.core.model.AppCategory;

import o5.c_2;

/**
 * Methods ending in a $completion parameter return plain Object rather than a typed result, so
 * callers must cast whatever comes back.
 */
public interface AppDao {
  h_2 observeAllApps();

  h_2 observeVisibleApps();

  Object upsert(AppEntity app, c_2 $completion);

  Object update(AppEntity app, c_2 $completion);

  Object get(String packageName, c_2 $completion);

  Object clearAll(c_2 $completion);

  h_2 observeVisibleCount();

  h_2 observeByCategory(AppCategory category);

  h_2 observeByUserCategory(long categoryId);

  Object setBlacklisted(String packageName, boolean blacklisted, c_2 $completion);

  Object setUnreadCount(String packageName, int count, c_2 $completion);
}
