/*
 * A row model for the SQLite table ad_cache_info, which also supplies the SQL to create and drop
 * that table and a readable dump of one row. Fields map to snake_case columns: posId to pos_id,
 * adType to ad_type, expireSeconds to expire_seconds and createTime to create_time.
 */
package com.calrizo.db.entity;

public class AdCacheInfo {
    /**
     * The column is declared integer PRIMARY KEY AUTOINCREMENT, so SQLite assigns the value when a
     * row is inserted without one.
     */
    private int id;
    private String posId;
    private String material;
    private String adType;
    private long expireSeconds;
    private long createTime;

    @Override
    public String toString() {
        // Emits "column: value" pairs joined by ", " with no trailing separator, and null strings
        // print as "null", for example "id: 3, pos_id: null, material: null, ad_type: null,
        // expire_seconds: 0, create_time: 0".
        StringBuilder sb = new StringBuilder();
        sb.append("id").append(": ").append(id).append(", ");
        sb.append("pos_id").append(": ").append(posId).append(", ");
        sb.append("material").append(": ").append(material).append(", ");
        sb.append("ad_type").append(": ").append(adType).append(", ");
        sb.append("expire_seconds").append(": ").append(expireSeconds).append(", ");
        sb.append("create_time").append(": ").append(createTime);

        return sb.toString();
    }

    public static String createTableSql() {
        // SQLite accepts the (32) size on text columns but does not enforce it, so longer strings
        // are still stored.
        return "create table ad_cache_info (id integer PRIMARY KEY AUTOINCREMENT,pos_id text(32),material text,ad_type text(32),expire_seconds integer,create_time integer)";
    }

    public static String dropTableSql() {
        // "if exists" turns the drop into a no-op when the table is absent, so the upgrade path
        // can run it without failing.
        return "drop table if exists ad_cache_info";
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }

    public void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public int getId() {
        return id;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getMaterial() {
        return material;
    }

}
