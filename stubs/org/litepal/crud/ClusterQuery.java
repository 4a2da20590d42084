// Stand-in for LitePal's org.litepal.crud.ClusterQuery (LitePal is served by no registry here):
// what DataSupport.where(...) returns, with only find(Class) and findFirst(Class), which the app
// calls. The where clause keeps its ? placeholders; the arguments are bound as query parameters.
package org.litepal.crud;

import java.util.List;

public class ClusterQuery {

    private final String whereClause;
    private final String[] whereArgs;

    ClusterQuery(String whereClause, String[] whereArgs) {
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    /** All rows of the model's table that match the conditions, as new instances. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, whereClause, whereArgs, null);
    }

    /** The first matching row as a new instance, or null when none matches. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = DataSupport.query(modelClass, whereClause, whereArgs, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
