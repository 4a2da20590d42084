package com.calrizo.db.entity;

/**
 * DDL of the cache table: one cached value per key, with its creation time.
 */
public final class CacheTableSql {
    public static String createTableSql() {
        return "create table cache_table (cache_key text PRIMARY KEY,cache_value text,create_time integer)";
    }

    public static String dropTableSql() {
        return "drop table if exists cache_table";
    }
}
