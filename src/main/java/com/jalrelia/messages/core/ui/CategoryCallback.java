/*
 * Acts as a one-argument key function that maps a list item to its key, with variant choosing
 * which item type it expects.
 */
package com.jalrelia.messages.core.ui;

import com.jalrelia.messages.core.db.UserCategoryEntity;

import kotlin.jvm.functions.Function1;

public final class CategoryCallback implements Function1 {
    // 0 selects the category sheet key, anything else the category chip key
    public final int variant;

    public CategoryCallback(int variant) {
        this.variant = variant;
    }

    /**
     * The cast must match the variant: passing a CategoryChip when variant is 0, or a
     * UserCategoryEntity for any other value, throws ClassCastException.
     */
    @Override
    public final Object invoke(Object item) {
        switch (this.variant) {
            case 0:
                return AddToCategorySheetKt.categoryKey((UserCategoryEntity) item);
            default:
                return ComponentsKt.categoryChipKey((CategoryChip) item);
        }
    }
}
