// Stand-in for LitePal (not served here): the base of an entity, which saves, updates and deletes
// its own row. A saved entity (or one read from its table) knows its row id.
package org.litepal.crud;

import org.litepal.exceptions.LitePalSupportException;

import java.util.HashSet;
import java.util.Set;

public class LitePalSupport {
    long baseObjId;
    /** Fields that the next updateAll writes even at their default value. */
    transient Set<String> fieldsToSetToDefault = new HashSet<>();

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Writes every field: a saved entity updates its row, a new one inserts a row. False on failure. */
    public boolean save() {
        try {
            saveThrows();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes only the entity's own columns; LitePal also saves the associated models it maps.
     */
    public void saveThrows() {
        try {
            TableMapping mapping = TableMapping.of(getClass());
            if (isSaved() && mapping.updateById(mapping.values(this, false), baseObjId) > 0) {
                return;
            }
            baseObjId = mapping.insert(mapping.values(this, false));
        } catch (RuntimeException e) {
            throw new LitePalSupportException("Saving " + getClass().getSimpleName() + " failed", e);
        }
    }

    /** Deletes this entity's row; the count of rows deleted, 0 when it was never saved. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int count = TableMapping.of(getClass()).deleteById(baseObjId);
        baseObjId = 0;
        return count;
    }

    /**
     * Writes this entity's fields to every row the conditions match, leaving out fields that still
     * hold their default value (0, false, null) unless set by setToDefault; the count of rows updated.
     */
    public int updateAll(String... conditions) {
        TableMapping mapping = TableMapping.of(getClass());
        int count = mapping.update(mapping.values(this, true), conditions);
        fieldsToSetToDefault.clear();
        return count;
    }

    /** Makes the next updateAll write this field's default value too. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }
}
