/*
 * Returns a value chosen by the id fixed at construction. Ids 0 to 4 give list serializers for
 * five backup element types, 5 gives the screen state from createScreenState, and any other id
 * gives the dialog state. The chosen builder runs again on each invoke, because nothing is cached
 * here.
 */
package com.jalrelia.messages.backup;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function0;

// Supplies one of several backup values, chosen by id.
public final class IndexedBackupProvider implements Function0<Object> {
    public final int id;

    public IndexedBackupProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // 0 to 4: the element serializers of BackupPayload's five lists, in field order.
            case 0:
                return BuiltinSerializersKt.ListSerializer(BackupNotification.Companion.serializer());
            case 1:
                return BuiltinSerializersKt.ListSerializer(BackupApp.Companion.serializer());
            case 2:
                return BuiltinSerializersKt.ListSerializer(BackupMedia.Companion.serializer());
            case 3:
                return BuiltinSerializersKt.ListSerializer(BackupCategory.Companion.serializer());
            case 4:
                return BuiltinSerializersKt.ListSerializer(BackupCategoryApp.Companion.serializer());
            case 5:
                return BackupScreenKt.createScreenState();
            // Any id outside 0 to 5, including a negative one, falls through to the dialog state.
            default:
                return BackupScreenKt.createDialogState();
        }
    }
}
