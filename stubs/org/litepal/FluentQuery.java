// Stand-in for LitePal (not served here): a query built from conditions, order, limit and offset,
// run against an entity class's table.
package org.litepal;

import org.litepal.crud.TableMapping;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;
    private Integer limit;
    private Integer offset;

    /** The first element is the condition ("bookId = ? and chapterId = ?"), the rest its values. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return TableMapping.of(modelClass).query(modelClass, conditions, orderBy, limit, offset);
    }

    /** The first row of the query, or null when it has none. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = TableMapping.of(modelClass).query(modelClass, conditions, orderBy, 1, offset);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
